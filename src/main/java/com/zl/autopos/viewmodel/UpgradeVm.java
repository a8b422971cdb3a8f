/*
 * Downloads an upgrade file and reports its progress to observers through two LiveData holders.
 * queryTask builds a Downloader around a FileDownloadBean for the URL and starts it. Each progress
 * callback publishes the bean, and the completion callback publishes the file's local path.
 */
package com.zl.autopos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.model.FileDownloadBean;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.RetrofitHelper;
import com.zl.autopos.utils.Downloader;

public class UpgradeVm extends BaseViewModel<ApiService> {


    @Override
    protected ApiService initService() {
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }


    private MutableLiveData<String> filepath;

    /**
     * The holder is created on the first call, so observers and download callbacks share one
     * instance for the ViewModel's lifetime.
     */
    public MutableLiveData<String> getFilepath() {
        if (filepath == null) {
            filepath=new MutableLiveData<>();
        }
        return filepath;
    }


    private MutableLiveData<FileDownloadBean> fileDownloadBean;


    public MutableLiveData<FileDownloadBean> getFileDownloadBean() {
        if (fileDownloadBean == null) {
            fileDownloadBean=new MutableLiveData<>();
        }
        return fileDownloadBean;
    }


    public void queryTask(String filepatch,String downloadUrl){
        Downloader downloader= Downloader.create(filepatch, new FileDownloadBean(downloadUrl), new Downloader.SingleDownloadListener<FileDownloadBean>() {
            @Override
            public void onProgress(BaseDownloadTask task, FileDownloadBean data) {
                // Each progress event replaces the observed value; LiveData's setValue has to be
                // called on the main thread.
                getFileDownloadBean().setValue(data);

            }

            @Override
            public void onSuccess(BaseDownloadTask task, int count) {

            }

            @Override
            public void onError(BaseDownloadTask task, int count) {

            }

            @Override
            public void onCompleted(FileDownloadBean data) {
                // Only completion publishes a path, because the success and error callbacks are
                // empty. A failed download therefore leaves filepath unchanged.
                getFilepath().setValue(data.getLocalPath());

            }
        });
        // Each call creates and starts a new Downloader.
        downloader.start();
    }

}
