/*
 * Starts the ad SDK once per process with mediation enabled and submits mediation preloads for one
 * ad code id. init goes through doInit, which builds a TTAdConfig from a metadata app id and the
 * host app name, calls TTAdSdk.init, sets the static sInit flag, then calls TTAdSdk.start with a
 * callback that only logs. isInit and get expose that flag and the SDK's manager, and preload
 * builds one muted AdSlot shared by two preload requests. preload never checks sInit, so calling
 * it after init is left to callers.
 */
package com.torritor.sy.sdk.plugin.ad.gromore;

import static com.torritor.sy.sdk.core.SyGlobalUtils.syUtil;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.provider.Settings;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.torritor.sy.sdk.core.SyGlobalUtils;
import com.torritor.sy.sdk.core.entity.RequestParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class TTAdManagerHolder {

    /**
     * Tag shared by every log line in this class, including the start callback and preload.
     */
    public static final String TAG = "sy-gromore-holder";

    /**
     * Process-wide guard read by doInit and isInit; it turns true as soon as TTAdSdk.init returns,
     * before start reports success or failure, and nothing here resets it.
     */
    private static boolean sInit;

    /**
     * Metadata key whose value buildV2Config passes as the SDK app id.
     */
    public static final String SY_GRO_MORE_APP_ID = "SY_GRO_MORE_APP_ID";
    public static final String SY_GRO_MORE_APP_NAME = "SY_GRO_MORE_APP_NAME";

    /**
     * Hands back TTAdSdk's manager directly without consulting sInit.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Public entry point; repeated calls do nothing more because doInit checks the flag first.
     */
    public static void init(Context context) {
        doInit(context);
    }

    //接入网盟广告sdk的初始化操作
    private static void doInit(Context context) {
        // Only the first call initializes; later calls skip both init and start, even after a
        // logged start failure, so a failed start is not retried here.
        if (!sInit) {
            // The config is built at this moment, so the metadata app id and app name must already
            // be readable through syUtil.
            TTAdSdk.init(context, buildV2Config(context));
            // Set between init and start, so isInit already reports true while start runs and
            // whatever its outcome.
            sInit = true;
            // The outcome is only logged, and fail's code and msg are dropped, so callers cannot
            // learn from here whether start succeeded.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i(TAG, "gromore start succ");
                }

                @Override
                public void fail(int code, String msg) {
                    Log.e(TAG, "gromore start fail");
                }
            });
        }
    }


    public static boolean isInit() {
        return sInit;
    }


    /**
     * Public so the same config can be built elsewhere; debug is forced off and mediation on, and
     * the app id is the value stored under SY_GRO_MORE_APP_ID.
     */
    public static TTAdConfig buildV2Config(Context context) {
        return new TTAdConfig.Builder()
                .appId(syUtil().getMetaData(SY_GRO_MORE_APP_ID)) // 广告初始化appId
                .appName(syUtil().base().appName())
                .debug(false)
                .useMediation(true)
                .build();
    }

    private static MediationConfigUserInfoForSegment getUserInfoForSegment() {
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setUserId("msdk-demo");
        userInfo.setGender("male");
        userInfo.setChannel("msdk-channel");
        userInfo.setSubChannel("msdk-sub-channel");
        userInfo.setAge(999);
        userInfo.setUserValueGroup("msdk-demo-user-value-group");

        Map<String, String> customInfos = new HashMap<>();
        customInfos.put("aaaa", "test111");
        customInfos.put("bbbb", "test222");
        userInfo.setCustomInfos(customInfos);
        return userInfo;
    }

    /**
     * Returns the CustomController config for loading ad.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }
        };
    }


    /**
     * 获取设备的Android ID，出现异常时返回null。
     *
     * @param context
     * @return
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * 逐行读取assets中指定文件的内容，拼接成字符串返回（不保留换行符）。
     *
     * @param fileName
     * @param context
     * @return
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // On an IOException, the text read before the failure is returned, which may be an empty
        // string but is never null. Line breaks are dropped, so "a\nb" becomes "ab".
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取，读完或失败都关闭
        try (InputStream is = assetManager.open(fileName);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String line;
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Params are logged as JSON with extra on the next line; the code id, the reward amount and
     * the global user id's string form all flow into one slot.
     */
    public static void preload(Activity activity, RequestParams params, String extra) {
        Log.w(TAG, "preload: " + syUtil().gson().toJson(params) + "\n" + extra);

        // The slot is vertical and its mediation part is muted with volume 0; extra is attached
        // under the "pangle" key, and this same slot object is shared by both requests below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(params.getAdCodeId())
                .setOrientation(TTAdConstant.VERTICAL)
                .setUserID(SyGlobalUtils.config().getUserId().toString())//用户id
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0f)
                        .setRewardAmount(params.getRewardAmount())
                        .setExtraObject("pangle", extra)
                        .build())
                .build();

        List<MediationAdSlot> mediationSlots = new ArrayList<>();

        // Both preload requests carry the slot configured above, each with its own list. Both lists
        // hold the same code id from params.
        List<String> codeIds = new ArrayList<>();
        codeIds.add(params.getAdCodeId());
        IMediationPreloadRequestInfo chasmReg = new MediationPreloadRequestInfo(7, adSlot, codeIds);


        List<String> codeIds1 = new ArrayList<>();
        codeIds1.add(params.getAdCodeId());
        IMediationPreloadRequestInfo rewardReg = new MediationPreloadRequestInfo(5, adSlot, codeIds1);

        // Requests go in this order: the one built with 7 first, then the one built with 5.
        List<IMediationPreloadRequestInfo> list = new ArrayList<>();
        list.add(chasmReg);
        list.add(rewardReg);

        // Both requests go to the SDK in a single call together with the activity.
        TTAdSdk.getMediationManager().preload(activity, list, 2, 2);
        // Logged at error level as soon as the call returns, whatever the preload later does.
        Log.e(TAG, "preload: 最新版预缓存功能");

    }
}
