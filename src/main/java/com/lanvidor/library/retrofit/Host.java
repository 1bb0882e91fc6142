/*
 * Runtime-retained type annotation holding a host string, so it can be read by reflection.
 */
package com.lanvidor.library.retrofit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Host {
    String host();
}
