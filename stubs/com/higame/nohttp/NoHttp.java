/*
 * Small working replacement for NoHttp's entry point: keeps the context it is set up with.
 */
package com.higame.nohttp;

import android.content.Context;

public class NoHttp {

    public static Context context;

    /**
     * Only stores the context, unlike NoHttp's full setup.
     */
    public static void initialize(Context appContext) {
        context = appContext;
    }
}
