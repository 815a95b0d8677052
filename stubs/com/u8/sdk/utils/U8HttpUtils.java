/*
 * Small working replacement for the U8 framework's U8HttpUtils: a real HTTP GET with the params as
 * a query string, run off the main thread, its callback posted to the main thread.
 */
package com.u8.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class U8HttpUtils {

    public static void get(String url, Map<String, String> params, U8HttpCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                StringBuilder query = new StringBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    query.append(query.length() == 0 ? "?" : "&")
                            .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
                int status = connection.getResponseCode();
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    main.post(() -> {
                        if (status < 400) {
                            callback.onResponse(body, status);
                        } else {
                            callback.onError(new Exception("HTTP " + status + ": " + body), status);
                        }
                    });
                }
            } catch (Exception e) {
                main.post(() -> callback.onError(e, -1));
            }
        }).start();
    }
}
