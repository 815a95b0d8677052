/*
 * Stand-in for the U8 framework's user plug-in interface: the members the plug-in implements.
 */
package com.u8.sdk;

public interface IUser {

    String getPluginDetails();

    boolean isSupportMethod(String name);

    void callFunction(int function, String params);

    boolean isFunctionSupported(int function);

    void realNameRegister();

    void loginCustom(String loginCustom);

    void logout();

    void submitExtraData(UserExtraData extraData);

    void exit();

    boolean showAccountCenter();

    void switchLogin();

    String getValue(String key);

    void queryAntiAddiction();
}
