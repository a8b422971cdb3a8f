package com.example.mylibrary.net;

/**
 * Progress of one file download (HttpHelperCustom.loadFileStream).
 */
public interface DownloadProgressCallback {

    /**
     * The stream is open; fileSize is its length in bytes.
     */
    void onStart(int fileSize);

    /**
     * downloaded of total bytes are written.
     */
    void onLoading(int downloaded, int total);

    /**
     * The file is complete and synced to disk.
     */
    void onFinish();

    /**
     * The download failed; the partial file has been removed.
     */
    void onError(int code);
}
