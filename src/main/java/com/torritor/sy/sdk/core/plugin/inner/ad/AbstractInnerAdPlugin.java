/*
 * Subclasses supply SDK start-up, state, type id, reward-ad loading, preloading and load-result
 * registration. The base adds a debug toast and the destroy hook. The hook is a lifecycle callback
 * registered on the application and matched against one activity. It runs annotated methods on
 * this plug-in by reflection, so a hook method needs no override or registration of its own.
 */
package com.torritor.sy.sdk.core.plugin.inner.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.torritor.sy.sdk.core.entity.RequestParams;
import com.torritor.sy.sdk.core.fun.inner.ad.InnerAdLoadFinishListener;
import com.torritor.sy.sdk.core.fun.inner.ad.OnInnerAdPlayFinishListener;
import com.torritor.sy.sdk.core.utils.lifecycle.SyLifeType;
import com.torritor.sy.sdk.core.utils.lifecycle.SyLifecycle;

import java.lang.reflect.Method;

/**
 * Base of the inner-ad plug-ins. init(Activity) watches the activity and, when it is destroyed,
 * runs the plug-in's methods marked @SyLifecycle(SyLifeType.onDestroy).
 */
public abstract class AbstractInnerAdPlugin {

    public abstract void init(Application application);

    /**
     * Does not call init(Application). Each call registers one more callback, so calling it twice
     * for the same activity runs the destroy methods twice.
     */
    public void init(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Compared by identity, so destroying any other activity of the app is ignored;
                // only the activity passed to init fires the hook.
                if (destroyed == activity) {
                    // Unregistering first makes the hook fire only once. It also lets the
                    // application drop this callback, which holds both the activity and the
                    // plug-in.
                    destroyed.getApplication().unregisterActivityLifecycleCallbacks(this);
                    dispatchLifecycle(SyLifeType.onDestroy);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    /**
     * Walks from the runtime class up to, but not including, this base class, so only subclass
     * methods are scanned. getDeclaredMethods also returns private methods, which is why
     * setAccessible is called. Each method is invoked on this with no arguments, so annotated
     * methods must take no parameters.
     */
    private void dispatchLifecycle(SyLifeType type) {
        for (Class<?> c = getClass(); c != AbstractInnerAdPlugin.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                SyLifecycle lifecycle = method.getAnnotation(SyLifecycle.class);
                if (lifecycle != null && lifecycle.value() == type) {
                    try {
                        method.setAccessible(true);
                        method.invoke(this);
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /** Shows the plug-in's name, type id and state to the user. */
    public void showDebugView(Activity activity) {
        // For example, a GroMorePlugin that is initialised with type id 2 shows "GroMorePlugin
        // sdkTypeId=2 isInit=true".
        Toast.makeText(activity, getClass().getSimpleName() + " sdkTypeId=" + sdkTypeId() + " isInit=" + isInit(),
                Toast.LENGTH_LONG).show();
    }

    public abstract boolean isInit();

    public abstract Integer sdkTypeId();

    public abstract void loadRewardAdVideo(Activity context, RequestParams params, String orderSn, OnInnerAdPlayFinishListener onInnerAdPlayFinishListener);

    public abstract void registerAdLoadResultListener(InnerAdLoadFinishListener innerAdLoadFinishListener);

    public abstract void preload(Activity activity, RequestParams params, String extraObject);
}
