/*
 * The steps run in order in one process: the Robolectric start, the splash and consent, the U8
 * channel plug-in against a local HTTP server, and then the sy ad plug-in. Each step prints its
 * outcome through say. Every await is bounded at ten seconds, so a missing callback prints as
 * false instead of hanging the run.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.entity.RequestParams;
import com.torritor.sy.sdk.core.web.login.LoginSuccessEntity;
import com.torritor.sy.sdk.plugin.ad.gromore.GroMorePlugin;
import com.torritor.sy.sdk.plugin.propocol.view.UserProtocolActivity;
import com.torritor.sy.sdk.wx.R;
import com.tthw.ugame.MainActivity;
import com.wx.fx.core.WXinSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app under Robolectric and plays the host's part (Android, the game and the
 * U8 framework, the sy core), printing what each step gave. Run by `mvn -q test -Dtest=StartExample`;
 * it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        // Sends Robolectric's Log output to stdout, so plug-in logging appears between the printed
        // steps.
        ShadowLog.stream = System.out;

        // 1. Android starts the app named in the manifest and its launcher; the user taps Agree.
        say("app: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", logic channel " + U8SDK.getInstance().logicChannel);
        WanXinSplashActivity splash = Robolectric.buildActivity(WanXinSplashActivity.class).setup().get();
        // The splash's first started activity is the protocol screen, and this call consumes that
        // intent.
        Intent protocol = shadowOf(splash).getNextStartedActivity();
        say("splash opened " + protocol.getComponent().getClassName());
        // Building the screen from that intent and clicking Agree makes the splash start the game.
        Robolectric.buildActivity(UserProtocolActivity.class, protocol).setup().get()
                .findViewById(R.id.sy_protocol_agree).performClick();
        say("after Agree: started " + shadowOf(splash).getNextStartedActivity().getComponent().getClassName()
                + ", splash finishing " + splash.isFinishing());

        // 2. The game and the U8 framework drive the channel plug-in; the award goes to a local server.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch awarded = new CountDownLatch(1);
        server.createContext("/", exchange -> {
            say("server got GET " + exchange.getRequestURI());
            // Status 200 with length -1 sends no body. Counting down after close signals that the
            // award arrived.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            awarded.countDown();
        });
        server.start();
        SDKParams settings = new SDKParams();
        settings.put("appId", "7");
        settings.put("appKey", "example-key");
        settings.put("userId", "player");
        // Points the award request at the local server.
        settings.put("sdkUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        U8SDK.getInstance().setSDKParams(settings);

        Activity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        WanXinUser user = new WanXinUser(game);
        WanXinPay pay = new WanXinPay(game);
        // The channel's login answer is supplied by calling the registered account listener
        // directly, with is_bind_ID_card set to 0.
        user.loginCustom("");
        WXinSDK.getInstance().accountListener.onSuccess("{\"authorize_code\":\"code1\",\"ext_info\":\"ext\",\"is_bind_ID_card\":\"0\"}");
        say("login result: " + U8SDK.getInstance().loginToken + " / " + U8SDK.getInstance().loginExtension);
        user.submitExtraData(WanXinPluginTest.role(2, "1716206400"));
        // dataType 3 keeps the role that the reward ad needs and preloads the ad.
        user.submitExtraData(WanXinPluginTest.role(3, "1716206400"));
        UserExtraData login = WanXinPluginTest.role(8, "0");
        // The extras' content field holds escaped JSON, and the plug-in keeps its access_token for
        // pay.
        login.setExtrasParams("{\"content\":\"{\\\"access_token\\\":\\\"token1\\\"}\"}");
        user.submitExtraData(login);
        PayParams order = new PayParams();
        order.setOrderID("order1");
        order.setPrice(6);
        order.setRoleLevel(35);
        order.setProductName("60 gems");
        pay.pay(order);
        // Function 309 shows the reward ad for placement p3 and then sends the award request.
        user.callFunction(309, "{\"placement_id\":\"p3\"}");
        say("award request reached the server: " + awarded.await(10, TimeUnit.SECONDS));
        // A stop delay of 0 closes the server at once.
        server.stop(0);
        user.switchLogin();
        user.exit();
        // Lists every host callback collected during the run.
        say("host callbacks: " + U8SDK.getInstance().callbacks);

        // 3. The sy core hands over the app and the logged-in user, then drives the ad plug-in.
        SyGlobalUtils.init(RuntimeEnvironment.getApplication());
        // Gson fills only user_id and user_name; all other fields keep their defaults.
        SyGlobalUtils.setConfig(new Gson().fromJson("{\"user_id\":42,\"user_name\":\"player\"}", LoginSuccessEntity.class));
        ActivityController<Activity> adHost = Robolectric.buildActivity(Activity.class).setup();
        GroMorePlugin plugin = new GroMorePlugin();
        plugin.init(adHost.get());
        say("ad plug-in init " + plugin.isInit() + ", type " + plugin.sdkTypeId());
        plugin.preload(adHost.get(), new RequestParams().setAdCodeId("c1"), "order1");
        CountDownLatch finished = new CountDownLatch(1);
        plugin.loadRewardAdVideo(adHost.get(), new RequestParams().setAdCodeId("c1").setRewardAmount(10), "order1", finished::countDown);
        say("reward ad playFinish: " + finished.await(10, TimeUnit.SECONDS));
        // Destroying the host activity fires the plug-in's onDestroy hook.
        adHost.pause().stop().destroy();
        say("ad host activity destroyed");
    }

    private static void say(String line) {
        System.out.println("[example] " + line);
    }
}
