package com.evrivik.light.async;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;

/**
 * Nothing runs until call; each call starts a new run.
 */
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
        // The function must also implement Callable, or this cast throws ClassCastException.
        return AsyncHelper.runAsync((Callable) function, scheduler);
    }
}
