/*
 * Carries credential fields (key id, key secret, security token), a request id, a callback URL and
 * an expiration, all as Strings. Each setter returns this, so values can be filled in one chained
 * expression. Getters return the fields as stored, possibly null.
 */
package com.zl.autopos.model;

public class OSSTokenBean{

    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    private String RequestId;
    private String OsscallbackUrl;
    /**
     * Expiration stays unparsed text, and nothing here compares it with the clock, so callers must
     * check it before reusing the token.
     */
    private String Expiration;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public OSSTokenBean setAccessKeyId(String accessKeyId) {
        // Assigns without this. because the field starts with a capital letter and so differs from
        // the lowercase parameter.
        AccessKeyId = accessKeyId;
        return this;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public OSSTokenBean setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
        return this;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public OSSTokenBean setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
        return this;
    }

    public String getRequestId() {
        return RequestId;
    }

    public OSSTokenBean setRequestId(String requestId) {
        RequestId = requestId;
        return this;
    }

    public String getOsscallbackUrl() {
        return OsscallbackUrl;
    }

    public OSSTokenBean setOsscallbackUrl(String osscallbackUrl) {
        OsscallbackUrl = osscallbackUrl;
        return this;
    }

    public String getExpiration() {
        return Expiration;
    }

    public OSSTokenBean setExpiration(String expiration) {
        Expiration = expiration;
        return this;
    }
}
