/*
 * Its single constant, onDestroy, is the only event that AbstractInnerAdPlugin dispatches.
 */
package com.torritor.sy.sdk.core.utils.lifecycle;

/**
 * The activity lifecycle events a plug-in method can be bound to.
 */
public enum SyLifeType {
    onDestroy
}
