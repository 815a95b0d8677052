/*
 * Plain stand-in for the WanXin channel SDK (a sign-in, billing and ad service), not rebuilt: each
 * call is logged and kept in calls, and the listeners it is given are kept so that the host side
 * can play the channel's answers (a login success JSON, a logout). Pay answers unpaid unless a
 * test sets testPaid; a reward ad plays to its end at once.
 */
package com.wx.fx.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.lingwan.baselibrary.interfaces.LWCallBackListener;
import com.lingwan.lssuedsdk.bean.info.Orientation;
import com.lingwan.lssuedsdk.bean.params.GameRoleParams;
import com.lingwan.lssuedsdk.bean.params.PayParams;
import com.torritor.fx.sdk.core.entity.RequestParams;
import com.torritor.fx.sdk.core.listener.OnInnerAdPlayFinishListener;
import com.wx.fx.core.interfaces.CallBackListener;
import com.wx.fx.core.interfaces.LogoutCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WXinSDK {

    private static WXinSDK instance;

    /** Each call as {name, arguments...}, in order. */
    public final List<Object[]> calls = new ArrayList<>();
    public CallBackListener initListener, accountListener;
    public LogoutCallback logoutCallback;
    public LWCallBackListener realNameListener;
    /** Set only by a test's own call; otherwise pay answers unpaid. */
    public boolean testPaid;

    public static WXinSDK getInstance() {
        if (instance == null) {
            instance = new WXinSDK();
        }
        return instance;
    }

    /** The arguments of each call of that name, in order. */
    public List<Object[]> calls(String name) {
        List<Object[]> named = new ArrayList<>();
        for (Object[] call : calls) {
            if (call[0].equals(name)) {
                named.add(Arrays.copyOfRange(call, 1, call.length));
            }
        }
        return named;
    }

    private void record(Object... call) {
        Log.i("WXinSDK", Arrays.toString(call));
        calls.add(call);
    }

    public void init(Activity activity, Orientation orientation, CallBackListener listener) {
        record("init", activity, orientation);
        initListener = listener;
    }

    public void setLogoutCallback(LogoutCallback callback) {
        logoutCallback = callback;
    }

    public void setAccountCallBackLister(Activity activity, CallBackListener listener) {
        accountListener = listener;
    }

    public void setRealNameCallbackListener(Activity activity, LWCallBackListener listener) {
        realNameListener = listener;
    }

    public void login(Activity activity, CallBackListener listener) {
        record("login", activity);
    }

    public void switchAccount(Activity activity) {
        record("switchAccount", activity);
    }

    public void exit(Activity activity) {
        record("exit", activity);
    }

    public void submitRoleInfo(Activity activity, GameRoleParams params) {
        record("submitRoleInfo", activity, params);
    }

    public void initUserInfo(Activity activity, String userInfo) {
        record("initUserInfo", activity, userInfo);
    }

    public void pay(Activity activity, PayParams params, LWCallBackListener listener) {
        record("pay", activity, params);
        if (testPaid) {
            listener.onSuccess(params);
        } else {
            listener.onFailure(-1, "unpaid");
        }
    }

    public void showStimulateAd(Activity activity, RequestParams params, OnInnerAdPlayFinishListener listener) {
        record("showStimulateAd", activity, params);
        listener.playFinish();
    }

    public void preloadStimulateAd(Activity activity, RequestParams params) {
        record("preloadStimulateAd", activity, params);
    }

    public void onStart(Activity activity) {
        record("onStart", activity);
    }

    public void onRestart(Activity activity) {
        record("onRestart", activity);
    }

    public void onPause(Activity activity) {
        record("onPause", activity);
    }

    public void onResume(Activity activity) {
        record("onResume", activity);
    }

    public void onStop(Activity activity) {
        record("onStop", activity);
    }

    public void onDestroy(Activity activity) {
        record("onDestroy", activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult", activity, requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        record("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        record("onNewIntent", activity, intent);
    }

    public void onBackPressed(Activity activity) {
        record("onBackPressed", activity);
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        record("onWindowFocusChanged", activity, hasFocus);
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
        record("onSaveInstanceState", activity, outState);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        record("onConfigurationChanged", activity, newConfig);
    }
}
