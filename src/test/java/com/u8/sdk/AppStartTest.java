/*
 * Runs under Robolectric, which builds the application class named in the manifest before each
 * test. The first two tests check what that start leaves in U8SDK. The last two drive the splash
 * to the protocol screen and answer it, then check what each answer starts or finishes.
 */
package com.u8.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;

import com.higame.nohttp.NoHttp;
import com.torritor.sy.sdk.plugin.propocol.view.UserProtocolActivity;
import com.torritor.sy.sdk.wx.R;
import com.tthw.ugame.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app named in the manifest starts, and the splash asks for consent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsFromManifestWithLogicChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof U8Application);
        // The start stores the application and its base context in the U8SDK singleton. It
        // installs multidex into that same base context and hands the application to NoHttp.
        assertSame(app, U8SDK.getInstance().application);
        assertNotNull(U8SDK.getInstance().baseContext);
        assertSame(U8SDK.getInstance().baseContext, androidx.multidex.MultiDex.installed);
        assertSame(app, NoHttp.context);
        // 1001 comes from the manifest's xy_channel_id meta-data, as the change in the next test
        // shows.
        assertEquals(Long.valueOf(1001), U8SDK.getInstance().logicChannel);

        Configuration configuration = new Configuration();
        app.onConfigurationChanged(configuration);
        assertSame(configuration, U8SDK.getInstance().configuration);
    }

    @Test
    public void nonNumericChannelLeavesLogicChannelUnset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package info is mutable, so the meta-data can be rewritten before a
        // restart.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("xy_channel_id", "abc");
        // Clearing the U8SDK singleton first makes onCreate build a fresh one, so a logicChannel
        // left over from the automatic start cannot hide the result.
        Statics.reset(U8SDK.class);
        app.onCreate();
        assertSame(app, U8SDK.getInstance().application);
        // The parse failure is swallowed: the application is still stored, and only the channel
        // stays null.
        assertNull(U8SDK.getInstance().logicChannel);
    }

    @Test
    public void splashSetsFullScreenAndAgreeStartsGame() {
        WanXinSplashActivity splash = Robolectric.buildActivity(WanXinSplashActivity.class).setup().get();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                splash.getWindow().getAttributes().layoutInDisplayCutoutMode);
        int immersive = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The mask limits the check to the six immersive flags and ignores any other bits that are
        // set.
        assertEquals(immersive, splash.getWindow().getDecorView().getSystemUiVisibility() & immersive);

        UserProtocolActivity protocol = openProtocol(splash);
        protocol.findViewById(R.id.sy_protocol_agree).performClick();
        // Agree closes the protocol screen; the splash then starts MainActivity and finishes
        // itself.
        assertTrue(protocol.isFinishing());
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeStartsNothing() {
        WanXinSplashActivity splash = Robolectric.buildActivity(WanXinSplashActivity.class).setup().get();
        UserProtocolActivity protocol = openProtocol(splash);
        protocol.findViewById(R.id.sy_protocol_disagree).performClick();
        assertTrue(protocol.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Disagree closes only the protocol screen; the splash stays open and starts nothing.
        assertFalse(splash.isFinishing());
    }

    private static UserProtocolActivity openProtocol(WanXinSplashActivity splash) {
        // Consumes the splash's first started intent, so a later getNextStartedActivity sees only
        // what the answer started.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserProtocolActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from the captured intent runs the protocol screen the way Android
        // would launch it.
        return Robolectric.buildActivity(UserProtocolActivity.class, intent).setup().get();
    }
}
