/*
 * Callback that a plug-in calls with an ad load's result, true on success.
 */
package com.torritor.sy.sdk.core.fun.inner.ad;

public interface InnerAdLoadFinishListener {

    void onLoadFinish(Boolean loadResult);
}
