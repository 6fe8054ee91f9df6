/*
 * Wraps a Func0 and a Scheduler so that each call() starts a fresh run through
 * AsyncHelper.startAsync and returns a new Observable.
 */
package com.evrivik.light.async;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;

final class AsyncFunction implements Func0 {

    final Func0 function;
    final Scheduler scheduler;

    AsyncFunction(Func0 function, Scheduler scheduler) {
        this.function = function;
        this.scheduler = scheduler;
    }

    public Object call() {
        return createAsync();
    }

    public Observable createAsync() {
        return AsyncHelper.startAsync(function, scheduler);
    }
}
