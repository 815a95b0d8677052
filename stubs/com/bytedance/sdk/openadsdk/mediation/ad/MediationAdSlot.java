/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): the mediation part of an ad request; its builder keeps what it is given.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {

    public boolean muted;
    public float volume;
    public int rewardAmount;
    public final Map<String, Object> extraObjects = new HashMap<>();

    public static class Builder {

        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            slot.extraObjects.put(key, value);
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
