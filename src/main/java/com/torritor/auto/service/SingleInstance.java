/*
 * Type annotation naming a served interface and its implementation, each by package and simple
 * name. It has no Retention, so it defaults to class retention and reflection cannot see it at run
 * time.
 */
package com.torritor.auto.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a plug-in that the sy core serves as a single instance of the named interface.
 */
@Target(ElementType.TYPE)
public @interface SingleInstance {

    String packageName();

    String implPackageName();

    String name();

    String implSimpleName();
}
