package com.zl.autopos.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiService for the Observable (RxJava 2) methods, over ApiFactory's current base URL. The
 * service is built on first use and rebuilt when the environment has changed the base URL.
 */
public class RetrofitUtil {

    private static final int TIMEOUT = 40;

    private ApiService mService;
    private String mBaseUrl;

    private static class Holder {
        public static final RetrofitUtil instance = new RetrofitUtil();
    }

    public static RetrofitUtil getInstance() {
        return Holder.instance;
    }

    private RetrofitUtil() {
    }

    public synchronized ApiService getService() {
        String baseUrl = ApiFactory.getInstance().getBasicUrl();
        if (mService == null || !baseUrl.equals(mBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(new CustomInterceptor())
                    .build();
            mService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            mBaseUrl = baseUrl;
        }
        return mService;
    }
}
