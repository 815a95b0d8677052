/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): answers a reward-ad load from the slot: no code id gives onError, else the ad is loaded and
 * cached at once.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdNative {

    /** The last ad loaded, for the host side to look at. */
    public static TTRewardVideoAd lastLoaded;

    public interface RewardVideoAdListener {

        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * Answers at once, with no network load, unlike the SDK's asynchronous callbacks.
     */
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (slot.codeId == null || slot.codeId.isEmpty()) {
            listener.onError(40006, "code id is empty");
            return;
        }
        lastLoaded = new TTRewardVideoAd();
        listener.onRewardVideoAdLoad(lastLoaded);
        listener.onRewardVideoCached(lastLoaded);
    }
}
