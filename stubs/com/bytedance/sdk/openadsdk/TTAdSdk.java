/*
 * Plain stand-in for the ad SDK (not served, not rebuilt): init keeps the config it is given, start answers success, the mediation manager keeps the
 * preload requests it is given.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;

import java.util.ArrayList;
import java.util.List;

public class TTAdSdk {

    public static TTAdConfig config;
    private static TTAdManager adManager;
    private static MediationManager mediationManager;

    public interface Callback {

        void success();

        void fail(int code, String msg);
    }

    public static class MediationManager {

        public final List<IMediationPreloadRequestInfo> preloaded = new ArrayList<>();

        /**
         * Only records requests; nothing preloads; the last two arguments go unused.
         */
        public void preload(Activity activity, List<IMediationPreloadRequestInfo> requests, int parallelNum, int requestInterval) {
            preloaded.addAll(requests);
        }
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /**
     * Answers success at once, init or not, where the SDK answers asynchronously.
     */
    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        return adManager;
    }

    public static MediationManager getMediationManager() {
        if (mediationManager == null) {
            mediationManager = new MediationManager();
        }
        return mediationManager;
    }
}
