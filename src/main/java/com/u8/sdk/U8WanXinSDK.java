/*
 * Adapts U8SDK's login, pay, role reporting, logout, exit and rewarded-ad calls to WXinSDK.
 * initSDK must run first: it stores the activity, reads the ad slot id from manifest metadata,
 * forwards the host activity's lifecycle to WXinSDK, and registers login and logout listeners that
 * report back into U8SDK. submitExtendData feeds state that later calls use: a type 8 event stores
 * the access token that pay sends, and a type 3 event fills the static role and server fields that
 * the ad request, the preload and the award request all read. A rewarded ad is opened through
 * callFunction, and its finish callback emits two U8SDK events and sends a signed award request.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torritor.fx.sdk.core.entity.RequestParams;
import com.torritor.fx.sdk.core.listener.OnInnerAdPlayFinishListener;
import com.lingwan.baselibrary.interfaces.LWCallBackListener;
import com.lingwan.lssuedsdk.bean.info.Orientation;
import com.lingwan.lssuedsdk.bean.params.GameRoleParams;
import com.u8.sdk.utils.EncryptUtils;
import com.u8.sdk.utils.LogUtil;
import com.u8.sdk.utils.U8HttpCallback;
import com.u8.sdk.utils.U8HttpUtils;
import com.wx.fx.core.WXinSDK;
import com.wx.fx.core.interfaces.CallBackListener;
import com.wx.fx.core.interfaces.LogoutCallback;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class U8WanXinSDK {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process; every
     * plugin class here reaches this same instance.
     */
    private static U8WanXinSDK instance;

    /**
     * These are static so the static sendAdvertisingAward can read them, and they stay null until
     * a type 3 event arrives.
     */
    private static String serverId, roleId, serverName, roleName;
    private Activity mContext;

    /**
     * accessToken comes from type 8 data, placementId from manifest metadata, and gamePlacementId
     * from the latest openAdVideo call.
     */
    private String accessToken, placementId, gamePlacementId;

    private LWCallBackListener realNameCallback;

    public static U8WanXinSDK getInstance() {
        if (instance == null) {
            instance = new U8WanXinSDK();
        }
        return instance;
    }

    /**
     * WanXinUser's constructor calls this entry point with the U8SDK parameters.
     */
    public void initSDK(Activity context, SDKParams params) {
        parseSDKParams(params);
        initSDK(context);
    }

    public void initSDK(final Activity context) {
        mContext = context;
        // This placement id is the ad code for every show and preload request.
        placementId = SDKTools.getMetaData(context, "WX_CSJPlacementID");

        // Most overrides call the adapter default and then forward the same event to WXinSDK with
        // the activity captured here; onCreate forwards nothing, and onKeyDown intercepts the back
        // key.
        U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onStart() {
                super.onStart();
                WXinSDK.getInstance().onStart(context);
            }

            @Override
            public void onRestart() {
                super.onRestart();
                WXinSDK.getInstance().onRestart(context);
            }

            @Override
            public void onPause() {
                super.onPause();
                WXinSDK.getInstance().onPause(context);
            }

            @Override
            public void onResume() {
                super.onResume();
                WXinSDK.getInstance().onResume(context);
            }

            @Override
            public void onStop() {
                super.onStop();
                WXinSDK.getInstance().onStop(context);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                WXinSDK.getInstance().onDestroy(context);
            }

            @Override
            public void onCreate() {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                WXinSDK.getInstance().onActivityResult(context, requestCode, resultCode, data);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                WXinSDK.getInstance().onRequestPermissionsResult(context, requestCode, permissions, grantResults);
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                WXinSDK.getInstance().onNewIntent(context, intent);
            }

            @Override
            public void onBackPressed() {
                super.onBackPressed();
                WXinSDK.getInstance().onBackPressed(context);
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Only the first event of a back-key press is consumed and turned into an SDK exit
                // request; held-down repeats and other keys get the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    WXinSDK.getInstance().exit(context);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                WXinSDK.getInstance().onWindowFocusChanged(context, hasFocus);
            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
                super.onSaveInstanceState(outState);
                WXinSDK.getInstance().onSaveInstanceState(context, outState);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                super.onConfigurationChanged(newConfig);
                WXinSDK.getInstance().onConfigurationChanged(context, newConfig);
            }
        });
        // The init result is only logged, and neither outcome is reported to U8SDK.
        WXinSDK.getInstance().init(context, Orientation.PORTRAIT, new CallBackListener() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i("[xy][WanXinSDK] init success");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.i("[xy][WanXinSDK] init fail");
            }
        });

        // This success event is sent right after init is requested, outside its callback, so it
        // does not wait for the init outcome.
        U8SDK.getInstance().onCallback(0, 1, "{}");

        WXinSDK.getInstance().setLogoutCallback(logoutCallback);

        // The login success payload is read as a JSON string; if parsing fails, the stack trace is
        // printed and no login result is sent.
        WXinSDK.getInstance().setAccountCallBackLister(context, new CallBackListener() {
            @Override
            public void onSuccess(Object o) {
                LogUtil.i("[xy][WanXinSDK] login success");
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    String is_bind_ID_card = jsonObject.optString("is_bind_ID_card");
                    jsonObject.optString("is_adult");
                    // Only a value of exactly "0" registers a listener, and that listener only
                    // logs the real-name result; any other value, including a missing key (an
                    // empty string from optString), skips it.
                    if("0".equals(is_bind_ID_card)){
                        realNameCallback = new LWCallBackListener() {
                            @Override
                            public void onSuccess(Object o) {
                                LogUtil.i("实名信息: " + o.toString());
                            }

                            @Override
                            public void onFailure(int i, String s) {
                            }
                        };
                        WXinSDK.getInstance().setRealNameCallbackListener(context,realNameCallback);
                    }
                    // Missing keys yield empty strings; with authorize_code "abc" and ext_info
                    // "x", the bare code is passed first and "abc&&&&x" second.
                    String authorize_code = jsonObject.optString("authorize_code");
                    String ext_info = jsonObject.optString("ext_info");
                    //这里通知服务端验证
                    U8SDK.getInstance().onLoginResult(authorize_code, authorize_code +  "&&&&" + ext_info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
    }

    /**
     * The login outcome arrives through the account listener registered in initSDK, not through a
     * callback here.
     */
    public void login(Activity activity){
        WXinSDK.getInstance().login(activity, null);
    }

    /**
     * Function 309 is the only code routed, to openAdVideo; every other code is ignored.
     */
    public void callFunction(Activity activity, int function, String params){
        switch (function) {
            case 309:
                this.openAdVideo(activity, params);
                break;
        }
    }

    public void submitExtendData(Activity activity, final UserExtraData extraData) {
        LogUtil.i("submitExtendData dataType: " + extraData.getDataType());
        // Type 2 sends two reports built from the same data, with report types 2 then 3; type 1
        // maps to report 1 and type 4 to report 5. Types 9, 15, 16, 17, 22 and 24 are matched but
        // do nothing, and unmatched types fall through with no action.
        if (extraData.getDataType() == 2) {
            WXinSDK.getInstance().submitRoleInfo(activity, getRoleInfo(extraData, 2));
            WXinSDK.getInstance().submitRoleInfo(activity, getRoleInfo(extraData, 3));
        } else if (extraData.getDataType() == 1) {
            WXinSDK.getInstance().submitRoleInfo(activity, getRoleInfo(extraData, 1));
        } else if ((extraData.getDataType() == 16) || (extraData.getDataType() == 15)
                || (extraData.getDataType() == 17) || (extraData.getDataType() == 9)) {
        } else if (extraData.getDataType() == 4) {
            WXinSDK.getInstance().submitRoleInfo(activity, getRoleInfo(extraData, 5));
        } else if (extraData.getDataType() == 24){
        } else if (extraData.getDataType() == 22){
        } else if ((extraData.getDataType() == 8)) {
            // The extras hold JSON whose "content" value is itself a JSON string, e.g.
            // {"content":"{\"access_token\":\"t1\"}"} stores "t1" as the pay token and hands the
            // inner string to initUserInfo unchanged.
            String loginCallbackJson = extraData.getExtrasParams();
            LogUtil.i("[xy][WanXinSDK] login callback other_user_info received");
            try {
                JSONObject loginCallbackObj = new JSONObject(loginCallbackJson);
                String other_user_info = loginCallbackObj.optString("content");
                JSONObject loginUserInfo = new JSONObject(other_user_info);
                // A missing token key stores an empty string, while a parse failure leaves the
                // previous token in place.
                accessToken = loginUserInfo.optString("access_token", "");
                WXinSDK.getInstance().initUserInfo(activity, other_user_info);
            } catch (Exception e) {
                LogUtil.i("[xy][WanXinSDK] login callback parse json error!");
                e.printStackTrace();
            }
        } else if ((extraData.getDataType() == 3)) {
            // These statics must be set before showRewardVideoAd or sendAdvertisingAward run,
            // because both read them directly.
            roleId = extraData.getRoleID();
            serverId = extraData.getServerID();
            roleName = extraData.getRoleName();
            serverName = extraData.getServerName();
            // Report type 4 is sent before the ad preload, and the preload uses the statics just
            // assigned.
            WXinSDK.getInstance().submitRoleInfo(activity, getRoleInfo(extraData, 4));
            preLoadAd();//预加载广告
        }
    }

    /**
     * Copies the U8 order fields into a WXinSDK pay request; the access token is whatever the last
     * type 8 event stored, or null if none has arrived.
     */
    public void pay(Activity activity, PayParams params){
        com.lingwan.lssuedsdk.bean.params.PayParams pay = new com.lingwan.lssuedsdk.bean.params.PayParams();
        pay.setGorder(params.getOrderID());
        pay.setServerID(params.getServerId());
        pay.setServerName(params.getServerName());
        pay.setRoleID(params.getRoleId());
        pay.setAccessToken(accessToken);
        // The role level is turned into a string by concatenation, e.g. 35 becomes "35".
        pay.setRoleLevel(params.getRoleLevel() + "");//角色等级
        pay.setRoleVipLevel(params.getVip());//VIP等级
        pay.setRoleName(params.getRoleName());//角色名称

        pay.setMoney(params.getPrice());//金额
        // The rate and the quantity "1" are fixed for every order, whatever the incoming params
        // hold.
        pay.setRate(10);
        pay.setProductDesc(params.getProductDesc());//商品描述
        pay.setProductId(params.getTdProductId());
        pay.setProductName(params.getProductName());//商品名称
        pay.setProductNumber("1");//商品数量
        pay.setExtension("");
        pay.setNotifyUrl(params.getPayNotifyUrl());//充值成功后我们服务器的回调地址
        // Both callbacks only log; nothing is reported to U8SDK from here.
        WXinSDK.getInstance().pay(activity, pay, new LWCallBackListener() {
            @Override
            public void onSuccess(Object o) {
                //这里以支付成功处理
                LogUtil.i("[xy][WanXinSDK] pay Success: " + o.toString());
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.e("[xy][WanXinSDK] pay Failure: " + s + " -- code: " + i);
            }
        });
    }

    /**
     * Logout is carried out as an account switch, and the registered logoutCallback then reports
     * it.
     */
    public void logout(Activity context) {
        WXinSDK.getInstance().switchAccount(context);
    }

    public void exit(Activity context){
        WXinSDK.getInstance().exit(context);
    }

    private void parseSDKParams(SDKParams params){

    }

    //退出监听
    private LogoutCallback logoutCallback = new LogoutCallback() {
        @Override
        public void logout() {
            // Registered in initSDK, so each SDK logout sends event (3, 8) with an empty JSON
            // object to U8SDK.
            LogUtil.i("[xy][WanXinSDK] logout success ");
            U8SDK.getInstance().onCallback(3, 8, "{}");
        }
    };

    /**
     * Builds one report of the given type. Level and VIP pass through as strings.
     */
    private GameRoleParams getRoleInfo(UserExtraData data, int reportType) {
        String serverID = data.getServerID();
        String roleID = data.getRoleID();
        String roleLevel = data.getRoleLevel();
        String serverName = data.getServerName();
        String roleName = data.getRoleName();
        String roleVipLevel = data.getVipLevel();
        String unionName = data.getPartyName();

        String serverCreatedTime;

        // A value of "0" selects a fixed date string; any other value is read as seconds,
        // multiplied by 1000 and formatted as year-month-day in the device time zone. A null value
        // throws on equals and a non-numeric one throws in parseLong, and
        // WanXinUser.submitExtraData prints either.
        if (data.getServerOpenTime().equals("0")) {
            serverCreatedTime = "2025-05-20";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            serverCreatedTime = sdf.format(new java.util.Date(Long.parseLong(data.getServerOpenTime()) * 1000));
        }

        GameRoleParams params = new GameRoleParams();
        params.setReportType(reportType);
        params.setRoleId(roleID);
        params.setRoleName(roleName);
        params.setRoleLevel(roleLevel);
        params.setRoleUnionName(unionName);
        params.setServerId(serverID);//服务器ID
        params.setServerName(serverName);
        params.setServerCreatedTime(serverCreatedTime);
        // Seconds become milliseconds here, e.g. "1000" gives 1000000, so the string must be
        // numeric.
        params.setRoleCreateTime(Long.parseLong(data.getRoleCreateTime()) * 1000);   // 用户创建游戏角色的时间，单位Ms
        params.setRoleVipLevel(roleVipLevel);
        // The level-up time is the moment the report is built, not a value from the game.
        params.setRoleUpLevelTime(System.currentTimeMillis());
        params.setRoleBalance(0.0f);
        // 总充值，当前写死为0
        params.setTotal_recharge(0);
        params.setFxGameroleSum(1);//游戏角色数量，当前写死为1
        // The item type is fixed at 0, and the item id reuses the role id.
        params.setFxLevelItemType(0);
        params.setFxLevelItemId(roleID);

        return params;

    }

    /**
     * params must be JSON with a non-empty placement_id. That value is kept only for the callbacks
     * and the award request, while the ad itself is shown with the manifest placement id.
     */
    public void openAdVideo(Activity context, String params) {
        LogUtil.d("openAdVideo1:" + params);
        try {
            JSONObject jobj = new JSONObject(params);
            gamePlacementId = jobj.optString("placement_id", "");
            if(TextUtils.isEmpty(gamePlacementId)){
                LogUtil.e("[xy][csjsdk] placementId is null: ");
                return;
            }
            // The ad is launched on the UI thread of the activity passed in, but showRewardVideoAd
            // hands the stored mContext to WXinSDK.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showRewardVideoAd();
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 1000L);

        } catch (JSONException e) {
            // Invalid JSON is logged, and no ad is shown.
            LogUtil.e("[xy][csjsdk] openAdVideo error:" + e.getMessage());
            return;
        }
    }

    private void showRewardVideoAd() {
        // Needs the role and server ids from an earlier type 3 event; without them nothing is
        // shown and no callback is emitted.
        if(TextUtils.isEmpty(serverId) || TextUtils.isEmpty(roleId)){
            LogUtil.e("[xy][csjsdk] showRewardVideoAd error: serverId or roleId is null");
            return;
        }
        RequestParams params = new RequestParams();
        params.setAdCodeId(placementId);
        params.setRoleId(roleId);
        params.setRoleName(roleName);
        params.setServerId(serverId);
        params.setServerName(serverName);
        // The reward name and amount are fixed for every request and match preLoadAd.
        params.setRewardName("默认");
        params.setRewardAmount(1000);

        WXinSDK.getInstance().showStimulateAd(mContext, params, new OnInnerAdPlayFinishListener() {
            @Override
            public void playFinish() {
                LogUtil.d("[xy][csjsdk] showRewardVideoAd playFinish");
                // A new preload is requested as soon as playback finishes, before any event is
                // reported.
                preLoadAd();

                try {
                    // Two events with the same pair (6, 34) are sent in order, success and then
                    // end, both tagged with gamePlacementId as set by the latest openAdVideo call.
                    JSONObject jobjStart = new JSONObject();
                    jobjStart.put("ad_status", "ad_play_success");
                    jobjStart.put("placement_id", gamePlacementId);
                    U8SDK.getInstance().onCallback(6, 34, jobjStart.toString());

                    JSONObject jobjEnd = new JSONObject();
                    jobjEnd.put("ad_status", "ad_play_end");
                    jobjEnd.put("placement_id", gamePlacementId);
                    U8SDK.getInstance().onCallback(6, 34, jobjEnd.toString());

                    //调用奖励发放接口
                    sendAdvertisingAward(gamePlacementId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LogUtil.i("[csjsdk] onReward 激励成功，拿到奖励！");
            }
        });
    }

    /**
     * Static, so it reads the static roleId and serverId directly; its parameter shadows the
     * placementId field, so the id that is signed and sent is the game's placement id.
     */
    private static void sendAdvertisingAward(String placementId) {
        LogUtil.i("[xy][csjsdk][SendAdvertisingAward] placement_id " + placementId);
        String awardUrl = U8SDK.getInstance().getSdkURL() + "10021/SendAdvertisingAward";

        HashMap<String, String> awardParams = new HashMap<String, String>();
        String time = SDKTools.getTime();
        String appkey = U8SDK.getInstance().getAppKey();
        String username = U8SDK.getInstance().getSDKUserID();
        // The signature uses two MD5 rounds: the lowercase MD5 of appID, user, serverId, roleId
        // and placement joined together, followed by time and appKey, is hashed again and
        // lowercased. For example, appID 7, user "u", server "s", role "r" and placement "p" give
        // the source "7usrp".
        String signSource = U8SDK.getInstance().getAppID() + username + serverId + roleId + placementId;
        String signSourceMd5 = EncryptUtils.md5(signSource);
        String signBase = signSourceMd5.toLowerCase() + time + appkey; //计算md5值
        String sign = EncryptUtils.md5(signBase); //计算md5值
        sign = sign.toLowerCase();

        awardParams.put("app_id", String.valueOf(U8SDK.getInstance().getAppID()));
        awardParams.put("placement_id", placementId);
        awardParams.put("user_name", username);
        awardParams.put("time", time);
        awardParams.put("role_id", roleId);
        // Appending "" turns a null serverId into the text "null" rather than a null map value.
        awardParams.put("server_id", serverId + "");
        awardParams.put("sign", sign);

        // The reply is only logged, and no event goes back to U8SDK.
        U8HttpUtils.get(awardUrl, awardParams, new U8HttpCallback() {
            @Override
            public void onError(Exception ex, int id) {
                LogUtil.e("[xy][csjsdk][SendAdvertisingAward] onError:" + id);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e("[xy][csjsdk][SendAdvertisingAward] onSuccess:" + response);
            }
        });
    }

    /**
     * Called after each type 3 event and after every finished ad; unlike showRewardVideoAd, it
     * does not check for missing role or server ids.
     */
    private void preLoadAd(){
        RequestParams params = new RequestParams();
        params.setAdCodeId(placementId);
        params.setRoleId(roleId);
        params.setRoleName(roleName);
        params.setServerId(serverId);
        params.setServerName(serverName);
        params.setRewardName("默认");
        params.setRewardAmount(1000);

        WXinSDK.getInstance().preloadStimulateAd(mContext, params);
    }
}
