/*
 * Static helpers for network checks; URL validation delegates entirely to RegexUtils.isUrl.
 */
package com.ls.basic.net;

import com.ls.basic.util.RegexUtils;

public class netUtils {

    public static boolean checkUrl(String url) {
        return RegexUtils.isUrl(url);
    }

    public static boolean checkNetwork() {
        return false;
    }
}
