/*
 * Pay plugin that forwards each pay call to the shared U8WanXinSDK with the activity given at
 * construction; its other members return fixed values or do nothing.
 */
package com.u8.sdk;

import android.app.Activity;

public class WanXinPay implements IPay {

    private Activity context;//游戏的首个Activity

    public WanXinPay(Activity context){
        this.context = context;
    }

    @Override
    public String getPluginDetails() {
        return null;
    }

    @Override
    public int getWorkType() {
        return 1;
    }

    @Override
    public boolean isSupportMethod(String name) {
        return false;
    }

    @Override
    public void setWorkParams(String paramsStr) {

    }

    @Override
    public void pay(PayParams params) {
        // The access token sent with the order comes from the last type 8 extra data that reached
        // U8WanXinSDK.
        U8WanXinSDK.getInstance().pay(context, params);
    }

    @Override
    public void callFunction(int function, String params) {

    }

    @Override
    public boolean isFunctionSupported(int function) {
        return false;
    }
}
