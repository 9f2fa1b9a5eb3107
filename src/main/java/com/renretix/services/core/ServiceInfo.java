/*
 * Tags a service interface with a name, a base URL and a version; runtime retention lets code read
 * these values through getAnnotation, as ContactMessageTask does.
 */
package com.renretix.services.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceInfo {
    String name() default "";

    String url() default "https://mobile-api.app.example/mobile/v2/";

    double version() default 1.0;
}
