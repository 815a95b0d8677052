/*
 * Callback run when a reward ad has played to its end; it carries no result.
 */
package com.torritor.sy.sdk.core.fun.inner.ad;

public interface OnInnerAdPlayFinishListener {

    void playFinish();
}
