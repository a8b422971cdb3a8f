/*
 * Downloads a list of DownloadBean items one after another with FileDownloader and reports through
 * either a multi-item or a single-item listener. Each task is tagged with its list index. The
 * queue's callbacks arrive in the overridden methods below. completed, error and warn all add to
 * the shared mTaskCount, and once it equals the list size it is reset and onCompleted fires.
 * completed writes the local path into the bean at the task's index; for one item, progress also
 * copies percent, byte counts and speed into it. Call create, then start.
 */
package com.zl.autopos.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.ls.basic.util.L;
import com.zl.autopos.model.DownloadBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 文件下载工具类
 */
public class Downloader<T extends DownloadBean> extends FilesDownloadListener {

    private static String TAG = Downloader.class.getSimpleName();

    private String mDir;
    private List<T> mDatas;
    private DownloadListener<T> mListener;
    private SingleDownloadListener<T> mSingleListener;

    private FileDownloadQueueSet mQueueSet;
    private List<BaseDownloadTask> mTasks;

    /**
     * datas must not be null. Each task is created from its item's remote URL, tagged with its
     * index i, and given mDir as a directory path.
     */
    private Downloader(String downloadDir, List<T> datas) {
        mDir = downloadDir;
        mDatas = datas;
        mQueueSet = new FileDownloadQueueSet(this);
        mTasks = new ArrayList<>();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            mTasks.add(FileDownloader.getImpl().create(datas.get(i).getRemoteUrl())
                    .setTag(i)
                    .setPath(mDir, true));
        }
    }

    /**
     * The list overload sets only the multi-item listener.
     */
    public static <T extends DownloadBean> Downloader<T> create(String downloadDir, List<T> datas, DownloadListener<T> listener) {
        return new Downloader<>(downloadDir, datas).setDownloadListener(listener);
    }

    /**
     * Wraps the one item in a new list and sets only the single-item listener, so the single-item
     * branches in the callbacks fire only for this overload.
     */
    public static <T extends DownloadBean> Downloader<T> create(String downloadDir, T data, SingleDownloadListener<T> listener) {
        List<T> datas = new ArrayList<>();
        datas.add(data);
        return new Downloader<>(downloadDir, datas).setDownloadListener(listener);
    }

    private Downloader<T> setDownloadListener(DownloadListener<T> listener) {
        mListener = listener;
        return this;
    }

    private Downloader<T> setDownloadListener(SingleDownloadListener<T> listener) {
        mSingleListener = listener;
        return this;
    }

    public void start() {
        if (CommUtil.isListNotEmpty(mTasks)) {
            // Tasks run one after another with one automatic retry each; an empty list starts
            // nothing, so no listener is called.
            mQueueSet.setAutoRetryTimes(1);
            mQueueSet.downloadSequentially(mTasks);
            mQueueSet.start();
        }
    }

    public void cancel() {
        // Clearing mListener stops multi-item callbacks before each task is paused.
        mListener = null;
        if (CommUtil.isListNotEmpty(mTasks)) {
            for (BaseDownloadTask task : mTasks) {
                task.pause();
            }
        }
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        L.i(TAG, "task " + task.getTag() + " pending");
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Percent is rounded down: 512 of 2048 bytes gives 25. A zero or unknown totalBytes
        // gives 0.
        BigDecimal progress = totalBytes > 0 ? new BigDecimal(soFarBytes).multiply(new BigDecimal(100)).divide(new BigDecimal(totalBytes), 0, BigDecimal.ROUND_DOWN) : BigDecimal.ZERO;
        L.i(TAG, "task " + task.getTag() + " progress = " + progress + "%");

        //多任务
        if (mListener != null) {
            mListener.onProgress(task, progress);
        }

        //单任务
        if (mSingleListener != null && mDatas.size() == 1) {
            mDatas.get(0).setPercent(progress);
            mDatas.get(0).setSoFarBytes(soFarBytes);
            mDatas.get(0).setTotalBytes(totalBytes);
            mDatas.get(0).setSpeed(task.getSpeed());
            mSingleListener.onProgress(task, mDatas.get(0));
        }

    }

    @Override
    protected void completed(BaseDownloadTask task) {
        L.i(TAG, "task " + task.getTag() + " completed path = " + task.getPath() + task.getFilename());
        mTaskCount++;
        // The tag set in the constructor is the item's index, so the local path lands on the
        // matching bean.
        Integer pos = (Integer) task.getTag();
        mDatas.get(pos).setLocalPath(task.getPath() + task.getFilename());

        //多任务
        if (mListener != null) {
            mListener.onSuccess(task, mTaskCount);
            // With three items where two complete and one errors, the third callback makes
            // mTaskCount 3 and onCompleted gets the whole list. The count then resets, so the same
            // Downloader can report another full round.
            if (mTaskCount == mDatas.size()) {
                mTaskCount = 0;
                mListener.onCompleted(mDatas);
            }
        }

        //单任务
        if (mSingleListener != null) {
            mSingleListener.onSuccess(task, mTaskCount);
            if (mTaskCount == mDatas.size()) {
                mTaskCount = 0;
                if (mDatas.size() == 1) {
                    mSingleListener.onCompleted(mDatas.get(0));
                }

            }
        }


    }


    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        L.i(TAG, "task " + task.getTag() + " paused");
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        L.i(TAG, "task " + task.getTag() + " error " + e.getMessage());
        // Failures count toward the same total as successes, so onCompleted still fires once every
        // task has ended, whether it succeeded or failed.
        mTaskCount++;

        //多任务
        if (mListener != null) {
            mListener.onError(task, mTaskCount);
            if (mTaskCount == mDatas.size()) {
                mTaskCount = 0;
                mListener.onCompleted(mDatas);
            }
        }

        //单任务
        if (mSingleListener != null) {
            mSingleListener.onError(task, mTaskCount);
            if (mTaskCount == mDatas.size()) {
                mTaskCount = 0;
                if (mDatas.size() == 1) {
                    mSingleListener.onCompleted(mDatas.get(0));
                }

            }
        }

    }

    @Override
    protected void warn(BaseDownloadTask task) {
        L.i(TAG, "task " + task.getTag() + " warn");
        // A warn callback is counted and reported the same way as an error.
        mTaskCount++;

        //多任务
        if (mListener != null) {
            mListener.onError(task, mTaskCount);
            if (mTaskCount == mDatas.size()) {
                mTaskCount = 0;
                mListener.onCompleted(mDatas);
            }
        }

        //单任务
        if (mSingleListener != null) {
            mSingleListener.onError(task, mTaskCount);
            if (mTaskCount == mDatas.size()) {
                mTaskCount = 0;
                if (mDatas.size() == 1) {
                    mSingleListener.onCompleted(mDatas.get(0));
                }
            }
        }

    }

    public interface DownloadListener<T> {
        void onSuccess(BaseDownloadTask task, int successCount);

        void onError(BaseDownloadTask task, int errorCount);

        void onProgress(BaseDownloadTask task, BigDecimal cent);

        void onCompleted(List<T> datas);
    }

    public interface SingleDownloadListener<T> {
        void onSuccess(BaseDownloadTask task, int successCount);

        void onError(BaseDownloadTask task, int errorCount);

        void onProgress(BaseDownloadTask task, T data);

        void onCompleted(T data);
    }

}
