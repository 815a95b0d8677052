/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): the mediation privacy settings; only compiled.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig {

    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
