/*
 * Every test starts from cleared U8WanXinSDK, U8SDK and WXinSDK statics and a resumed MainActivity
 * with a new WanXinUser, whose construction already initialises the channel. The tests check what
 * the plug-in passes to WXinSDK, using its recorded calls, and what it reports back to the host
 * through U8SDK.callbacks. The reward-ad test adds a local HTTP server that receives the signed
 * award request. role builds the shared role record used here and by StartExample.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lingwan.lssuedsdk.bean.info.Orientation;
import com.lingwan.lssuedsdk.bean.params.GameRoleParams;
import com.sun.net.httpserver.HttpServer;
import com.torritor.fx.sdk.core.entity.RequestParams;
import com.tthw.ugame.MainActivity;
import com.u8.sdk.utils.EncryptUtils;
import com.wx.fx.core.WXinSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The U8 channel plug-in as the game and the U8 framework drive it. */
@RunWith(RobolectricTestRunner.class)
public class WanXinPluginTest {

    private Activity activity;
    private WanXinUser user;
    private U8SDK u8;
    private WXinSDK wx;

    @Before
    public void createPlugin() throws Exception {
        // The reset runs before the activity is built, so the plug-in created next registers into
        // empty call and callback lists.
        Statics.reset(U8WanXinSDK.class, U8SDK.class, WXinSDK.class);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        user = new WanXinUser(activity);
        u8 = U8SDK.getInstance();
        wx = WXinSDK.getInstance();
    }

    @Test
    public void initStartsChannelAndRegistersCallbacks() {
        Object[] init = wx.calls("init").get(0);
        // The channel's init received this activity and portrait orientation.
        assertSame(activity, init[0]);
        assertEquals(Orientation.PORTRAIT, init[1]);
        // Exactly one host callback, 0,1,{}, follows init.
        assertEquals(List.of("0,1,{}"), u8.callbacks);
        assertNotNull(wx.logoutCallback);
        assertNotNull(wx.accountListener);
        assertNotNull(u8.activityCallback);
    }

    @Test
    public void loginReportsCodeAndSetsRealNameListenerOnlyWhenUnbound() {
        // loginCustom asks the channel to log in once; the result arrives later through
        // accountListener.
        user.loginCustom("");
        assertEquals(1, wx.calls("login").size());

        wx.accountListener.onSuccess("{\"authorize_code\":\"abc\",\"ext_info\":\"x\",\"is_bind_ID_card\":\"1\"}");
        assertEquals("abc", u8.loginToken);
        // The extension joins authorize_code and ext_info with four ampersands, so abc and x give
        // abc&&&&x.
        assertEquals("abc&&&&x", u8.loginExtension);
        // With is_bind_ID_card set to "1", no real-name listener is set; the "0" case below sets
        // one.
        assertNull(wx.realNameListener);

        wx.accountListener.onSuccess("{\"authorize_code\":\"abc\",\"ext_info\":\"x\",\"is_bind_ID_card\":\"0\"}");
        assertNotNull(wx.realNameListener);
    }

    @Test
    public void logoutAndSwitchSwitchAccountAndChannelLogoutReachesHost() {
        user.logout();
        user.switchLogin();
        // Both logout and switchLogin become channel switchAccount calls.
        assertEquals(2, wx.calls("switchAccount").size());

        wx.logoutCallback.logout();
        // A logout started by the channel reaches the host as its latest callback, 3,8,{}.
        assertEquals("3,8,{}", u8.callbacks.get(u8.callbacks.size() - 1));
    }

    @Test
    public void eachDataTypeSendsItsReports() {
        // Each row is a dataType followed by the reportTypes it must send, in order. For example,
        // {2, 2, 3} sends two reports, typed 2 and then 3, while {5} sends none.
        int[][] reportTypesByDataType = {{1, 1}, {2, 2, 3}, {3, 4}, {4, 5}, {5}, {8}, {9}, {15}, {16}, {17}, {22}, {24}};
        for (int[] expected : reportTypesByDataType) {
            // Cleared for each row, so each dataType is judged only by its own reports.
            wx.calls.clear();
            user.submitExtraData(role(expected[0], "1716206400"));
            List<Object> reportTypes = new ArrayList<>();
            for (Object[] call : wx.calls("submitRoleInfo")) {
                reportTypes.add(((GameRoleParams) call[1]).get("reportType"));
            }
            List<Object> want = new ArrayList<>();
            for (int i = 1; i < expected.length; i++) {
                want.add(expected[i]);
            }
            // The message names the dataType that failed.
            assertEquals("dataType " + expected[0], want, reportTypes);
        }
    }

