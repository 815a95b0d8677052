/*
 * Chainable holder of the ad code id and reward amount handed to inner-ad plug-ins. Fields that
 * are never set stay null and 0.
 */
package com.torritor.sy.sdk.core.entity;

/**
 * An inner-ad request: the ad code id and the reward amount.
 */
public class RequestParams {

    private String adCodeId;
    private int rewardAmount;

    public String getAdCodeId() {
        return adCodeId;
    }

    /**
     * Setters return this, so a request can be written as new
     * RequestParams().setAdCodeId(...).setRewardAmount(10).
     */
    public RequestParams setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
        return this;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public RequestParams setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
        return this;
    }
}
