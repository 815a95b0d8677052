/*
 * User plugin that initializes U8WanXinSDK as soon as it is constructed. It forwards login,
 * logout, account switch, extra-data reports, custom functions and exit to that SDK with the
 * stored activity. The calls that parse game data are wrapped so their exceptions are printed
 * rather than thrown.
 */
package com.u8.sdk;

import android.app.Activity;
import android.util.Log;

public class WanXinUser implements IUser {

    private Activity context;//游戏的首个Activity

    public WanXinUser(Activity context){
        this.context = context;
        // Construction triggers the SDK init, so lifecycle forwarding and the login listeners
        // exist only once this plugin has been created.
        U8WanXinSDK.getInstance().initSDK(this.context, U8SDK.getInstance().getSDKParams());
    }

    @Override
    public String getPluginDetails() {
        return null;
    }

    @Override
    public boolean isSupportMethod(String name) {
        return false;
    }

    @Override
    public void callFunction(int function, String params) {
        try {
            // Any exception from the routed function is printed and not passed to the caller.
            U8WanXinSDK.getInstance().callFunction(context, function, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isFunctionSupported(int function) {
        return false;
    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void loginCustom(String loginCustom) {
        Log.d("U8SDK", "loginCustom");
        // The loginCustom argument is not used; a plain SDK login is started.
        U8WanXinSDK.getInstance().login(context);
    }

    @Override
    public void logout() {
        Log.d("U8SDK", "logout");
        U8WanXinSDK.getInstance().logout(context);
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        Log.d("U8SDK", "submitExtraData:"+extraData);
        try {
            U8WanXinSDK.getInstance().submitExtendData(context, extraData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exit() {
        U8WanXinSDK.getInstance().exit(context);
    }

    @Override
    public boolean showAccountCenter() {
        return false;//Plugin Not Support
    }

    @Override
    public void switchLogin() {
        Log.d("U8SDK", "switchLogin");
        // Switching login does the same as logout: both ask WXinSDK for an account switch.
        U8WanXinSDK.getInstance().logout(context);
    }

    @Override
    public String getValue(String key) {
        Log.d("U8SDK", "getValue:"+key);
        // key为has_show_exit_dialog时返回"true"
        if (key.equals("has_show_exit_dialog")) {
            return "true";
        }
        return null;
    }

    @Override
    public void queryAntiAddiction() {

    }
}
