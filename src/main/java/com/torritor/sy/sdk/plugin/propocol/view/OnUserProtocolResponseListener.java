/*
 * The protocol screen calls exactly one of these methods for each answer, then closes.
 */
package com.torritor.sy.sdk.plugin.propocol.view;

/**
 * The user's answer on the protocol screen.
 */
public interface OnUserProtocolResponseListener {

    void agree();

    void unAgree();
}
