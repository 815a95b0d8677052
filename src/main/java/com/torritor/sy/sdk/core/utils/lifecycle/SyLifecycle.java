/*
 * Run-time retention is needed because AbstractInnerAdPlugin reads this with Method.getAnnotation.
 * The annotated method must take no parameters, and it is found even when private.
 */
package com.torritor.sy.sdk.core.utils.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a plug-in method to an event of the activity that the plug-in was initialised with.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SyLifecycle {

    SyLifeType value();
}
