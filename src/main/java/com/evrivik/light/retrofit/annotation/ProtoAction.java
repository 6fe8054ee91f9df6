/*
 * Runtime-retained method annotation naming the request action that ProtoConverterFactory reads to
 * wrap a protobuf body.
 */
package com.evrivik.light.retrofit.annotation;

import com.evrivik.newborn.proto.Protos;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoAction {
    // Copied into the action field of the Protos.Request envelope.
    Protos.Request.Action action();
}
