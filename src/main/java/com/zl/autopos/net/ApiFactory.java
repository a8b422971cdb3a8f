/*
 * Keeps one shared set of server addresses for the app: the REST base URL, the URL of the
 * update-check JSON and the websocket URL. These are chosen together from an EnvEnum value.
 * setEnvironment records the environment and picks the matching three addresses. A non-empty
 * system property "autopos.server" can then override all three. Finally it hands the resulting
 * base URL to RetrofitHelper.init, and the getters read the current values back.
 */
package com.zl.autopos.net;

import com.zl.autopos.config.EnvEnum;

/**
 * 枚举环境和BasicUrl管理类
 * 初始类加载的时候默认生产环境
 */
public class ApiFactory {
    /**
     * Starts as prod with the prod base and update URLs, but ws has no default, so getWs returns
     * "" until setEnvironment runs.
     */
    private EnvEnum environment = EnvEnum.prod;
    private String basicUrl = "https://pos.vendor.example/";
    private String versionInfo = "https://update.vendor.example/android/autopos/pro_update.json";
    private String ws;


    private ApiFactory() {

    }

    /**
     * The instance is built the first time Holder is touched, that is, on the first getInstance
     * call, and the same object is returned afterwards.
     */
    public static ApiFactory getInstance() {
        return ApiFactory.Holder.instance;
    }


    public void setEnvironment(EnvEnum environment) {
        // The field is updated before the switch, so a null argument is stored and then throws
        // NullPointerException from the switch; an unlisted constant keeps the previous three URLs
        // under the new environment.
        this.environment = environment;
        switch (environment) {
            // 生产环境
            case prod:
                basicUrl = "https://pos.vendor.example/";
                versionInfo = "https://update.vendor.example/android/autopos/pro_update.json";
                ws = "ws://ws.vendor.example/zlwebsocket/";
                break;

            case sit:
                basicUrl = "http://pos-sit.vendor-test.example/";

                versionInfo = "https://update.vendor.example/android/autopos/sit/sit_update.json";
                ws = "ws://ws-sit.vendor-test.example/zlwebsocket/";
                break;
            case sim:
                basicUrl = "https://pos-sim.vendor-test.example/";
                versionInfo = "https://update.vendor.example/android/autopos/test_update.json";
                ws = "ws://ws-sim.vendor-test.example/zlwebsocket/";
                break;
            case pre:
                basicUrl = "http://pos-pre.vendor-test.example/";
                versionInfo = "https://update.vendor.example/android/autopos/test_update.json";
                ws = "ws://ws-pre.vendor-test.example/zlwebsocket/";
                break;
            case dev:
                basicUrl = "http://pos-dev.vendor-test.example/";
                versionInfo = "https://update.vendor.example/android/autopos/test_update.json";
                ws = "ws://ws-dev.vendor-test.example/zlwebsocket/";
                break;
            case uat:
                basicUrl = "http://pos-uat.vendor-test.example/";
                versionInfo = "https://update.vendor.example/android/autopos/test_update.json";
                ws = "ws://ws-uat.vendor-test.example/zlwebsocket/";

                break;

            case yapi:
                basicUrl = "http://yapi.vendor-test.example/mock/1258/";
                versionInfo = "https://update.vendor.example/android/autopos/test_update.json";
                // This environment gets an empty websocket URL, the same value getWs returns when
                // ws is unset.
                ws = "";
                break;

            case pet:
                basicUrl = "http://pos-pet.vendor-test.example/";
                versionInfo = "https://update.vendor.example/android/autopos/test_update.json";
                ws = "ws://ws-pet.vendor-test.example/zlwebsocket/";
                break;

            case vip:
                basicUrl = "http://pos-vip.vendor.example/";
                versionInfo = "https://update.vendor.example/android/autopos/test_update.json";
                ws = "ws://ws-vip.vendor.example/zlwebsocket/";
                break;

            case fat:
                basicUrl = "http://pos-fat.vendor-test.example/";
                versionInfo = "https://update.vendor.example/android/autopos/fat/fat_update.json";
                ws = "ws://ws-fat.vendor-test.example/zlwebsocket/";


                break;

            // Leaves basicUrl, versionInfo and ws as they were, so only the environment field
            // changes.
            default:
                break;
        }
        // 系统属性 autopos.server（如 http://127.0.0.1:8089）指向本地替代服务端，未设置时保留上面的地址
        String server = System.getProperty("autopos.server");
        // The override applies whatever environment was chosen above. An unset or empty property
        // leaves the switch's addresses in place.
        if (server != null && !server.isEmpty()) {
            basicUrl = server + "/";
            versionInfo = server + "/update.json";
            ws = "ws://" + server.replaceFirst("^[a-z]+://", "") + "/zlwebsocket/";
        }
        // Runs after the override so RetrofitHelper gets the final base URL; the field defaults
        // alone are never passed to it here.
        RetrofitHelper.getInstence().init(this.basicUrl);
    }

    public EnvEnum getEnv() {
        return this.environment;
    }

    public String getBasicUrl() {
        return this.basicUrl;
    }

    public String getVersionInfo() {
        return this.versionInfo;
    }

    /**
     * Null is mapped to "" so callers can test for an empty string instead of null.
     */
    public String getWs() {
        return ws == null ? "" : ws;
    }

    private static class Holder {
        public static final ApiFactory instance = new ApiFactory();
    }
}
