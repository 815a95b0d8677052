/*
 * Loads and plays rewarded video ads through the ad SDK for the inner-ad plugin. loadRewardAdVideo
 * queues loadAd on a single worker thread, and loadAd builds an AdSlot, creates fresh listeners
 * and asks the SDK for a rewarded video. The load listener stores the ad, attaches the interaction
 * listeners, and once the video is cached either shows it at once or gives a PreloadCallback to a
 * listener that supports reloading. The interaction listener records reward validity in
 * isCanReward and reports playFinish only when a valid reward is followed by closing the ad. The
 * ad, activity and caller listener are held in fields that loadAd writes on the pool thread and
 * that the SDK callbacks read later.
 */
package com.torritor.sy.sdk.plugin.ad.gromore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.torritor.auto.service.SingleInstance;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.entity.RequestParams;
import com.torritor.sy.sdk.core.factory.model.PreloadCallback;
import com.torritor.sy.sdk.core.fun.inner.ad.InnerAdLoadFinishListener;
import com.torritor.sy.sdk.core.fun.inner.ad.OnInnerAdPlayFinishListener;
import com.torritor.sy.sdk.core.fun.inner.ad.OnInnerAdPlayOnReloadListener;
import com.torritor.sy.sdk.core.plugin.inner.ad.AbstractInnerAdPlugin;
import com.torritor.sy.sdk.core.utils.lifecycle.SyLifeType;
import com.torritor.sy.sdk.core.utils.lifecycle.SyLifecycle;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SingleInstance(packageName = "com.torritor.sy.sdk.plugin.inner.ad", implPackageName = "com.torritor.sy.sdk.core.plugin.inner.ad", name = "InnerAdPluginSingle", implSimpleName = "InnerAdPlugin")
public class GroMorePlugin extends AbstractInnerAdPlugin {

    public static final String TAG = "sy-ad-gromore";
    /**
     * One core thread, one maximum thread and an unbounded queue, so loads run one at a time in
     * submission order. The core thread does not time out, so the 1-second keep-alive has no
     * effect.
     */
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    /**
     * Holds the ad most recently reported as loaded or cached. A later load replaces it, and
     * onDestroy only destroys its mediation manager without clearing this field.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private TTAdNative.RewardVideoAdListener adLoadListener;
    private TTRewardVideoAd.RewardAdInteractionListener adShowListener;
    private TTRewardVideoAd.RewardAdInteractionListener adPlayAgainListener;
    /**
     * The latest queued load, kept so a newer request can cancel it.
     */
    private Future<?> future;
    private Activity mActivity;
    private OnInnerAdPlayFinishListener onInnerAdPlayFinishListener;
    /**
     * A no-op lambda by default, so adLoadFinish has a listener to call even before one is
     * registered. Registering null makes adLoadFinish skip the callback.
     */
    private InnerAdLoadFinishListener innerAdLoadFinishListener = loadResult -> {

    };

    /**
     * Does nothing, so the SDK is only started through init(Activity) or preload.
     */
    @Override
    public void init(Application application) {

    }


    @Override
    public void init(Activity activity) {
        super.init(activity);
        // Starts the ad SDK after the base class setup. loadAd calls TTAdSdk.getAdManager(), so
        // this or preload is expected to run before a load.
        TTAdManagerHolder.init(activity);

        Log.d(TAG, "init: 内置GroMore初始化");
    }


    @Override
    public void showDebugView(Activity activity) {
        super.showDebugView(activity);

    }

    @Override
    public boolean isInit() {
        Log.w(TAG, "isInit: " + TTAdManagerHolder.isInit());
        return TTAdManagerHolder.isInit();
    }

    @Override
    public Integer sdkTypeId() {
        return 2;
    }

    /**
     * onRewardArrived sets this to the reward's validity and onAdClose clears it. It decides whether
     * closing the ad reports playFinish, the one report of a valid reward.
     */
    private boolean isCanReward = false;

