/*
 * A base Subscriber whose onNext and onCompleted do nothing, so subclasses override only what they
 * need.
 */
package com.evrivik.light.async;

import rx.Subscriber;

import com.evrivik.light.util.CrashReporter;

public abstract class DefaultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors that a subclass does not handle go to CrashReporter.report.
        CrashReporter.report(e);
    }

}
