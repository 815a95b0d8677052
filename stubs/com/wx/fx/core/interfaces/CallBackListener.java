/*
 * Plain stand-in for the WanXin channel SDK's result listener.
 */
package com.wx.fx.core.interfaces;

public interface CallBackListener {

    void onSuccess(Object data);

    void onFailure(int code, String msg);
}
