/*
 * Small working replacement for the U8 framework's SDKTools: only the members the plug-in calls.
 */
package com.u8.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class SDKTools {

    /** The app's manifest meta-data as a string (a numeric value comes back as a number), or null. */
    public static String getMetaData(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The current time in seconds. */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
