/*
 * Generic single-method interface, so a lambda can supply the call to run on the object.
 */
package com.torritor.sy.sdk.plugin.ad.gromore;

/**
 * Runs a call on the object it is handed.
 */
public interface InterfaceCallback<T> {

    void invoke(T t);
}
