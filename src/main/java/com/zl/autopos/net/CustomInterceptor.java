package com.zl.autopos.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every request and its response through HttpLogUtil ([REQ] method url body, [RES] code
 * url message body) and passes both through unchanged. The response body is buffered for the
 * log, not consumed.
 */
public class CustomInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpLogUtil.remoteReqLog(request);
        Response response = chain.proceed(request);
        HttpLogUtil.HTTP_LOG(response);
        return response;
    }
}
