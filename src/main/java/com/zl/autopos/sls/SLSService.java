/*
 * Singleton that owns one log producer client and feeds log entries to it. init must run before
 * any add, because until it has created the client every add overload does nothing. The config is
 * built once with fixed batching and on-disk persistence settings, and later init calls only
 * change its endpoint, project and logstore. The client is created once from that config. Each add
 * overload builds a Log from its input and queues it with addLog(log, 1).
 */
package com.zl.autopos.sls;

import android.content.Context;
import android.os.Environment;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.ls.basic.util.FileUtils;
import com.ls.basic.util.L;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * SLS(日志推送服务) 服务类
 */

public class SLSService {
    /**
     * Null until init succeeds; the add methods check it, so logs added before then are lost.
     */
    LogProducerClient client;
    LogProducerConfig config;

    private SLSService() {
    }

    private static class Holder {
        /**
         * Created on the first getInstance call, when Holder is initialized; the JVM runs that
         * initialization once.
         */
        private static SLSService instance = new SLSService();
    }

    public static SLSService getInstance() {
        return Holder.instance;
    }

    /**
     * config 只需初始化一次；再次调用时只更新 endpoint、project、logstore
     */
    public void init(Context context, String endpoint, String project, String logstore, String accesskeyid, String accesskeysecret) {
        // The first call builds the config; if its constructor throws, config stays null and the
        // next call tries again. Later calls take the else branch, so the access key arguments are
        // used only the first time.
        if (config == null) {
            try {
                config = new LogProducerConfig(context, endpoint, project, logstore, accesskeyid, accesskeysecret);
                config.setTopic("test_topic");
                // The settings below in plain numbers: packets of at most 1 MiB or 4096 logs, a
                // 3000 ms wait, a 64 MiB buffer, up to 10 persistence files of 10 MiB each, 65536
                // logs cached, and a delay limit of 7*24*3600 = 604800 seconds, one week.
                config.addTag("test", "test_topic");
                // 设置发送日志的最大尺寸
                config.setPacketLogBytes(1024 * 1024);
                // 设置发送日志的最大条数
                config.setPacketLogCount(4096);
                // 设置等待时间, 在等待时仍然可以将日志添加到发送日志组
                config.setPacketTimeout(3000);
                // 设置单个Producer Client实例可以使用的内存的最大值
                config.setMaxBufferLimit(64 * 1024 * 1024);
                // 设置Producer Client中发送日志的线程数
                config.setSendThreadCount(10);
                // 设置是否使用持久化功能，0:不开启，1:开启
                config.setPersistent(1);
                // 设置本地日志持久化存储的路径
                config.setPersistentFilePath(FileUtils.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/log.dat");
                // 设置本地日志持久化存储后是否立刻强制刷新一次,0:不刷新, 1:刷新
                config.setPersistentForceFlush(1);
                // 设置本地持久化存储的文件的最大个数
                config.setPersistentMaxFileCount(10);
                // 设置本地持久化存储每个文件的大小
                config.setPersistentMaxFileSize(1024 * 1024 * 10);
                // 设置本地持久化存储在内存里面可以缓存的日志最大个数
                config.setPersistentMaxLogCount(1024 * 64);
                // 设置可以容忍的延迟日志的最大时间(单位:秒)
                config.setMaxLogDelayTime(7 * 24 * 3600);
                // 设置是否丢弃延迟的日志，0:不丢弃，1:丢弃
                config.setDropDelayLog(1);
                // 设置是否丢弃由于服务端无权限写invalid_operation错误类型的日志
                config.setDropUnauthorizedLog(1);
            } catch (LogProducerException e) {
                L.e("LogProducerException:", e.getMessage());
            }
        } else {
            config.setEndpoint(endpoint);
            config.setProject(project);
            config.setLogstore(logstore);
        }


        if (client == null) {
            // 初始化客户端
            try {
                // The callback only logs the result name, request id, error message and the raw
                // and compressed byte counts; nothing else is done with a failure here.
                client = new LogProducerClient(config, (resultCode, reqId, errorMessage, logBytes, compressedBytes) ->
                        L.d("LogProducerCallback", String.format("%s %s %s %s %s",
                                LogProducerResult.fromInt(resultCode),
                                reqId,
                                errorMessage,
                                logBytes,
                                compressedBytes)
                        ));
            } catch (LogProducerException e) {
                L.e("LogProducerException:", e.getMessage());
            }
        }
    }

    private String TAG = this.getClass().getSimpleName();

    public void add(Log log) {
        if (client != null) {
            client.addLog(log, 1);
        }
    }

    /**
     * Turns each declared field of the bean into a log field named after it, so the three static
     * strings of PointDataBean are added along with content. Every field is cast to String; a
     * field of another type would throw ClassCastException, which the catch does not handle.
     */
    public void add(PointDataBean logDataBean) {
        if (client != null) {
            Log log = new Log();
            final Class<? extends PointDataBean> aClass = logDataBean.getClass();
            final Field[] fields = aClass.getDeclaredFields();
            for (Field field : fields) {
                //反射对象的私有属性
                field.setAccessible(true);
                String name = field.getName();
                // Stays empty when reading the field is refused.
                String value = "";
                try {
                    String value1 = (String) field.get(logDataBean);
                    value = value1;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                log.putContent(name, value);
            }
            // Only this overload logs the producer's result.
            LogProducerResult logProducerResult = client.addLog(log, 1);
            L.d(TAG, logProducerResult.name());

        }

    }

    /**
     * Copies each entry into the log; keys and values are cast to String.
     */
    public void add(Map<String, String> map) {
        if (client != null) {
            Log log = new Log();
            final Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Iterator iterator = entrySet.iterator(); iterator.hasNext(); ) {
                final Map.Entry entry = (Map.Entry) iterator.next();
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                log.putContent((String) key, (String) value);
            }
            client.addLog(log, 1);
        }
    }


}
