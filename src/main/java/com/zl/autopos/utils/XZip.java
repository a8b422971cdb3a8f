package com.zl.autopos.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zip 压缩
 */
public class XZip {

    /**
     * Zips everything inside srcDir (recursively) into zipPath, entry names relative to srcDir
     * (e.g. "2021-06-01.log", "DB"). An existing zipPath is replaced; its folder is created.
     */
    public static void ZipFolder(String srcDir, String zipPath) throws Exception {
        File src = new File(srcDir);
        if (!src.exists()) {
            throw new FileNotFoundException(srcDir);
        }
        ZipOutputStream out = open(zipPath);
        try {
            File[] children = src.isDirectory() ? src.listFiles() : new File[]{src};
            if (children != null) {
                for (File child : children) {
                    addEntry(out, child, child.getName());
                }
            }
        } finally {
            out.close();
        }
    }

    /**
     * Zips the given files (folders recursively) into zipPath, each under its own name at the top
     * level.
     */
    public static void ZipFolder(List<File> files, String zipPath) throws Exception {
        ZipOutputStream out = open(zipPath);
        try {
            for (File file : files) {
                if (file.exists()) {
                    addEntry(out, file, file.getName());
                }
            }
        } finally {
            out.close();
        }
    }

    private static ZipOutputStream open(String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return new ZipOutputStream(new FileOutputStream(zipFile, false));
    }

    private static void addEntry(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addEntry(out, child, name + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        out.closeEntry();
    }
}
