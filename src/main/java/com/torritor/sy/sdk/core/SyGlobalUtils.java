/*
 * Static holder that the host fills. init stores the Application that SyUtil.getMetaData and
 * Base.appName read, and setConfig stores the login response that config returns. The SyUtil
 * instance, with its Gson and Base, is built once and shared by every caller.
 */
package com.torritor.sy.sdk.core;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;
import com.torritor.sy.sdk.core.web.login.LoginSuccessEntity;

/**
 * What the sy core shares with its plug-ins: the application it was started with, and the user's
 * login response once logged in.
 */
public class SyGlobalUtils {

    /**
     * Null until init runs, and getMetaData and appName dereference it, so init must come first.
     */
    private static Application application;
    /**
     * Each setConfig call replaces the whole value.
     */
    private static LoginSuccessEntity loginEntity;
    private static final SyUtil SY_UTIL = new SyUtil();

    public static void init(Application app) {
        application = app;
    }

    public static void setConfig(LoginSuccessEntity entity) {
        loginEntity = entity;
    }

    /** The logged-in user's login response, or null before login. */
    public static LoginSuccessEntity config() {
        return loginEntity;
    }

    public static SyUtil syUtil() {
        return SY_UTIL;
    }

    public static class SyUtil {

        private final Gson gson = new Gson();
        private final Base base = new Base();

        /** The app's manifest meta-data as a string, or null. */
        public String getMetaData(String key) {
            try {
                // Without the GET_META_DATA flag, Android leaves metaData null.
                Bundle metaData = application.getPackageManager()
                        .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
                // Bundle.get keeps the stored type, so String.valueOf turns an integer value into
                // its decimal text: 5 becomes "5".
                Object value = metaData == null ? null : metaData.get(key);
                return value == null ? null : String.valueOf(value);
            } catch (PackageManager.NameNotFoundException e) {
                // Reached only when the app's own package name is not found, so callers get the
                // same null as for a missing key.
                return null;
            }
        }

        public Base base() {
            return base;
        }

        public Gson gson() {
            return gson;
        }
    }

    public static class Base {

        /** The app's label. */
        public String appName() {
            return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        }
    }
}
