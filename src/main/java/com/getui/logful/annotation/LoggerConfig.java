/*
 * Runtime-retained annotation on the Application class; LoggerFactory reads its name and suffix.
 */
package com.getui.logful.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LoggerConfig {

    public String name() default "app";

    public String suffix() default "";

}