    @Test
    public void roleReportMapsFields() {
        user.submitExtraData(role(1, "1716206400"));
        GameRoleParams report = (GameRoleParams) wx.calls("submitRoleInfo").get(0)[1];
        assertEquals("2024-05-20", report.get("serverCreatedTime"));
        // The create time "120" becomes 120000L, the seconds value multiplied by 1000 as a long.
        assertEquals(120000L, report.get("roleCreateTime"));
        assertEquals("r2", report.get("roleId"));
        assertEquals("Hero", report.get("roleName"));
        assertEquals("35", report.get("roleLevel"));
        assertEquals("3", report.get("roleVipLevel"));
        assertEquals("Guild", report.get("roleUnionName"));
        assertEquals("s1", report.get("serverId"));
        assertEquals("Server 1", report.get("serverName"));
        // fxLevelItemId repeats the role id.
        assertEquals("r2", report.get("fxLevelItemId"));

        wx.calls.clear();
        user.submitExtraData(role(1, "0"));
        // An open time of "0" still produces a serverCreatedTime, but a different one.
        assertEquals("2025-05-20", ((GameRoleParams) wx.calls("submitRoleInfo").get(0)[1]).get("serverCreatedTime"));

        wx.calls.clear();
        UserExtraData badCreateTime = role(1, "0");
        badCreateTime.setRoleCreateTime("soon");
        user.submitExtraData(badCreateTime);
        // A non-numeric create time stops the report entirely instead of sending part of it.
        assertTrue(wx.calls("submitRoleInfo").isEmpty());
    }

    @Test
    public void enterGameKeepsRoleAndPreloadsAd() {
        user.submitExtraData(role(3, "0"));
        // Entering the game keeps the role and server and immediately preloads the reward ad with
        // the fixed ad code id.
        RequestParams preload = (RequestParams) wx.calls("preloadStimulateAd").get(0)[1];
        assertEquals("r2", preload.get("roleId"));
        assertEquals("s1", preload.get("serverId"));
        assertEquals("102345678", preload.get("adCodeId"));
    }

    @Test
    public void payCarriesMappedParamsAndAccessTokenFromLoginReport() {
        UserExtraData login = role(8, "0");
        login.setExtrasParams("{\"content\":\"{\\\"access_token\\\":\\\"tok\\\"}\"}");
        // dataType 8's extras carry a content string of JSON. That inner JSON goes to
        // initUserInfo, and its access_token is kept for pay.
        user.submitExtraData(login);
        assertEquals("{\"access_token\":\"tok\"}", wx.calls("initUserInfo").get(0)[1]);

        PayParams order = new PayParams();
        order.setOrderID("o1");
        order.setServerId("s1");
        order.setRoleId("r2");
        order.setRoleLevel(35);
        order.setPrice(6);
        order.setTdProductId("gem6");
        order.setPayNotifyUrl("http://notify");
        new WanXinPay(activity).pay(order);

        // The pay map renames the order fields: orderID becomes gorder, price 6 becomes money 6,
        // and role level 35 becomes "35". rate is fixed at 10 and productNumber at "1".
        Map<?, ?> pay = (Map<?, ?>) wx.calls("pay").get(0)[1];
        assertEquals("o1", pay.get("gorder"));
        assertEquals("s1", pay.get("serverID"));
        assertEquals("r2", pay.get("roleID"));
        assertEquals("tok", pay.get("accessToken"));
        assertEquals("35", pay.get("roleLevel"));
        assertEquals(6, pay.get("money"));
        assertEquals(10, pay.get("rate"));
        assertEquals("gem6", pay.get("productId"));
        assertEquals("1", pay.get("productNumber"));
        assertEquals("http://notify", pay.get("notifyUrl"));
    }

    @Test
    public void exitAndFirstBackPressReachChannelExit() {
        // exit calls the channel's exit directly.
        user.exit();
        // A first back press, with repeat count 0, is consumed and also opens the channel exit.
        assertTrue(u8.activityCallback.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // The arguments are downTime, eventTime, action, key code and repeat count; a repeat count
        // of 1 marks a held key.
        KeyEvent repeat = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1);
        // The repeat event is not consumed and adds no exit call, so exit was called twice in all.
        assertFalse(u8.activityCallback.onKeyDown(KeyEvent.KEYCODE_BACK, repeat));
        assertEquals(2, wx.calls("exit").size());
        // getValue answers "true" for has_show_exit_dialog and null for unknown keys.
        assertEquals("true", user.getValue("has_show_exit_dialog"));
        assertNull(user.getValue("other"));
    }

