package com.zl.autopos.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Shared Gson. "Simple" = default field mapping, nulls left out, no HTML escaping (so QR and log
 * JSON keep '=', '<', '&' readable). Gson is thread-safe, so one instance serves every caller.
 */
public class GsonUtil {

    private static final Gson SIMPLE_GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    public static Gson creatSipmleGson() {
        return SIMPLE_GSON;
    }
}
