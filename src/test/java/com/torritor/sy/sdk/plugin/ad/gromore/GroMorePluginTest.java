/*
 * Each test builds a fresh plug-in, clears the ad SDK's static state, gives the sy core an
 * application and a logged-in user, and starts a resumed activity. The tests then drive init,
 * preload, reward-ad loading with both listener kinds, the destroy hook, load-result listeners and
 * the holder's helpers. They check what reached TTAdSdk and TTAdNative. Asynchronous results are
 * awaited with latches and queues, bounded at ten seconds.
 */
package com.torritor.sy.sdk.plugin.ad.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.entity.RequestParams;
import com.torritor.sy.sdk.core.factory.model.PreloadCallback;
import com.torritor.sy.sdk.core.fun.inner.ad.OnInnerAdPlayOnReloadListener;
import com.torritor.sy.sdk.core.web.login.LoginSuccessEntity;
import com.u8.sdk.Statics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The GroMore reward-ad plug-in as the sy core drives it. */
@RunWith(RobolectricTestRunner.class)
public class GroMorePluginTest {

    /**
     * JUnit creates a new test object for each test method, so every test gets its own plug-in.
     */
    private final GroMorePlugin plugin = new GroMorePlugin();
    private Application app;
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void startCore() throws Exception {
        // Clears the holder and SDK statics so that every test starts with the ad SDK
        // uninitialised, as the first assertion of initStartsAdSdkFromManifest expects.
        Statics.reset(TTAdManagerHolder.class, TTAdSdk.class, TTAdNative.class);
        app = RuntimeEnvironment.getApplication();
        SyGlobalUtils.init(app);
        // Follows the core's order: the application first, then the logged-in user with id 42.
        SyGlobalUtils.setConfig(new LoginSuccessEntity().setUserId(42));
        // setup takes the activity through create, start and resume, so it can be passed to init
        // and later destroyed through the controller.
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @Test
    public void initStartsAdSdkFromManifest() {
        assertFalse(plugin.isInit());
        plugin.init(activity);
        // The app id and name checked here are filled in from the manifest during init.
        assertEquals("5123456", TTAdSdk.config.appId);
        assertEquals("WanXin Game", TTAdSdk.config.appName);
        assertTrue(plugin.isInit());
        assertEquals(Integer.valueOf(2), plugin.sdkTypeId());

        plugin.showDebugView(activity);
        assertEquals("GroMorePlugin sdkTypeId=2 isInit=true", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preloadInitialisesOnceAndSendsBothRequests() {
        // Two preloads with different code ids: init happens once, and only the first call's
        // requests go out.
        plugin.preload(activity, new RequestParams().setAdCodeId("c1"), "order-1");
        plugin.preload(activity, new RequestParams().setAdCodeId("c2"), "order-2");
        assertTrue(plugin.isInit());
        List<Object> sent = new ArrayList<>();
        for (Object request : TTAdSdk.getMediationManager().preloaded) {
            MediationPreloadRequestInfo info = (MediationPreloadRequestInfo) request;
            sent.add(info.adType + ":" + info.codeIds);
        }
        // Each entry is adType:codeIds. Both requests carry c1, so the c2 preload sent nothing.
        assertEquals(List.of("7:[c1]", "5:[c1]"), sent);
    }

    @Test
    public void loadedAdPlaysToFinish() throws Exception {
        CountDownLatch finished = new CountDownLatch(1);
        plugin.init(activity);
        // finished::countDown acts as the play-finish listener; await returns false if ten seconds
        // pass.
        plugin.loadRewardAdVideo(activity, new RequestParams().setAdCodeId("c1").setRewardAmount(10), "order-1", finished::countDown);
        assertTrue(finished.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void reloadListenerShowsCachedAdAndHearsEachOutcomeOnce() throws Exception {
        // Collects every listener event in arrival order, so the test can also show that nothing
        // else arrived.
        BlockingQueue<Object> events = new ArrayBlockingQueue<>(10);
        OnInnerAdPlayOnReloadListener listener = new OnInnerAdPlayOnReloadListener() {
            @Override
            public void playFinish() {
                events.add("playFinish");
            }

            @Override
            public void onFailure(Error error) {
                events.add(error);
            }

            @Override
            public void reload(PreloadCallback callback) {
                events.add(callback);
            }
        };
        plugin.init(activity);

        plugin.loadRewardAdVideo(activity, new RequestParams().setAdCodeId("c1"), "order-1", listener);
        // A reload listener is handed the PreloadCallback instead of the ad being shown for it.
        PreloadCallback callback = (PreloadCallback) events.poll(10, TimeUnit.SECONDS);
        assertTrue(callback.isPreloadSuccess());
        // Nothing plays until show is called.
        assertTrue(events.isEmpty());
        callback.show();
        // show then produces exactly one playFinish.
        assertEquals(List.of("playFinish"), new ArrayList<>(events));

        events.clear();
        plugin.loadRewardAdVideo(activity, new RequestParams().setAdCodeId("c1"), "order-2", listener);
        callback = (PreloadCallback) events.poll(10, TimeUnit.SECONDS);
        // Marking the loaded ad's reward as invalid makes the next show end in INNER_AD_ERROR
        // instead of playFinish.
        TTAdNative.lastLoaded.rewardValid = false;
        callback.show();
        assertEquals(List.of(OnInnerAdPlayOnReloadListener.Error.INNER_AD_ERROR), new ArrayList<>(events));

        events.clear();
        // With no ad code id, the failure arrives and no PreloadCallback comes first.
        plugin.loadRewardAdVideo(activity, new RequestParams(), "order-3", listener);
        assertSame(OnInnerAdPlayOnReloadListener.Error.INNER_AD_ERROR, events.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void destroyingActivityDestroysHeldAd() throws Exception {
        CountDownLatch finished = new CountDownLatch(1);
        plugin.init(activity);
        plugin.loadRewardAdVideo(activity, new RequestParams().setAdCodeId("c1"), "order-1", finished::countDown);
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        TTRewardVideoAd ad = TTAdNative.lastLoaded;

        // Destroying a different activity must leave the held ad alone, because the hook checks
        // activity identity.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertFalse(ad.getMediationManager().destroyed);
        // Destroying the activity given to init runs the onDestroy hook, which destroys the ad's
        // mediation manager.
        controller.pause().stop().destroy();
        assertTrue(ad.getMediationManager().destroyed);
    }

    @Test
    public void adLoadFinishReachesRegisteredListener() {
        List<Boolean> results = new ArrayList<>();
        // With no listener registered, the result is dropped without error. Once a listener is
        // registered, true arrives. Registering null stops delivery, so only [true] is collected.
        plugin.adLoadFinish(listener -> listener.onLoadFinish(false));
        plugin.registerAdLoadResultListener(results::add);
        plugin.adLoadFinish(listener -> listener.onLoadFinish(true));
        plugin.registerAdLoadResultListener(null);
        plugin.adLoadFinish(listener -> listener.onLoadFinish(false));
        assertEquals(List.of(true), results);
    }

    @Test
    public void holderReadsAndroidIdAndAssets() {
        // Nothing is stored under android_id yet, so the holder returns null.
        assertNull(TTAdManagerHolder.getAndroidId(app));
        // A device answers android_id through Settings.System too; Robolectric keeps the tables apart.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // The holder's read finds the value that was stored through Settings.System.
        assertEquals("a1b2c3", TTAdManagerHolder.getAndroidId(app));
        // A missing asset gives an empty string, not null and not an exception.
        assertEquals("", TTAdManagerHolder.getJson("missing.json", app));
    }
}
