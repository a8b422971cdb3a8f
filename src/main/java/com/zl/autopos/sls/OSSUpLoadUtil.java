/*
 * Zips the app's log directory, with a copy of the database directory placed inside it, into
 * log.zip in the private cache and uploads it to an OSS bucket with temporary STS credentials,
 * then does the same for the crash-log directory as crash.zip. uploadFiles reports to its
 * Listener: progress from the SDK and one result, false when zipping throws or the upload fails.
 * Every path through uploadFiles ends by calling uploadCrashFiles, which has no listener and
 * deletes the crash files it sent once its upload succeeds. A directory with more than 30 entries
 * adds only 30 of them to the zip.
 */
package com.zl.autopos.sls;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.mylibrary.application.ApplicationHelper;
import com.ls.basic.util.FileUtils;
import com.ls.basic.util.L;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.utils.CopyAssetsFile;
import com.zl.autopos.utils.DBUtils;
import com.zl.autopos.utils.XZip;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * OSS 文件上传 Util
 */

public class OSSUpLoadUtil {
    private static String TAG = "OSSUpLoadUtil";


    /**
     * Starts the log upload and returns before it finishes, so the listener's result arrives later
     * from the upload callback. The exception is a copy or zip failure, where result(false) is
     * called on this thread before returning. The three credential strings go straight to the STS
     * credential provider. A non-empty osscallbackUrl makes OSS call that URL after it stores the
     * object.
     */
    public static void uploadFiles(final String phone, final String shopcode, final String branchcode, String accessKeyId, String accessKeySecret, String securityToken, String osscallbackUrl, final Listener listener) {
        L.i(TAG, " => 上传日志任务");
        Map<String, String> filesUrlMap = new HashMap<>();
        String logFileDir = FileUtils.getLogFileDir();
        String filePath = null;
        File dir = new File(logFileDir);
        if (dir.isDirectory()) {
            String copyPath = logFileDir + "/DB";
            try {
                // The database directory is copied into logFileDir as "DB" so it is zipped with
                // the logs; that copy counts as one of the entries checked against the 30-entry
                // limit below.
                CopyAssetsFile.copyBigFile(new File(DBUtils.getInstance().creatDBManger().getDaoConfig().getDbDir() + "/DB"), new File(copyPath));
                Thread.sleep(500);
                File[] files = dir.listFiles();
                // Up to 30 entries the whole directory is zipped; beyond that only the last 30
                // entries, in the order listFiles returned them, are kept.
                if (files.length <= 30) {
                    XZip.ZipFolder(logFileDir, FileUtils.getPrivateCacheFileRootdir() + "log.zip");
                    filePath = FileUtils.getPrivateCacheFileRootdir() + "log.zip";
                } else {
                    List<File> fileList = new ArrayList<>();
                    // With 45 entries, i runs from 1 to 30 and picks indexes 44 down to 15, so the
                    // first 15 listed are left out.
                    for (int i = 1; i < 31; i++) {
                        File file = files[files.length - i];
                        fileList.add(file);
                    }
                    XZip.ZipFolder(fileList, FileUtils.getPrivateCacheFileRootdir() + "log.zip");
                    filePath = FileUtils.getPrivateCacheFileRootdir() + "log.zip";
                }
            } catch (Exception e) {
                L.e(TAG, e.getMessage());
                listener.result(false);
                // A failed copy or zip still goes on to the crash upload before returning, so
                // crash logs are sent however this block ends.
                uploadCrashFiles(phone, shopcode, branchcode, accessKeyId, accessKeySecret, securityToken);
                return;
            }finally {
                // Also runs on the early return above, so the DB copy never remains in the log
                // directory after this block.
                FileUtils.deleteFile(copyPath);
            }
        }

        // If no zip path was set, because the directory was missing, the log
        // directory path itself becomes the upload source.
        String uploadFilePath = TextUtils.isEmpty(filePath) ? logFileDir : filePath;
        // Timestamp to the second as 14 digits; with the random five-digit suffix, two uploads in
        // the same second are unlikely to share a key.
        String uploadDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // The endpoint can be overridden with the autopos.server system property; otherwise the
        // built-in default is used.
        String endPoint = System.getProperty("autopos.server", "https://oss-cn-shanghai.aliyuncs.com");
        String bucketName = "zhonglunnet041001";
        String remoteFilePath = "android/CloudPos_android/userLog/";
        // Key order here is shopcode_phone_branchcode, while crash uploads use
        // phone_shopcode_branchcode, so anything that parses these names has to know which folder
        // a key came from.
        String objectkey = remoteFilePath + shopcode + "_" + phone + "_" + branchcode + "_" + uploadDate + "_" + getRandomNum(99999, 10000) + ".zip";

        L.i(TAG, "本地地址：" + uploadFilePath + "\t" + "上传地址：" + objectkey);

        PutObjectRequest put = new PutObjectRequest(bucketName, objectkey, uploadFilePath);

        // 设置MIMEType
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        put.setMetadata(metadata);

        // Turns on the SDK's CRC64 check of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        // The callback is attached only when a URL is given; its body is a form-encoded string
        // with the shop, the branch, a URL built from the object key, and the device code from
        // LoginManager.
        if (!TextUtils.isEmpty(osscallbackUrl)) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackUrl", osscallbackUrl);
                    put("callbackBody", "shopcode=" + shopcode + "&branchcode=" + branchcode + "&folderpath=" +
                            "http://files.example/" + objectkey + "&devicenumber=" +
                            LoginManager.instance.getDeviceUniqueCode());
                }
            });
        }

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Forwards the SDK's byte counts unchanged, so the listener sees currentSize rise
                // toward totalSize.
                listener.progress(currentSize, totalSize);
            }
        });

        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // A new client is built on every call, so no client state is shared between uploads.
        OSS ossClient = new OSSClient(ApplicationHelper.getInstance().getApplicationContext(), endPoint, credentialProvider);

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The callback response is only logged; result(true) follows whatever the callback
                // server returned.
                String serverCallbackReturnJson = result.getServerCallbackReturnBody();
                L.i(TAG, "OSS 上传：" + serverCallbackReturnJson);
                listener.result(true);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Both exceptions are dropped; the listener learns only that the upload failed.
                listener.result(false);

            }
        });

        // Called right after the log upload is started, not after it completes, so both uploads
        // can be in flight at once.
        uploadCrashFiles(phone, shopcode, branchcode, accessKeyId, accessKeySecret, securityToken);

    }

    /**
     * Uploads the crash-log directory like the log upload, but without a listener, progress or OSS
     * callback. It returns without uploading when the directory exists but is empty. sentFiles is
     * filled only when more than 30 files were trimmed to 30.
     */
    public static void uploadCrashFiles(final String phone, final String shopcode, final String branchcode, String accessKeyId, String accessKeySecret, String securityToken) {
        L.i(TAG, " => 上传日志任务");
        Map<String, String> filesUrlMap = new HashMap<>();
        String logFileDir = FileUtils.getCrashLogFileDir();
        final List<File> sentFiles = new ArrayList<>();
        String filePath = null;
        File dir = new File(logFileDir);
        if (dir.isDirectory()) {
            try {
                File[] files = dir.listFiles();
                if (files.length < 1) return;
                if (files.length <= 30) {
                    XZip.ZipFolder(logFileDir, FileUtils.getPrivateCacheFileRootdir() + "crash.zip");
                    filePath = FileUtils.getPrivateCacheFileRootdir() + "crash.zip";
                } else {
                    List<File> fileList = new ArrayList<>();
                    for (int i = 1; i < 31; i++) {
                        File file = files[files.length - i];
                        fileList.add(file);
                    }
                    XZip.ZipFolder(fileList, FileUtils.getPrivateCacheFileRootdir() + "crash.zip");
                    sentFiles.addAll(fileList);
                    filePath = FileUtils.getPrivateCacheFileRootdir() + "crash.zip";
                }
            } catch (Exception e) {
                // Unlike uploadFiles, a zip failure is only logged; filePath stays null and the
                // upload below proceeds with the directory path.
                L.e(TAG, e.getMessage());
            }
        }

        String uploadFilePath = TextUtils.isEmpty(filePath) ? logFileDir : filePath;
        String uploadDate = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String endPoint = System.getProperty("autopos.server", "https://oss-cn-shanghai.aliyuncs.com");
        String bucketName = "zhonglunnet041001";
        String remoteFilePath = "android/CloudPos_android/userCrash/";
        String objectkey = remoteFilePath + phone + "_" + shopcode + "_" + branchcode + "_" + uploadDate + "_" + getRandomNum(99999, 10000) + ".zip";

        L.i(TAG, "本地地址：" + uploadFilePath + "\t" + "上传地址：" + objectkey);

        PutObjectRequest put = new PutObjectRequest(bucketName, objectkey, uploadFilePath);

        // 设置MIMEType
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        put.setMetadata(metadata);

        put.setCRC64(OSSRequest.CRC64Config.YES);
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        OSS ossClient = new OSSClient(ApplicationHelper.getInstance().getApplicationContext(), endPoint, credentialProvider);

        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Deletes the uploaded crash files (the whole directory when all were zipped)
                // only on success. After a failure the files stay and are sent again on the next call.
                if (sentFiles.isEmpty()) {
                    FileUtils.deleteFile(FileUtils.getCrashLogFileDir());
                } else {
                    for (File sent : sentFiles) {
                        FileUtils.deleteFile(sent.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            }
        });


    }


    /**
     * Callback contract of uploadFiles: result is called once per call, false for a preparation or
     * upload failure and true once the object is stored; progress can be called several times
     * before that.
     */
    public interface Listener {
        void result(boolean succeed);

        void progress(long currentSize, long totalSize);
    }


    /**
     * 获取 [Min, Max] 范围内的随机数
     */
    private static int getRandomNum(int Max, int Min) {
        // Gives a value in [Min, Max]: nextInt(Max - Min + 1) yields 0 to Max - Min, then Min is
        // added. For (99999, 10000) that is nextInt(90000) + 10000, a five-digit number from 10000
        // to 99999. Max comes first in the argument list.
        Random random = new Random();
        int result = random.nextInt(Max - Min + 1) + Min;
        return result;
    }


}
