/*
 * Handle to one cached ad: isPreloadSuccess reports whether the load worked, and show plays the
 * ad.
 */
package com.torritor.sy.sdk.core.factory.model;

/**
 * Handed to a reload listener once an ad is cached, so that it can show the ad when it likes.
 */
public interface PreloadCallback {

    boolean isPreloadSuccess();

    void show();
}
