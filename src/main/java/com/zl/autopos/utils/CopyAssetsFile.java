package com.zl.autopos.utils;

import com.ls.basic.util.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制
 */
public class CopyAssetsFile {
    private static final String TAG = "CopyAssetsFile";

    /**
     * Copies src to dst with a streamed buffer: a file to the file dst (overwritten, parent
     * folders created), a folder to the folder dst with all its content. A missing src copies
     * nothing and is logged.
     */
    public static void copyBigFile(File src, File dst) throws IOException {
        if (!src.exists()) {
            L.e(TAG, "源文件不存在：" + src.getPath());
            return;
        }
        if (src.isDirectory()) {
            if (!dst.exists() && !dst.mkdirs()) {
                throw new IOException("cannot create " + dst);
            }
            File[] children = src.listFiles();
            if (children != null) {
                for (File child : children) {
                    copyBigFile(child, new File(dst, child.getName()));
                }
            }
            return;
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst, false);
            try {
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
