/*
 * Small working replacement for the U8 framework's HTTP callback; id is the HTTP status, or -1.
 */
package com.u8.sdk.utils;

public interface U8HttpCallback {

    void onError(Exception ex, int id);

    void onResponse(String response, int id);
}
