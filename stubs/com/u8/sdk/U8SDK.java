/*
 * Stand-in for the U8 framework host (not rebuilt): it keeps what the plug-in reports to it where a
 * test or the example can read it, logs it, and answers the host's settings from SDKParams.
 */
package com.u8.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.u8.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class U8SDK {

    private static U8SDK instance;

    public Application application;
    public Context baseContext;
    public Configuration configuration;
    public Long logicChannel;
    public ActivityCallbackAdapter activityCallback;
    /** Each onCallback as "type,code,json", in order. */
    public final List<String> callbacks = new ArrayList<>();
    public String loginToken, loginExtension;
    private SDKParams sdkParams = new SDKParams();

    public static U8SDK getInstance() {
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    public void onAppCreate(Application application) {
        this.application = application;
    }

    public void onAppAttachBaseContext(Application application, Context base) {
        this.application = application;
        this.baseContext = base;
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
        this.configuration = newConfig;
    }

    public void setLogicChannel(long channel) {
        this.logicChannel = channel;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void onCallback(int type, int code, String json) {
        LogUtil.i("[U8SDK] onCallback " + type + "," + code + "," + json);
        callbacks.add(type + "," + code + "," + json);
    }

    public void onLoginResult(String token, String extension) {
        LogUtil.i("[U8SDK] onLoginResult " + token + " / " + extension);
        this.loginToken = token;
        this.loginExtension = extension;
    }

    /** The host's settings: appId, appKey, sdkUrl and userId. */
    public void setSDKParams(SDKParams params) {
        this.sdkParams = params;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public int getAppID() {
        return Integer.parseInt(sdkParams.getOrDefault("appId", "0"));
    }

    public String getAppKey() {
        return sdkParams.get("appKey");
    }

    public String getSdkURL() {
        return sdkParams.get("sdkUrl");
    }

    public String getSDKUserID() {
        return sdkParams.get("userId");
    }
}
