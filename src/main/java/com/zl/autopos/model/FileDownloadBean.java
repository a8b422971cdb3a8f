/*
 * Holds one download whose remote address is set at construction and returned unchanged by
 * initUrl.
 */
package com.zl.autopos.model;

/**
 * 单个文件下载：远程地址在构造时给出，本地路径与进度由 Downloader 回填
 */
public class FileDownloadBean extends DownloadBean {

    public FileDownloadBean(String url) {
        setmRemoteUrl(url);
    }

    @Override
    protected String initUrl() {
        return getmRemoteUrl();
    }
}
