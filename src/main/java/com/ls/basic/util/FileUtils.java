package com.ls.basic.util;

import android.content.Context;
import android.text.TextUtils;

import com.ls.basic.application.BaseApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * App file locations and small file helpers.
 * <p>
 * Every directory lies under context.getExternalFilesDir(null) (falling back to getFilesDir() when
 * no external storage is mounted), inside the sub-folder {@link #getFileRootdir()}:
 * <pre>
 *   &lt;ext&gt;/autopos/log        日志（每天一个文件）   getLogFileDir()       no trailing "/"
 *   &lt;ext&gt;/autopos/crash      崩溃日志              getCrashLogFileDir()  no trailing "/"
 *   &lt;ext&gt;/autopos/download/  下载文件              getDownLoadDir()      ends with "/"
 *   &lt;ext&gt;/autopos/cache/     临时文件（zip、升级包） getPrivateCacheFileRootdir() ends with "/"
 * </pre>
 * Directories are created when asked for. The context is the one BaseApplication keeps.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 根目录名（外部私有目录下的子目录）
     */
    private static final String ROOT_DIR = "autopos";

    public enum SORT_TYPE {
        lastModified
    }

    public enum ORDER {
        ASC, DESC
    }

    /**
     * Name of the app's root folder inside the external files dir, e.g. for
     * context.getExternalFilesDir(getFileRootdir()).
     */
    public static String getFileRootdir() {
        return ROOT_DIR;
    }

    public static String getLogFileDir() {
        return dir("log").getPath();
    }

    public static String getCrashLogFileDir() {
        return dir("crash").getPath();
    }

    public static String getDownLoadDir() {
        return dir("download").getPath() + File.separator;
    }

    public static String getPrivateCacheFileRootdir() {
        return dir("cache").getPath() + File.separator;
    }

    /**
     * Path of context.getExternalFilesDir(type) (created by the system), or of getFilesDir()/type
     * when there is no external storage.
     */
    public static String getExternalFilesDir(String type) {
        Context context = context();
        File file = context.getExternalFilesDir(type);
        if (file == null) {
            file = TextUtils.isEmpty(type) ? context.getFilesDir() : new File(context.getFilesDir(), type);
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * Human-readable size: 512 -> "512B", 1536 -> "1.50KB", 3221225472 -> "3.00GB".
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        } else {
            return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        }
    }

    public static boolean isExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * Deletes a file, or a directory together with everything in it. A missing path does nothing.
     */
    public static void deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        deleteRecursively(new File(path));
    }

    /**
     * Returns a sorted copy of files; the input array is left as it was.
     */
    public static File[] sort(File[] files, SORT_TYPE type, ORDER order) {
        if (files == null) {
            return null;
        }
        File[] sorted = Arrays.copyOf(files, files.length);
        Comparator<File> comparator = comparator(type);
        if (order == ORDER.DESC) {
            comparator = Collections.reverseOrder(comparator);
        }
        Arrays.sort(sorted, comparator);
        return sorted;
    }

    /**
     * Ascending comparator for a sort type.
     */
    private static Comparator<File> comparator(SORT_TYPE type) {
        switch (type) {
            case lastModified:
            default:
                return new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        return Long.compare(f1.lastModified(), f2.lastModified());
                    }
                };
        }
    }

    private static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        if (!file.delete()) {
            L.e(TAG, "删除失败：" + file.getPath());
        }
    }

    /**
     * &lt;external files&gt;/autopos/name, created if missing.
     */
    private static File dir(String name) {
        File dir = new File(getExternalFilesDir(null), ROOT_DIR + File.separator + name);
        if (!dir.exists() && !dir.mkdirs()) {
            L.e(TAG, "创建目录失败：" + dir.getPath());
        }
        return dir;
    }

    private static Context context() {
        BaseApplication app = BaseApplication.getInstance();
        if (app == null) {
            throw new IllegalStateException("BaseApplication has not been created yet");
        }
        return app;
    }
}
