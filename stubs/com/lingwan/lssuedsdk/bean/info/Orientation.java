/*
 * Plain stand-in for the WanXin channel SDK's (lingwan) screen orientation.
 */
package com.lingwan.lssuedsdk.bean.info;

public enum Orientation {
    PORTRAIT
}
