/*
 * Stand-in for the U8 framework's pay plug-in interface: the members the plug-in implements.
 */
package com.u8.sdk;

public interface IPay {

    String getPluginDetails();

    int getWorkType();

    boolean isSupportMethod(String name);

    void setWorkParams(String paramsStr);

    void pay(PayParams params);

    void callFunction(int function, String params);

    boolean isFunctionSupported(int function);
}
