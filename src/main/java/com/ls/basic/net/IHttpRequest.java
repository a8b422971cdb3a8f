/*
 * Contract for an HTTP client: an init step, POST with a map or string body, GET with map
 * parameters, optional HttpOption, ICallback results and cancellation by tag.
 */
package com.ls.basic.net;

import java.util.Map;

public interface IHttpRequest<K, V> {
     /**
      * 初始化
      * */
     void init();

     void post(String url, Map<K, V> param, ICallback callback);

     void post(String url, Map<K, V> param,HttpOption option, ICallback callback);

     void post(String url, String param,HttpOption option, ICallback callback);

     void get(String url, Map<K, V> param, ICallback callback);

     void get(String url, Map<K, V> param, HttpOption option, ICallback callback);

     void cancel(Object tag);
}
