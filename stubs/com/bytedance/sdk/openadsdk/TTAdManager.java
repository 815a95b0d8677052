/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): hands out the ad loader.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
