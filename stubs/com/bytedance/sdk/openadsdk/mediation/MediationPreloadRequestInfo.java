/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): one preload request, keeping its ad type, slot and code ids.
 */
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.List;

public class MediationPreloadRequestInfo implements IMediationPreloadRequestInfo {

    public final int adType;
    public final AdSlot adSlot;
    public final List<String> codeIds;

    public MediationPreloadRequestInfo(int adType, AdSlot adSlot, List<String> codeIds) {
        this.adType = adType;
        this.adSlot = adSlot;
        this.codeIds = codeIds;
    }
}
