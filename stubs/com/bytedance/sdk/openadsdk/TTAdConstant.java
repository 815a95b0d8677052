/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): its constants.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int VERTICAL = 1;
}
