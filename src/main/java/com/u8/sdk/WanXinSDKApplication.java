/*
 * Application base that hooks U8SDK into the WXFXSDKApplication lifecycle, always letting the
 * parent run first on creation, context attachment and configuration changes.
 */
package com.u8.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.higame.nohttp.Logger;
import com.higame.nohttp.NoHttp;
import com.wx.fx.core.application.WXFXSDKApplication;

/**
 * SDK的Application，初始化NoHttp与U8SDK
 */

public class WanXinSDKApplication extends WXFXSDKApplication {

	@Override
	public void onCreate() {
		super.onCreate();

		Logger.setDebug(false); // 关闭NoHttp的调试模式。
		Logger.setTag("HiGameSDK Network"); // 设置NoHttp打印Log的TAG。
		// Logger settings are applied before initialize, and U8SDK is notified only after the
		// network client is ready.
		NoHttp.initialize(this); // NoHttp的初始化。

		U8SDK.getInstance().onAppCreate(this);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		U8SDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		U8SDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}
}
