/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): a loaded reward ad; showing it plays through its interaction listener to the reward
 * (valid unless the host side says otherwise) and the close, with no extra reward info.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {

    private final MediationManager mediationManager = new MediationManager();
    private RewardAdInteractionListener interactionListener;
    public boolean rewardValid = true;

    public interface RewardAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public static class MediationManager {

        public boolean destroyed;

        public boolean isReady() {
            return !destroyed;
        }

        public void destroy() {
            destroyed = true;
        }
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Drops the listener; the SDK keeps it for a replayed ad.
     */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    /**
     * Fires show, complete, reward and close at once, with no playback or user wait, unlike the
     * SDK.
     */
    public void showRewardVideoAd(Activity activity) {
        interactionListener.onAdShow();
        interactionListener.onVideoComplete();
        interactionListener.onRewardArrived(rewardValid, 0, null);
        interactionListener.onAdClose();
    }
}
