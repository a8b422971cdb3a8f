/*
 * Blocking HTTP helpers built on HttpURLConnection: one returns the body stream of a GET, one
 * sends a POST on a pooled background thread, and one downloads a URL into a file while reporting
 * progress through a DownloadProgressCallback. getInstance keeps one shared helper and overwrites
 * its stored context on every call; none of the methods shown here read that context.
 * getInputStream and loadFileStream block the calling thread. Both post and loadFileStream follow
 * one 307 redirect by hand before checking for 200.
 */
package com.zl.autopos.net;

import android.content.Context;

import com.example.mylibrary.net.DownloadProgressCallback;
import com.ls.basic.thread.ThreadPoolExeManager;
import com.ls.basic.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelperCustom {

    private static HttpHelperCustom helper;
    private Context mContext;

    private HttpHelperCustom(Context context) {
        mContext = context;
    }

    /**
     * Creates the helper on the first call and reuses it afterwards, so the context held is always
     * the one from the most recent caller.
     */
    public static HttpHelperCustom getInstance(Context context) {
        if (helper == null) helper = new HttpHelperCustom(context);
        helper.mContext = context;//即使是单例模式也将context重新赋值
        return helper;
    }

    /**
     * Returns the live response stream only on 200, and null on any other status or on any
     * exception such as a malformed URL or a timeout; the caller owns the stream and must close
     * it.
     */
    public InputStream getInputStream(String path) {
        InputStream is = null;
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return is;
    }

    /**
     * Returns at once and reports nothing back; the outcome is only logged, and errors are printed
     * and dropped inside the task.
     */
    public void post(final String url) {

        ThreadPoolExeManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    URL Url = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) Url.openConnection();
                    conn.setConnectTimeout(5 * 1000);
                    conn.setRequestMethod("POST");
                    conn.setInstanceFollowRedirects(true);
                    conn.connect();
                    L.i("ResponseCode",conn.getResponseCode()+"");
                    // A 307 gets exactly one more request, sent as a GET to the Location header's URL;
                    // a second 307 is not followed again.
                    if(conn.getResponseCode() == 307){
                        // The two-argument URL constructor resolves the Location header against
                        // the first URL, so a relative Location such as "/next" keeps the original
                        // host.
                        Url = new URL(Url, conn.getHeaderField("Location"));
                        conn = (HttpURLConnection) Url.openConnection();
                        conn.setConnectTimeout(5 * 1000);
                        conn.setRequestMethod("GET");
                        conn.setInstanceFollowRedirects(true);
                        conn.connect();
                        L.i("ResponseCode",conn.getResponseCode()+"");
                    }

                    // On 200 the body stream is opened and closed without being read; only the
                    // status matters here.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        conn.getInputStream().close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs synchronously on the calling thread. The callback sees onStart, then zero or more
     * onLoading calls, then exactly one of onFinish or onError(0); callBack must not be null,
     * since it is called on every outcome.
     */
    public void loadFileStream(final String url, final String filePath, final DownloadProgressCallback callBack) {
        InputStream is = null;
        FileOutputStream FOS = null;
        try {
            URL Url = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) Url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(10 * 1000);//设置读取时间10s
            conn.setRequestMethod("GET");
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            L.i("ResponseCode",conn.getResponseCode()+"");
            // Same single-hop 307 handling as post; the second connection sets no read timeout of
            // its own.
            if(conn.getResponseCode() == 307){
                Url = new URL(Url, conn.getHeaderField("Location"));
                conn = (HttpURLConnection) Url.openConnection();
                conn.setConnectTimeout(5 * 1000);
                conn.setRequestMethod("GET");
                conn.setInstanceFollowRedirects(true);
                conn.connect();
                L.i("ResponseCode",conn.getResponseCode()+"");
            }
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                int fileSize = conn.getContentLength();//该链接的文件大小

                // A server that sends no Content-Length (getContentLength returns -1) or a length
                // of 0 ends in onError, and the file is deleted.
                if (fileSize <= 0) {
                    throw new RuntimeException("无法获知文件大小");
                }
                if (is == null) {
                    throw new RuntimeException("无法获取文件");
                }
                callBack.onStart(fileSize);//文件流始化成功回调
                FOS = new FileOutputStream(filePath);
                byte[] buf = new byte[1024];
                int numread;
                // position is the next whole percentage to report; it rises by one per report, so
                // each read triggers at most one onLoading.
                int position = 0, downLoadFilePosition = 0;
                while ((numread = is.read(buf)) != -1) {
                    FOS.write(buf, 0, numread);
                    downLoadFilePosition += numread;
                    // Example with fileSize 200000: the first 1024 bytes give 0.512%, above 0, so
                    // onLoading fires and position becomes 1; the next report comes at 2048 bytes
                    // (1.024% > 1).
                    if ((downLoadFilePosition * 100.0f / fileSize) > position) {//只要progress改变就刷新一次进度
                        callBack.onLoading(downLoadFilePosition, fileSize);//正在下载中回调下载百分比
                        position++;
                    }
                }
            } else {
                throw new RuntimeException("HTTP " + conn.getResponseCode());
            }
        } catch (Exception e) {
            // Every failure, including a non-200 status thrown just above, lands here: the error
            // is reported first, then both streams are closed and any partial file is removed.
            callBack.onError(0);
            e.printStackTrace();
            try {
                if (FOS != null) FOS.close();
                if (is != null) is.close();
            } catch (Exception ignored) {
            }
            File file = new File(filePath);
            if (file.exists()) file.delete();//删除不完整的文件
            return;
        }
        // Flushes and syncs the file to disk before reporting success; an exception here skips
        // onFinish and no error callback is made.
        try {
            FOS.flush();
            FOS.getFD().sync();
            FOS.close();
            is.close();
            callBack.onFinish();//下载成功回调
        } catch (Exception e) {
        }
    }

}
