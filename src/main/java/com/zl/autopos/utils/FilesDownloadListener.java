package com.zl.autopos.utils;

import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * 使用单例下载模式，监听器需要通过队列区别不同的对象的任务，所以需要在完成当前任务前保存一个计数器
 * 用于比较集合中任务的数量与已完成任务的数量
 */
public abstract class FilesDownloadListener extends FileDownloadListener {

    //下载多个文件时，要区分任务所属对象，需要一个计数器，成功，失败都计数
    protected int mTaskCount;

}
