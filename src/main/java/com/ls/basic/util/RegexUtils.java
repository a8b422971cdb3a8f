package com.ls.basic.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * http / https / ftp scheme, a host (name, IPv4 or localhost), optional port, then an optional
     * path, query or fragment without whitespace.
     */
    private static final Pattern URL = Pattern.compile(
            "^(https?|ftp)://"
                    + "([a-z0-9]([a-z0-9-]*[a-z0-9])?(\\.[a-z0-9]([a-z0-9-]*[a-z0-9])?)*)"
                    + "(:\\d{1,5})?"
                    + "([/?#]\\S*)?$",
            Pattern.CASE_INSENSITIVE);

    public static boolean isUrl(String url) {
        return url != null && URL.matcher(url.trim()).matches();
    }
}
