/*
 * Reads device facts: system memory info through the ActivityManager of BasicInit's context, the
 * total size of the data partition, and the CPU model name from /proc/cpuinfo. Each method queries
 * the system afresh on every call and keeps no state.
 */
package com.zl.autopos.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.ls.basic.application.BasicInit;
import com.ls.basic.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * @功能描述 设备信息
 */
public class DeviceUtil {

    //获取系统内存信息
    public static ActivityManager.MemoryInfo getMemoryInfo() {
        ActivityManager manager = (ActivityManager) BasicInit.instance.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    //获取系统总存储空间
    public static String getTotalStorage() {
        //获得数据目录
        File path = Environment.getDataDirectory();
        StatFs sf = new StatFs(path.getPath());
        // The total is block size times block count, computed in 64-bit longs and passed to
        // FileUtils.FormetFileSize for display.
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        String sizeTotal = FileUtils.FormetFileSize((blockSize * blockCount));
        return sizeTotal;
    }

    /**
     * 获取CPU型号（/proc/cpuinfo 中的 model name）
     */
    public static String getCPUSerial() {
        // This default is returned if the command throws IOException or no "model name" line is
        // found.
        String cpuAdress = "0000000000000000";
        Process pp = null;
        LineNumberReader input = null;
        try {
            // 运行命令
            pp = Runtime.getRuntime().exec("cat /proc/cpuinfo");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);

            // Reads at most 99 lines and stops at the first one containing "model name", keeping
            // the trimmed text after its first colon.
            for (int i = 1; i < 100; i++) {
                String line = input.readLine();
                if (line == null) {
                    break;
                }
                int temp = line.indexOf("model name");
                if (temp > -1) {
                    String strCPU = line.substring(line.indexOf(":") + 1);
                    cpuAdress = strCPU.trim();
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // The reader is closed and the process destroyed on every path, so the cat process
            // does not linger.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        return cpuAdress;

    }

}
