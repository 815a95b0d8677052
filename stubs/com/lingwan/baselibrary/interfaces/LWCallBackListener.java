/*
 * Plain stand-in for the WanXin channel SDK's (lingwan) result listener.
 */
package com.lingwan.baselibrary.interfaces;

public interface LWCallBackListener {

    void onSuccess(Object data);

    void onFailure(int code, String msg);
}
