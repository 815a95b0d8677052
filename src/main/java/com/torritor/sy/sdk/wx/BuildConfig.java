package com.torritor.sy.sdk.wx;

import java.util.HashMap;
import java.util.Map;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torritor.sy.sdk.wx";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION = "4.6.10";
  public static final String MAVEN_AAR_VERSION = "3.3.04_2";

  public static final Map<String, String> HOST_CONFIG = new HashMap<String, String>(){
     {
        put("sort" , "3");
        put("AD_PATCH_SERVER" , "https://ad.host-b.example/");
        put("CONFIG_NAME" , "示例线上");
        put("CLOUD_APP_SERVER" , "https://platform-cloud.host-b.example/");
        put("LOG_SERVER" , "https://h5.host-c.example/");
        put("SY_IPV6_SERVER" , "https://h5-v6.host-b.example/");
        put("AD_SERVER" , "https://apithird.host-c.example/");
        put("WEB_SERVER" , "https://hs.host-c.example/");
        put("SY_HOST_URLS" , "https://h5.host-c.example/,https://h5.host-d.example/,https://h5.host-e.example/");
        put("SY_SERVER" , "https://h5.host-c.example/");
        put("SY_HOTFIX_SERVER" , "https://platform-cloud.host-b.example/");
     }
  };

  public static final Map<String, Map<String, String>> DEBUG_HOST_CONFIG_MAP = new HashMap<>();

  public static final Map<String, String> DEFAULT_URL_SUFFIX = new HashMap<String, String>(){
     {
       put("LOGIN" , "/h5sdk/client/v2/login");
       put("GIFT" , "/h5sdk/apiYellowLogin/arrived");
       put("FLOAT_BALL_FUN" , "/h5sdk/floatWindow");
       put("CUSTOMER" , "/h5sdk/suspend");
       put("PAY" , "/h5sdk/charge");
       put("SILENT_LOGIN" , "/h5sdk/client/silent/login");
       put("ANTI_ADDICTION" , "/h5sdk/client/antiIndulged");
       put("VIP_WINDOW" , "/h5sdk/apiYellowLogin/vip-customer?type=snmj");
       put("NEW_GAME" , "/h5sdk/apiYellowLogin/newgames");
       put("PERSONAL" , "/h5sdk/apiYellowLogin/personal");
     }
  };

  public static final String DEFAULT_CONFIG = "configRelease";
}
