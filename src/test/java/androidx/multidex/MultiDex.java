/*
 * Lets AppStartTest check which context the app installed multidex into.
 */
package androidx.multidex;

import android.content.Context;

/** Test double of the androidx multidex library, as an app that bundles only it has: keeps the context it installs into. */
public final class MultiDex {

    /**
     * Static and never reset, so it keeps the last installed context across tests.
     */
    public static Context installed;

    public static void install(Context context) {
        installed = context;
    }
}
