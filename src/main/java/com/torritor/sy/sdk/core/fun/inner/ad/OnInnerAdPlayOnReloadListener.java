/*
 * Adds failure reports and a reload hook that receives the cached ad's PreloadCallback.
 */
package com.torritor.sy.sdk.core.fun.inner.ad;

import com.torritor.sy.sdk.core.factory.model.PreloadCallback;

/**
 * A play listener that is told of failures and shows a cached ad itself.
 */
public interface OnInnerAdPlayOnReloadListener extends OnInnerAdPlayFinishListener {

    /**
     * This is the only value, so every reported failure is INNER_AD_ERROR.
     */
    enum Error {
        INNER_AD_ERROR
    }

    void onFailure(Error error);

    void reload(PreloadCallback callback);
}
