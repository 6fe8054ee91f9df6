/*
 * Runs a Func0 once on a scheduler worker and hands the outcome to an AsyncSubject: either one
 * value followed by completion, or a single error.
 */
package com.evrivik.light.async;

import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.subjects.AsyncSubject;

final class AsyncCallAction implements Action0 {

    final Func0 callable;
    final AsyncSubject subject;
    final Scheduler.Worker worker;

    AsyncCallAction(Func0 callable, AsyncSubject subject, Scheduler.Worker worker) {
        this.callable = callable;
        this.subject = subject;
        this.worker = worker;
    }

    /**
     * On success the finally block releases the worker before the value is emitted. On failure it
     * runs only after onError, because the return in catch triggers it.
     */
    public void call() {
        Object obj;
        try {
            obj = callable.call();
        } catch (Throwable exception) {
            subject.onError(exception);
            return;
        } finally {
            worker.unsubscribe();
        }
        subject.onNext(obj);
        subject.onCompleted();
    }
}
