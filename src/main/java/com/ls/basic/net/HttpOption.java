package com.ls.basic.net;

/**
 * Per-request options handed to IHttpRequest's post/get overloads. IHttpRequest has no
 * implementation in this app, so no option has been needed yet: the type only completes that
 * contract.
 */
public class HttpOption {
}
