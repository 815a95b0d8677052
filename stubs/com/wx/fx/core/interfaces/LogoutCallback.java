/*
 * Plain stand-in for the WanXin channel SDK's logout listener.
 */
package com.wx.fx.core.interfaces;

public interface LogoutCallback {

    void logout();
}
