/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): one preload request.
 */
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationPreloadRequestInfo {
}
