/*
 * Holds the receipt layout for printing as a JSON string fetched from the server. queryMode
 * requests the layout and stores it through setModel before passing the response on. setModel
 * rewrites the shop logo entry to a local file path and starts downloading that file. getModel
 * parses the stored string again on each call, so every caller gets a new list.
 */
package com.zl.autopos.hardware;

import com.alibaba.fastjson.JSON;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.ls.basic.util.FileUtils;
import com.zl.autopos.hardware.bean.PrinterModel;
import com.zl.autopos.hardware.bean.ReceiptModel;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.FileDownloadBean;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.RetrofitHelper;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.Downloader;

import java.util.List;

public class PrintModeManager {

    private String modelStr;

    private PrintModeManager() {
    }

    public static PrintModeManager getInstance() {
        return Holder.instance;
    }

    /**
     * The list is built afresh from the stored string each time, so changing it does not change
     * the stored layout. Before any setModel the string is null.
     */
    public List<ReceiptModel> getModel() {
        return JSON.parseArray(modelStr, ReceiptModel.class);
    }

    public void setModel(PrinterModel model) {
        this.modelStr = model.getModel();
        List<ReceiptModel> arr = JSON.parseArray(modelStr, ReceiptModel.class);
        // When the layout parses to an empty or null list, the raw string from the server is
        // stored unchanged.
        if (CommUtil.isListNotEmpty(arr)) {
            for (ReceiptModel receiptModel : arr) {
                if ("shopLogo".equals(receiptModel.getKey())) {
                    if (receiptModel.isShow()) {
                        // The logo value is replaced with the download-dir path of its file name,
                        // after the download URL is built from the value the server sent.
                        // The rewritten JSON is saved even if the download later fails.
                        String logoUrl = LoginManager.instance.getOssinfo() + receiptModel.getValue();
                        // Only the part after the last "/" is kept as the local file name, and the
                        // whole value is appended to the OSS base to form the download URL.
                        String fname = receiptModel.getValue().substring(receiptModel.getValue().lastIndexOf("/") + 1);
                        String filePath = FileUtils.getDownLoadDir() + fname;
                        receiptModel.setValue(filePath);
                        Downloader.create(FileUtils.getDownLoadDir(), new FileDownloadBean(logoUrl), new Downloader.SingleDownloadListener<FileDownloadBean>() {
                            @Override
                            public void onProgress(BaseDownloadTask task, FileDownloadBean data) {
                            }

                            @Override
                            public void onSuccess(BaseDownloadTask task, int remain) {
                            }

                            @Override
                            public void onError(BaseDownloadTask task, int remain) {
                            }

                            @Override
                            public void onCompleted(FileDownloadBean data) {
                            }
                        }).start();
                    }
                }
            }
            // The string is stored again so that getModel returns the local logo path instead of
            // the server value.
            modelStr = JSON.toJSONString(arr);
        }
    }

    public void queryMode(String pagewith, Callback callback) {
        // The layout is stored only when the response succeeds, but the callback gets every
        // response, failures included.
        RetrofitHelper.enqueue(RetrofitHelper.getInstence().getService(ApiService.class).queryPrintMode(LoginManager.instance.getToken(), LoginManager.instance.getShopcode(), LoginManager.instance.getBranchcode(), "0", "1", pagewith, "3", "stableautoposv5-001"), listener -> {
            if (listener.isSuccess()) {
                setModel(listener.getData());
            }
            callback.result(listener);
        });
    }

    public interface Callback {
        public void result(DataResponse<PrinterModel> callback);
    }

    private static class Holder {
        private static final PrintModeManager instance = new PrintModeManager();
    }
}
