/*
 * Stand-in for Tencent MMKV, com.tencent:mmkv (the served artifact needs Android native libraries,
 * which do not load here): only the members this app calls. Each store (the default one and every
 * mmkvWithID store) is kept as a java.util.Properties file "<id>.properties" in the root directory
 * given to initialize(), rewritten on every change, so values survive a new MMKV instance and a new
 * Application in the same JVM.
 *
 * Instances stay bound to their id, not to a directory: after initialize() is called again (a new
 * Application, possibly a new directory), every instance, including ones held in static fields,
 * reloads its values from "<id>.properties" in the current root on its next use.
 */
package com.tencent.mmkv;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String TAG = "MMKV";
    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final String FILE_SUFFIX = ".properties";

    /**
     * All state is guarded by the class lock.
     */
    private static final Object LOCK = MMKV.class;
    private static String rootDir;
    /**
     * Bumped by every initialize(); an instance whose loadedGeneration differs reloads from disk.
     */
    private static int generation;
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();

    private final String mmapID;
    private final Properties values = new Properties();
    private int loadedGeneration = -1;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /**
     * 设置存储根目录（不存在则创建）
     *
     * @return 根目录
     */
    public static String initialize(String rootDir) {
        File dir = new File(rootDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("MMKV root dir can't be created: " + rootDir);
        }
        synchronized (LOCK) {
            MMKV.rootDir = dir.getPath();
            generation++;
            return MMKV.rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    /**
     * A separate store with its own file; the same id always yields the same instance.
     */
    public static MMKV mmkvWithID(String mmapID) {
        if (mmapID == null || mmapID.isEmpty()) {
            throw new IllegalArgumentException("mmapID is empty");
        }
        synchronized (LOCK) {
            checkInitialized();
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    /**
     * Stores the value and rewrites the file; a null value removes the key.
     *
     * @return false when the file could not be written (the previous value is then kept)
     */
    public boolean encode(String key, String value) {
        synchronized (LOCK) {
            ensureLoaded();
            String old = values.getProperty(key);
            if (value == null) {
                values.remove(key);
            } else {
                values.setProperty(key, value);
            }
            if (save()) {
                return true;
            }
            if (old == null) {
                values.remove(key);
            } else {
                values.setProperty(key, old);
            }
            return false;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        synchronized (LOCK) {
            ensureLoaded();
            return values.getProperty(key, defaultValue);
        }
    }

    public void removeValueForKey(String key) {
        synchronized (LOCK) {
            ensureLoaded();
            if (values.remove(key) != null) {
                save();
            }
        }
    }

    // ---------------- storage ----------------

    private static void checkInitialized() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
    }

    private File file() {
        return new File(rootDir, mmapID + FILE_SUFFIX);
    }

    private void ensureLoaded() {
        checkInitialized();
        if (loadedGeneration == generation) {
            return;
        }
        values.clear();
        File file = file();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.e(TAG, "load " + file + " failed", e);
            }
        }
        loadedGeneration = generation;
    }

    /**
     * Writes to a temporary file and renames it over the store, so a failed write never leaves
     * a half-written store behind.
     */
    private boolean save() {
        File file = file();
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            Writer writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
            values.store(writer, mmapID);
            writer.flush();
            out.getFD().sync();
        } catch (IOException e) {
            Log.e(TAG, "write " + file + " failed", e);
            tmp.delete();
            return false;
        }
        if (!tmp.renameTo(file)) {
            Log.e(TAG, "rename " + tmp + " -> " + file + " failed");
            tmp.delete();
            return false;
        }
        return true;
    }
}