    @Test
    public void activityCallbacksReachChannel() {
        ActivityCallbackAdapter callback = u8.activityCallback;
        // Cleared after setup, so only the callbacks below are counted.
        wx.calls.clear();
        callback.onCreate();
        callback.onStart();
        callback.onRestart();
        callback.onPause();
        callback.onResume();
        callback.onStop();
        callback.onDestroy();
        callback.onActivityResult(1, 2, new Intent());
        callback.onRequestPermissionsResult(3, new String[0], new int[0]);
        callback.onNewIntent(new Intent());
        callback.onBackPressed();
        callback.onWindowFocusChanged(true);
        callback.onSaveInstanceState(new Bundle());
        callback.onConfigurationChanged(new Configuration());
        List<Object> names = new ArrayList<>();
        for (Object[] call : wx.calls) {
            names.add(call[0]);
            // Every forwarded call also carries the activity.
            assertSame(activity, call[1]);
        }
        // onCreate is absent from the expected list because it is the one callback not forwarded;
        // the rest arrive in the order they were called.
        assertEquals(Arrays.asList("onStart", "onRestart", "onPause", "onResume", "onStop", "onDestroy",
                "onActivityResult", "onRequestPermissionsResult", "onNewIntent", "onBackPressed",
                "onWindowFocusChanged", "onSaveInstanceState", "onConfigurationChanged"), names);
    }

    @Test
    public void rewardAdReportsPlayAndSendsSignedAward() throws Exception {
        // A capacity of 1 is enough, because exactly one award request is expected.
        BlockingQueue<URI> requests = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system choose a free port, which sdkUrl then uses.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            SDKParams settings = new SDKParams();
            settings.put("appId", "7");
            settings.put("appKey", "key");
            settings.put("userId", "u");
            settings.put("sdkUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            u8.setSDKParams(settings);
            // The reward ad needs a role, which dataType 3 supplies.
            user.submitExtraData(role(3, "0"));
            wx.calls.clear();
            // Cleared so that the assertions see only what function 309 caused.
            u8.callbacks.clear();

            user.callFunction(309, "{\"placement_id\":\"p3\"}");

            assertEquals("102345678", ((RequestParams) wx.calls("showStimulateAd").get(0)[1]).get("adCodeId"));
            // Showing the ad also preloads the next one.
            assertEquals(1, wx.calls("preloadStimulateAd").size());
            // The host hears play success and then play end, and each carries the placement id.
            assertEquals(Arrays.asList("6,34,{\"ad_status\":\"ad_play_success\",\"placement_id\":\"p3\"}",
                    "6,34,{\"ad_status\":\"ad_play_end\",\"placement_id\":\"p3\"}"), u8.callbacks);

            // Waits up to ten seconds; poll returns null if the request never arrives.
            URI award = requests.poll(10, TimeUnit.SECONDS);
            assertEquals("/10021/SendAdvertisingAward", award.getPath());
            Map<String, String> query = new HashMap<>();
            for (String pair : award.getQuery().split("&")) {
                // A limit of 2 splits on the first = only, so a value containing = stays whole;
                // values are not URL-decoded.
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue[1]);
            }
            String time = query.get("time");
            // time is in Unix seconds and must be within a minute of now.
            assertTrue(Math.abs(Long.parseLong(time) - System.currentTimeMillis() / 1000) < 60);
            Map<String, String> expected = new HashMap<>();
            expected.put("app_id", "7");
            expected.put("placement_id", "p3");
            expected.put("user_name", "u");
            expected.put("time", time);
            expected.put("role_id", "r2");
            expected.put("server_id", "s1");
            // sign is the md5 of md5(app_id + user_name + server_id + role_id + placement_id)
            // followed by time and the appKey. Here the inner string is 7us1r2p3.
            expected.put("sign", EncryptUtils.md5(EncryptUtils.md5("7us1r2p3") + time + "key"));
            assertEquals(expected, query);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void rewardAdNeedsPlacementIdAndRole() {
        user.callFunction(309, "{\"placement_id\":\"p3\"}");
        // No role has been submitted yet, so nothing is shown.
        assertTrue(wx.calls("showStimulateAd").isEmpty());

        user.submitExtraData(role(3, "0"));
        user.callFunction(309, "{}");
        user.callFunction(309, "not json");
        assertTrue(wx.calls("showStimulateAd").isEmpty());
        // A missing placement_id and unparsable JSON are also ignored, and nothing beyond init's
        // callback reaches the host.
        assertEquals(List.of("0,1,{}"), u8.callbacks);
    }

    /**
     * Package-private so that StartExample can reuse it. Every field except dataType and server
     * open time is fixed, with a create time of "120" seconds.
     */
    static UserExtraData role(int dataType, String serverOpenTime) {
        UserExtraData data = new UserExtraData();
        data.setDataType(dataType);
        data.setRoleID("r2");
        data.setRoleName("Hero");
        data.setRoleLevel("35");
        data.setVipLevel("3");
        data.setPartyName("Guild");
        data.setServerID("s1");
        data.setServerName("Server 1");
        data.setServerOpenTime(serverOpenTime);
        data.setRoleCreateTime("120");
        return data;
    }
}
