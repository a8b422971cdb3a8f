/*
 * Formats log entries for OkHttp and Retrofit traffic and for locally run tasks, and writes them
 * through L under the RetrofitHelper.TAG tags. remoteReqLog records method, URL and text request
 * body; HTTP_LOG records status, URL, message and decoded response body; remoteResLog records the
 * end-of-call summary. Request bodies are serialised into a fresh Buffer, and response bodies are
 * read from clones of the source's own buffer, so logging leaves the body readable for the real
 * consumer. isPlaintext decides whether a body is printed at all. localLog names the caller by
 * reading one frame from a stack trace that the caller captured.
 */
package com.zl.autopos.net;

import android.text.TextUtils;

import com.ls.basic.util.L;
import com.zl.autopos.utils.DataUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public class HttpLogUtil {
    public static final String SPACE = " ";
    /**
     * Indents every continuation line under the one-line "[REQ]" or "[RES]" header.
     */
    public static final String LINE_TAB = "           ";
    public static final String LINE_SEPARATOR = "\n";
    public static Charset UTF8 = Charset.forName("UTF-8");

    /**
     * HTTP LOG
     * @param response
     */
    public static void HTTP_LOG(Response response){
        // A null response gets a short debug-level entry instead of the info-level entry built
        // below.
        if(response == null){
            L.d(RetrofitHelper.TAG.REMOTE, "Empty response!");
            return;
        }
        StringBuilder responseLog = new StringBuilder();
        if (response != null) {
            responseLog.append("[RES]");
            responseLog.append(SPACE);

            responseLog.append(response.code());
            responseLog.append(SPACE);

            responseLog.append(response.request().url());
            responseLog.append(SPACE);

            responseLog.append(TextUtils.isEmpty(response.message())?"":response.message());

            // The body text already begins with its own line break and indent, so it is appended
            // directly after the message.
            String bodyLog = getResponseBodyLog(response);
            responseLog.append(bodyLog);
        }
        L.i(RetrofitHelper.TAG.REMOTE, responseLog.toString());
    }

    /**
     * The body is written into a new Buffer, so the request itself is not consumed. The charset
     * comes from Content-Type, or UTF-8 when the header has none, and only text bodies are
     * included. An IOException adds its message in place of the body.
     */
    private static String getRequestBodyLog(Request request) {
        StringBuilder requestLog = new StringBuilder();

            RequestBody requestBody = request.body();
            if (requestBody != null) {
                try {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    if (isPlaintext(buffer)) {
                        requestLog.append(LINE_SEPARATOR);
                        requestLog.append(LINE_TAB);
                        requestLog.append(buffer.readString(charset).trim());
                    }
                } catch (IOException e) {
                    requestLog.append(LINE_SEPARATOR);
                    requestLog.append("[IOException]");
                    requestLog.append(SPACE);
                    requestLog.append(e.getMessage());
                }
            }
        return requestLog.toString();
    }

    /**
     * Headers from the network response are preferred, and the outer response's headers are used
     * when there is no network response. Headers.get returns the last value for a name, so a
     * repeated header such as Set-Cookie shows only once.
     */
    private static String getResponseHeadsLog(Response response) {

        StringBuilder log = new StringBuilder();
            Headers responseHeaders = response.headers();
            if(response.networkResponse()!=null && response.networkResponse().headers()!=null){
                responseHeaders = response.networkResponse().headers();
            }

            if (responseHeaders != null && responseHeaders.size() > 0) {
                Set<String> names = responseHeaders.names();
                for (String name:names) {
                    String value = responseHeaders.get(name);
                    log.append(LINE_SEPARATOR);
                    log.append(LINE_TAB);
                    log.append(name);
                    log.append(SPACE);
                    log.append(value);
                }
            }

        return log.toString();
    }

    /**
     * The body comes from the network response when it has one, but the Content-Encoding check
     * below uses the outer response's headers.
     */
    private static String getResponseBodyLog(Response response) {
        StringBuilder log = new StringBuilder();

            ResponseBody responseBody = response.body();
            Headers responseHeaders = response.headers();
            if(response.networkResponse()!=null && response.networkResponse().body()!=null){
                responseBody = response.networkResponse().body();
            }

            if (responseBody != null) {
                try {
                    // contentLength is -1 when unknown, for example with chunked transfer; only an
                    // explicit 0 skips the body below, so -1 bodies are still logged.
                    long contentLength = responseBody.contentLength();
                    //缓冲整个响应体
                    long maxResult = Long.MAX_VALUE;
                    BufferedSource source = responseBody.source();
                    // Asks the source to buffer the entire body. The bytes stay in the source's
                    // buffer, so whoever reads the body later still receives all of it.
                    source.request(maxResult);
                    Buffer buffer = source.getBuffer();
                    //>>Gzipped response body<<
                    if (responseHeaders != null && "gzip".equalsIgnoreCase(responseHeaders.get("Content-Encoding"))) {
                        GzipSource gzippedResponseBody = null;
                        try {
                            // Decompresses a clone so the shared buffer keeps its compressed
                            // bytes. If decompression fails, buffer still holds the gzip data,
                            // which then normally fails isPlaintext and is not printed.
                            gzippedResponseBody = new GzipSource(buffer.clone());
                            Buffer gzipBuffer = new Buffer();
                            gzipBuffer.writeAll(gzippedResponseBody);
                            buffer = gzipBuffer;
                        } catch (Exception e) {
                            //解压失败时使用原始数据
                        } finally {
                            if (gzippedResponseBody != null)
                                gzippedResponseBody.close();
                        }
                    }
                    //>>Charset处理<<
                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    //>>判断拦截到响应数据是否为text, 避免返回的是字节流<<
                    if (contentLength != 0) {
                        if (isPlaintext(buffer)) {
                            // Reads from a clone again, because readString consumes what it reads.
                            String responseContent = buffer.clone().readString(charset).trim();
                            log.append(LINE_SEPARATOR);
                            log.append(LINE_TAB);
                            log.append(responseContent);
                        }
                    }
                } catch (IOException e) {
                    log.append(LINE_SEPARATOR);
                    log.append("[IOException]");
                    log.append(SPACE);
                    log.append(e.getMessage());
                }
            }

        return log.toString();
    }

    /**
     * Samples at most 64 bytes and decodes at most 16 code points; 64 bytes fit 16 code points of
     * up to 4 bytes each, so the EOF branch only occurs when the whole buffer ends mid-sequence.
     * An empty buffer counts as text. A tab or newline passes, but a NUL byte returns false.
     */
    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {// no more bytes left
                    break;
                }
                //控制字符(空白除外)视为非文本
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }
    /**
     * Retrofit2发送远程请求的参数打印
     * @param request 请求的对象
     */
    public static void remoteReqLog(Request request)
    {
        StringBuilder log = new StringBuilder();

        if (request != null) {
            log.append("[REQ]");
            log.append(SPACE);
            log.append(request.method());
            log.append(SPACE);
            log.append(request.url());

            RequestBody requestBody = request.body();
            if (requestBody != null) {
                try {
                    // This local UTF-8 shadows the static field with the same value.
                    Charset UTF8 = Charset.forName("UTF-8");
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    if (isPlaintext(buffer)) {
                        log.append(LINE_SEPARATOR);
                        log.append(LINE_TAB);
                        // Reading the copy drains only this local buffer, not the request body.
                        log.append(buffer.readString(charset).trim());
                    }
                } catch (IOException e) {
                    log.append(LINE_SEPARATOR);
                    log.append("[IOException]");
                    log.append(SPACE);
                    log.append(e.getMessage());
                }
            }
        }

        L.i(RetrofitHelper.TAG.REMOTE, log.toString());
    }

    /**
     * 远程响应日志
     */
    public static void remoteResLog(Request req, Response response,  boolean isSuccess, String errMsg)
    {
        StringBuilder log = new StringBuilder();
        // With a null request the entry is an empty string. A null errMsg is appended as the text
        // "null".
        if (req != null) {

            log.append("[END]");
            log.append(SPACE);
            log.append(req.method());
            log.append(SPACE);
            log.append(req.url());
            log.append(SPACE);
            log.append(isSuccess?"Success":"Failed");
            log.append(SPACE);
            log.append(errMsg);
            log.append(LINE_SEPARATOR);
            log.append(LINE_TAB);

        }

        L.i(RetrofitHelper.TAG.REMOTE, log.toString());
    }

    /**
     * 本地请求
     *
     * @param className
     */
    public static void localReqLog(StackTraceElement[] className) {
        // Expects a stack trace captured by the caller's caller, so that element 1 is the method
        // to name.
        localLog(true, className, false, "");
    }

    /**
     * 本地响应日志
     *
     * @param className
     * @param isSuccess
     * @param errMsg
     */
    public static void localResLog(StackTraceElement[] className, boolean isSuccess, String errMsg) {
        localLog(false, className, isSuccess, errMsg);

    }

    /**
     *
     * @param className
     * @param isSuccess 是否请求成功
     * @param isReq 是否是开始请求，否则就是结束返回结果
     */
    public static void localLog(boolean isReq, StackTraceElement[] className, boolean isSuccess, String errMsg) {
        // Nothing is logged while DataUtils.isDebug() returns true.
        if(DataUtils.isDebug())
            return;
        try {

            String methodName = "";
            // With the trace from RetrofitHelper.enqueue, element 0 is enqueue itself and element
            // 1 is the code that called it. The name is cut after the last dot, so "com.a.Foo$1"
            // becomes "Foo$1", and the output looks like "Foo$1.run".
            if(className!=null&& className.length>1){
                StackTraceElement caller = className[1];
                String classNameselect = caller.getClassName();
                String finalClassName = classNameselect.substring(classNameselect.lastIndexOf(".")+1);
                methodName = String.format("%s.%s", finalClassName,caller.getMethodName(),caller.getLineNumber());
            }
            StringBuilder log = new StringBuilder();
            if (isReq) {
                log.append("[REQ]");
                log.append(SPACE);
                log.append(methodName);
            }
            else {
                log.append("[RES]");
                log.append(SPACE);
                log.append(methodName);
                log.append(SPACE);

                log.append(isSuccess ? "Success" : " Failed");
                log.append(SPACE);
                log.append(errMsg);

            }
            L.i(RetrofitHelper.TAG.LOCAL, log.toString());
        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
