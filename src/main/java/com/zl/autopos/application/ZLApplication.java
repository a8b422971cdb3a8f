/*
 * Application entry point that sets up shared services at process start, in order: MMKV storage
 * under the app's external files folder, the helper library, the network environment and debug
 * logging, the cloud log service, and the file downloader. initEnv turns an environment name into
 * the EnvEnum that ApiFactory uses for its requests. The log project name is chosen by the same
 * kind of name comparison.
 */
package com.zl.autopos.application;

import android.app.Application;
import android.util.Log;

import com.example.mylibrary.application.ApplicationHelper;
import com.liulishuo.filedownloader.FileDownloader;
import com.ls.basic.application.BaseApplication;
import com.ls.basic.util.FileUtils;
import com.ls.basic.util.L;
import com.tencent.mmkv.MMKV;
import com.zl.autopos.config.EnvEnum;
import com.zl.autopos.net.ApiFactory;
import com.zl.autopos.sls.SLSService;
import com.zl.autopos.utils.DataUtils;

public class ZLApplication extends BaseApplication {
    private static final String TAG = "ZLApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        // mmkv初始化
        mmkvInit(this);
        // 库初始化
        ApplicationHelper.getInstance().init(this);

        // 初始化环境
        initEnv();

        // 阿里云
        String endpoint = "cn-shanghai.log.aliyuncs.com";
        String project = "prod".equals("prod") ? "prodv5-app-logs-datas-zl" : "test-app-logs-datas-zl";
        String logstore = "zllog";
        String accesskeyid = "YOUR_ACCESS_KEY_ID";
        String accesskeysecret = "YOUR_ACCESS_KEY_SECRET";
        // The SLS service gets the endpoint, project, log store and key pair set just above; all
        // are fixed strings in this method.
        SLSService.getInstance().init(this, endpoint, project, logstore, accesskeyid, accesskeysecret);
        //下载服务初始化

        FileDownloader.setup(this);
    }

    private void initEnv() {
        // The debug flag for L is set before the environment is chosen, so logging done while the
        // environment is selected follows DataUtils.isDebug().
        L.setIsDebug(DataUtils.isDebug());
        // Each known name maps to the EnvEnum constant of the same name; an unknown name only logs
        // an error and leaves ApiFactory's environment unchanged.
        switch ("prod") {
            case "prod": //生产
                ApiFactory.getInstance().setEnvironment(EnvEnum.prod);
                break;
            case "pre":
                ApiFactory.getInstance().setEnvironment(EnvEnum.pre);
                break;
            case "sit":
                ApiFactory.getInstance().setEnvironment(EnvEnum.sit);
                break;
            case "dev":
                ApiFactory.getInstance().setEnvironment(EnvEnum.dev);
                break;
            case "uat":
                ApiFactory.getInstance().setEnvironment(EnvEnum.uat);
                break;
            case "yapi":
                ApiFactory.getInstance().setEnvironment(EnvEnum.yapi);

                break;
            case "sim":
                ApiFactory.getInstance().setEnvironment(EnvEnum.sim);

                break;
            case "pet":
                ApiFactory.getInstance().setEnvironment(EnvEnum.pet);

                break;
            case "vip":
                ApiFactory.getInstance().setEnvironment(EnvEnum.vip);
                break;
            case "fat":
                ApiFactory.getInstance().setEnvironment(EnvEnum.fat);
                break;
            default:
                L.e("系统异常");
                break;
        }
    }

    /**
     * The storage path is the external files folder for FileUtils.getFileRootdir() plus
     * "/auto_pos_mmkv"; MMKV.initialize returns the root folder it will use, which is logged.
     */
    private void mmkvInit(Application application) {
        StringBuilder mmkvpath = new StringBuilder();
        mmkvpath.append(application.getExternalFilesDir(FileUtils.getFileRootdir()).getPath()).append("/auto_pos_mmkv");
        String savepath = MMKV.initialize(mmkvpath.toString());
        Log.i(TAG, "mmkv savepath:" + savepath);
    }

}
