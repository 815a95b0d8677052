/*
 * Plain stand-in for the WanXin channel SDK's reward-ad finish listener.
 */
package com.torritor.fx.sdk.core.listener;

public interface OnInnerAdPlayFinishListener {

    void playFinish();
}
