/*
 * Launch screen that goes fullscreen and shows the user agreement. Only after the user agrees does
 * it enable privacy consent in another SDK by reflection and open the game's main activity. The
 * cutout mode and system-bar flags are set before super.onCreate. A declined agreement leaves the
 * splash screen in place, since unAgree does nothing.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.torritor.sy.sdk.plugin.propocol.view.OnUserProtocolResponseListener;
import com.torritor.sy.sdk.plugin.propocol.view.UserProtocolActivity;

import java.lang.reflect.Method;

public class WanXinSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //刘海屏全屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later the window may draw into the display cutout along the short
            // edges; older versions skip this step.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        hideVirtualButton();

        super.onCreate(savedInstanceState);

        // Moving on depends entirely on the agree callback, which sets privacy consent before the
        // game activity starts.
        UserProtocolActivity.toSkip(this, new OnUserProtocolResponseListener() {
            @Override
            public void agree() {
                setPrivacyChecked(getApplication());
                startGameActivity();
            }

            @Override
            public void unAgree() {
            }
        });
    }

    /**
     * 空环境sdk开启隐私同意，防止加载so库时影响未同意隐私协议的用户
     */
    public void setPrivacyChecked(Application application) {
        try {
            // The class and method are looked up by name at runtime; any lookup or call failure is
            // printed, and agree still goes on to start the game.
            Class<?> lebianSdkClass = Class.forName("com.excelliance.lbsdk.LebianSdk");
            Method setPrivacyChecked = lebianSdkClass.getDeclaredMethod("setPrivacyChecked", Application.class);
            setPrivacyChecked.invoke(lebianSdkClass, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startGameActivity() {
        try {
            // The game activity is resolved by class name; if that class is missing, the exception
            // is printed and the splash screen is not finished.
            Class<?> ugameActivity = Class.forName("com.tthw.ugame.MainActivity");
            Intent intent = new Intent(this, ugameActivity);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏虚拟按键，全屏沉浸显示
     */
    protected void hideVirtualButton() {
        // Each flag is fetched by name through SplashActivity helpers, and the results are ORed
        // into one mask that is applied to the decor view; only a NullPointerException is caught
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // 先创建一个整形参数 ，将各个参数先 "|" 起来。
                int hideFlag = (int) SplashActivity.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION")
                        | (int) SplashActivity.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN")
                        | (int) SplashActivity.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION")
                        | (int) SplashActivity.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN")
                        | (int) SplashActivity.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY")
                        | (int) SplashActivity.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
                SplashActivity.invokeInstanceMethod(getWindow().getDecorView(), "setSystemUiVisibility",
                        new Class[]{Integer.TYPE},
                        new Object[]{hideFlag});
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
