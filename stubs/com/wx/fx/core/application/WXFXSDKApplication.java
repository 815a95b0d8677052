/*
 * Plain stand-in for the WanXin channel SDK's Application base class (not rebuilt).
 */
package com.wx.fx.core.application;

import android.app.Application;

public class WXFXSDKApplication extends Application {
}
