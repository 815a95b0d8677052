/*
 * Sets up the application on creation: it runs the parent setup, configures the NoHttp logger and
 * client, and notifies U8SDK. It then flips a static flag inside a voice library by reflection and
 * reads a numeric channel id from manifest metadata into U8SDK. In attachBaseContext it installs
 * MultiDex before the parent call and then passes the base context to U8SDK. Configuration changes
 * are forwarded to U8SDK after the parent handles them.
 */
package com.u8.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.higame.nohttp.Logger;
import com.higame.nohttp.NoHttp;
import com.u8.sdk.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class U8Application extends WanXinSDKApplication {

	@Override
	public void onCreate() {
		super.onCreate();

		Logger.setDebug(false); // 关闭NoHttp的调试模式。
		Logger.setTag("HiGameSDK Network"); // 设置NoHttp打印Log的TAG。
		NoHttp.initialize(this); // NoHttp的初始化。

		U8SDK.getInstance().onAppCreate(this);

		try {
			// The field is static, which is why set receives null as its target; if the library
			// class or field is absent, the stack trace is printed and startup continues.
			Class<?> apolloVoiceDeviceMgrClass = Class.forName("com.gcloudsdk.apollo.ApolloVoiceDeviceMgr");
			Field firstBluePermission = apolloVoiceDeviceMgrClass.getDeclaredField("m_bFirstBluePermission");
            firstBluePermission.setAccessible(true);
            firstBluePermission.set(null, true);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		String xyChannel = SDKTools.getMetaData(this, "xy_channel_id");

		// Null or empty metadata skips the channel update; a value such as "1234" becomes 1234L,
		// while a non-numeric value throws inside parseLong and is only printed.
		if (xyChannel != null && !xyChannel.isEmpty()) {
			try {
				long channelId = Long.parseLong(xyChannel);
				U8SDK.getInstance().setLogicChannel(channelId);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// This log runs on every path, including when the metadata is null.
		LogUtil.d("[XunYou][Application] init channel xy_channel_id:" + xyChannel);
	}

	@Override
	public void attachBaseContext(Context base) {
		try {
			// MultiDex, from the support library or else from androidx, is installed before
			// super.attachBaseContext so secondary dex classes resolve before later hooks load them.
			// A failure is only logged.
			Method installMethod;
			try {
				installMethod = Class.forName("android.support.multidex.MultiDex").getMethod("install", Context.class);
			} catch (ClassNotFoundException e) {
				installMethod = Class.forName("androidx.multidex.MultiDex").getMethod("install", Context.class);
			}
			installMethod.invoke(null, base);
		} catch (Exception e) {
			LogUtil.e("NoClassFoundException MultiDex:" + e.getMessage());
			e.printStackTrace();
		}

		super.attachBaseContext(base);
		U8SDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		U8SDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}
}
