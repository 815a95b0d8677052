/*
 * Small working replacement for NoHttp's Logger: keeps its debug switch and tag.
 */
package com.higame.nohttp;

public class Logger {

    public static boolean debug;
    public static String tag;

    /**
     * Stored only; NoHttp's turns logging on.
     */
    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setTag(String logTag) {
        tag = logTag;
    }
}