    /**
     * app销毁时，建议调用此方法回调
     */
    @SyLifecycle(SyLifeType.onDestroy)
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: 销毁");
        // Both checks are needed: before any load completes mTTRewardVideoAd is null, and the
        // mediation manager may also be null.
        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }


    @Override
    public void loadRewardAdVideo(final Activity context, RequestParams params, final String orderSn, final OnInnerAdPlayFinishListener onInnerAdPlayFinishListener) {
        // cancel(true) drops a queued load or interrupts a running one. It does not withdraw a
        // request the SDK already received, so callbacks from that request can still arrive and
        // use the shared fields.
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }

        this.future = pool.submit(new Runnable() {
            @Override
            public void run() {
                // The order number travels on as the AdSlot extra object.
                loadAd(context, params, orderSn, onInnerAdPlayFinishListener);
            }
        });


    }

    @Override
    public void registerAdLoadResultListener(InnerAdLoadFinishListener innerAdLoadFinishListener) {
        this.innerAdLoadFinishListener = innerAdLoadFinishListener;
    }

    /**
     * Calls the callback with the current load-result listener, and does nothing if that listener
     * was set to null.
     */
    public void adLoadFinish(InterfaceCallback<InnerAdLoadFinishListener> callback) {
        if (innerAdLoadFinishListener != null) {
            callback.invoke(innerAdLoadFinishListener);
        }
    }


    private void loadAd(Activity activity, RequestParams params, String extraObject, OnInnerAdPlayFinishListener onInnerAdPlayFinishListener) {
        // These are stored before the request because the SDK callbacks read them later. A newer
        // load overwrites them, so callbacks from an earlier request report to the newest listener
        // and activity.
        this.onInnerAdPlayFinishListener = onInnerAdPlayFinishListener;
        this.mActivity = activity;
        Log.d(TAG, "gromore loadAd: " + GsonUtils.toJson(params));
        // Builds a vertical, muted slot with volume 0.0, the reward amount from params, and the
        // order number as extra data. If the user id from config is null, the toString call throws
        // NullPointerException.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(params.getAdCodeId())
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .setUserID(SyGlobalUtils.config().getUserId().toString())//用户id
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.0f)
                        .setRewardAmount(params.getRewardAmount())
                        .setExtraObject("pangle", extraObject)
                        .build())
                .build();


        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Must run before loadRewardVideoAd, because on the first load adLoadListener is still
        // null.
        initListeners();
        Log.w(TAG, "loadAd: " + SyGlobalUtils.syUtil().gson().toJson(adSlot) + "\n" + params);
        ttAdNative.loadRewardVideoAd(adSlot, adLoadListener);

        // Straight after the request this holds the previous load's ad, or null on the first load
        // unless the callback has already run. When it is not null, the listeners are attached to
        // that ad.
        if (mTTRewardVideoAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        setAdPlayListener();
    }

    /**
     * Attaches the show and play-again listeners to the current ad, and does nothing if no ad has
     * arrived. It is called from loadAd and from both load callbacks, so calling it more than once
     * just replaces the same listeners.
     */
    private void setAdPlayListener() {
        if (mTTRewardVideoAd == null) {
            Log.e(TAG, "mTTRewardVideoAd is null." + "加载还未完成");
            return;
        }
        Log.i(TAG, "setAdPlayListener: ");
        mTTRewardVideoAd.setRewardAdInteractionListener(adShowListener);
        mTTRewardVideoAd.setRewardPlayAgainInteractionListener(adPlayAgainListener);


    }

    @Override
    public void preload(Activity activity, RequestParams params, String extraObject) {
        Log.d(TAG, "gromore preload: " + GsonUtils.toJson(params));
        // Initializes the SDK and preloads only when the SDK is not yet running. When it is
        // already running, this method only logs.
        if (!TTAdManagerHolder.isInit()) {
            //初始化sdk
            TTAdManagerHolder.init(activity);
            TTAdManagerHolder.preload(activity, params, extraObject);
        }
    }

    private void initListeners() {
        adLoadListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "reward load fail: " + "errCode: " + code + ", errMsg: " + message);
                // Only reload-capable listeners hear about a load failure. A plain
                // OnInnerAdPlayFinishListener gets no callback.
                if (onInnerAdPlayFinishListener instanceof OnInnerAdPlayOnReloadListener) {
                    ((OnInnerAdPlayOnReloadListener) onInnerAdPlayFinishListener).onFailure(OnInnerAdPlayOnReloadListener.Error.INNER_AD_ERROR);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i(TAG, "reward load success 加载完成");
                // Stores the ad and wires its listeners but does not show it. Showing waits for
                // the cached callback below.
                mTTRewardVideoAd = ad;
                setAdPlayListener();
            }

            @Override
            public void onRewardVideoCached() {
                //广告视频本地加载完成的回调 即将废弃
                Log.i(TAG, "reward cached success 广告视频本地加载完成的回调 即将废弃");
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {
                //广告视频本地加载完成的回调
                Log.i(TAG, "reward cached success 2");
                mTTRewardVideoAd = ttRewardVideoAd;
                setAdPlayListener();
                // isPreloadSuccess checks readiness of this callback's ad, but show() plays
                // whatever mTTRewardVideoAd holds when it is called. Without a reload listener the
                // ad is shown at once in the activity saved by loadAd.
                if (onInnerAdPlayFinishListener instanceof OnInnerAdPlayOnReloadListener) {
                    ((OnInnerAdPlayOnReloadListener) onInnerAdPlayFinishListener).reload(new PreloadCallback() {
                        @Override
                        public boolean isPreloadSuccess() {
                            return ttRewardVideoAd.getMediationManager().isReady();
                        }

                        @Override
                        public void show() {
                            mTTRewardVideoAd.showRewardVideoAd(mActivity);
                        }
                    });
                } else {
                    mTTRewardVideoAd.showRewardVideoAd(mActivity);
                }
            }
        };

        adShowListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "广告展示");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "广告下载Bar点击");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "广告关闭");
                // Reports once and then resets the flag, so a later close without a fresh valid
                // reward does not report playFinish again.
                if (isCanReward) {
                    if (onInnerAdPlayFinishListener != null)
                        onInnerAdPlayFinishListener.playFinish();
                    isCanReward = false;
                }
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "视频播放完毕");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "视频播放失败");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "废弃、激励视频播放完毕，验证是否有效发放奖励");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                //激励视频播放完毕，验证是否有效发放奖励
                Log.i(TAG, "激励视频播放完毕->" + isRewardValid);
                // Only a valid reward lets the following close report playFinish.
                isCanReward = isRewardValid;

                // An invalid reward leaves isCanReward false, so the close that follows reports
                // nothing. Only reload-capable listeners receive onFailure here.
                if (!isRewardValid) {//不发放奖励
                    if (onInnerAdPlayFinishListener instanceof OnInnerAdPlayOnReloadListener) {
                        ((OnInnerAdPlayOnReloadListener) onInnerAdPlayFinishListener).onFailure(OnInnerAdPlayOnReloadListener.Error.INNER_AD_ERROR);
                    }
                } else {
                    Log.i(TAG, "onRewardArrived: " + SyGlobalUtils.syUtil().gson().toJson(extraInfo));
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "广告跳过");
            }
        };
        // Only logs. Rewards earned in a play-again round never reach onInnerAdPlayFinishListener
        // and never change isCanReward.
        adPlayAgainListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "play again reward show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(TAG, "play again reward click");
            }

            @Override
            public void onAdClose() {
                Log.i(TAG, "play again reward close");
            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "play again reward onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.i(TAG, "play again reward onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Log.i(TAG, "play again reward onRewardVerify");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.i(TAG, "play again reward onRewardArrived");
            }

            @Override
            public void onSkippedVideo() {
                Log.i(TAG, "play again reward onSkippedVideo");

            }
        };
    }


}
