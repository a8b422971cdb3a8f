package com.zl.autopos.net;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ApiService for the Observable (RxJava 2) methods, over ApiFactory's current base URL. The
 * service is built on first use and rebuilt when the environment has changed the base URL.
 * Model beans passed as @Query values (the cart lines of calculateActivityCommodityDiscount and
 * queryByUserCouponCode) are sent as their Gson JSON, one parameter per line.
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
                    .addConverterFactory(new JsonQueryConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            mBaseUrl = baseUrl;
        }
        return mService;
    }

    /**
     * Query values of the app's model classes become JSON; strings and other values keep
     * Retrofit's toString conversion.
     */
    private static class JsonQueryConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type instanceof Class && ((Class<?>) type).getName().startsWith("com.zl.autopos.model.")) {
                return value -> gson.toJson(value);
            }
            return null;
        }
    }
}
