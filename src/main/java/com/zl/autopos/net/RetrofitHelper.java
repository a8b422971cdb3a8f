/*
 * Keeps one process-wide Retrofit instance and wraps its calls so that every outcome reaches the
 * caller as a DataResponse and is logged through HttpLogUtil. init must run before getService. It
 * builds an OkHttp client with 40-second timeouts and CustomInterceptor. execute blocks the
 * calling thread. The Call form of enqueue uses Retrofit's async queue. The ObservableOnSubscribe
 * form runs the source on the io scheduler and delivers results on the main looper. Non-2xx
 * statuses, empty bodies and network failures do not reach callbacks as errors; each is turned
 * into a generated response with code "-1" and success "-1".
 */
package com.zl.autopos.net;

import android.os.Looper;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static final int CONNECT_TIMEOUT = 40;
    private Retrofit mRetrofit;

    /**
     * The JVM initialises Holder once, on the first getInstence call, so the single instance is
     * created lazily.
     */
    private static class Holder{
        public static final RetrofitHelper instance = new RetrofitHelper();
    }

    public static RetrofitHelper getInstence(){
        return Holder.instance;
    }

    private RetrofitHelper(){

    }

    /**
     * Calling init again replaces mRetrofit, while service proxies created earlier keep using the
     * old instance. Retrofit rejects a baseUrl whose path does not end in "/".
     */
    public void init(String baseUrl){
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new CustomInterceptor())
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Needs init to have run first; until then mRetrofit is null.
     */
    public <T> T getService(Class<T> service){
        return mRetrofit.create(service);
    }

    /**
     * Unlike enqueue, no request entry is logged here. Only IOException is caught; runtime
     * exceptions from execute or Gson conversion propagate to the caller.
     */
    public static <T> DataResponse<T> execute(Call<DataResponse<T>> call){
        try {
            Response<DataResponse<T>> response = call.execute();
            if(response.isSuccessful()){
                DataResponse<T> body = response.body();
                if(body != null){
                    HttpLogUtil.remoteResLog(call.request(), response.raw(), true, "");
                    return body;
                }else{
                    HttpLogUtil.remoteResLog(call.request(), response.raw(), false, "Empty response!");
                    return generateResponse(null,"Empty response！","-1","-1");
                }
            }else{
                HttpLogUtil.remoteResLog(call.request(), null, false, response.message());
                return generateResponse(null,response.message(),"-1","-1");
            }

        } catch (IOException e) {
            e.printStackTrace();
            HttpLogUtil.remoteResLog(call.request(), null, false, e.getMessage());
            return generateResponse(null,e.getMessage(),"-1","-1");
        }


    }

    /**
     * The request is logged before sending. The callback always runs before the matching end entry
     * is logged, and with a null callback the outcome is only logged.
     */
    public static <T> void enqueue(Call<DataResponse<T>> call, final HttpCallback<DataResponse<T>> callback) {
        HttpLogUtil.remoteReqLog(call.request());
        call.enqueue(new Callback<DataResponse<T>>() {
            @Override
            public void onResponse(Call<DataResponse<T>> call, Response<DataResponse<T>> response) {
                if(response.isSuccessful()){
                    if(callback != null){
                        DataResponse<T> body = response.body();
                        if(body != null){
                            callback.onResponse(body);
                            HttpLogUtil.remoteResLog(call.request(), response.raw(), true, "");
                        }else{
                            callback.onResponse(generateResponse(null,"Empty response！","-1","-1"));
                            HttpLogUtil.remoteResLog(call.request(), response.raw(), false, "Empty response!");
                        }

                    }
                }else{
                    if(callback != null){
                        callback.onResponse(generateResponse(null,response.message(),"-1","-1"));
                    }
                    HttpLogUtil.remoteResLog(call.request(), response.raw(), false, response.message());
                }

            }

            @Override
            public void onFailure(Call<DataResponse<T>> call, Throwable t) {
                String errMsg = "Request failed！";
                if(t!=null) {
                    errMsg = t.getMessage();
                    t.printStackTrace();
                }
                if(callback != null){
                    // The caller receives a fixed user-facing network message, while the
                    // throwable's own message goes only to the log.
                    callback.onResponse(generateResponse(null,"当前网络差，请检查网络后重试！","-1","-1"));
                }
                HttpLogUtil.remoteResLog(call.request(), null, false, errMsg);
            }
        });
    }

    public static <T> void enqueue(ObservableOnSubscribe<DataResponse<T>> call, final HttpCallback<DataResponse<T>> callback) {

        // The trace is captured on the calling thread before any scheduler switch, so element 1
        // names the code that called enqueue.
        StackTraceElement[] callers = new Throwable().getStackTrace();
        HttpLogUtil.localReqLog(callers);
        Observable.create(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                .subscribe(new DefaultObserver<DataResponse<T>>() {
            @Override
            public void onNext(DataResponse<T> timesData) {
                // Each emission reaches the callback and logs a success entry, so a source that
                // emits twice produces two of each.
                if(callback != null){
                    callback.onResponse(timesData);
                }
                HttpLogUtil.localResLog(callers, true, "");
            }

            @Override
            public void onError(Throwable e) {

                // A missing or empty message is replaced so that the generated response and the
                // log always carry some text.
                if (e == null || TextUtils.isEmpty(e.getMessage())) {
                    e = new Throwable("Unknown error!");

                }
                e.printStackTrace();
                if(callback != null){
                    callback.onResponse(generateResponse(null,e.getMessage(),"-1","-1"));
                }
                HttpLogUtil.localResLog(callers, false, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a raw DataResponse with a null payload; every call in this class passes "-1" as both
     * code and success flag.
     */
    private static DataResponse generateResponse(String data,String msg,String code,String result){
        DataResponse resp = new DataResponse();
        resp.setData(data);
        resp.setErrorMsg(msg);
        resp.setErrorCode(code);
        resp.setSuccess(result);
        return resp;
    }

    /**
     * REMOTE labels HTTP traffic entries and LOCAL labels the localLog entries for locally run
     * tasks.
     */
    public interface TAG {
        String REMOTE = "RESPONSE_REMOTE";
        String LOCAL ="RESPONSE_LOCAL";
    }

}
