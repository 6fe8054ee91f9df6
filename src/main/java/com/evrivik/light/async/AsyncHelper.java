package com.evrivik.light.async;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;

/**
 * Helpers that turn synchronous work into Observables run on a scheduler.
 */
public class AsyncHelper {

    /**
     * Every call of the returned function runs the work on a new thread.
     */
    public static <R> Func0<Observable<R>> toAsync(Func0<? extends R> function) {
        return runAsync(function, Schedulers.newThread());
    }

    public static <R> Func0<Observable<R>> runAsync(Func0<? extends R> function, Scheduler scheduler) {
        return new AsyncFunction(function, scheduler);
    }

    // Runs the callable on a worker of the given scheduler and emits its result through a subject.
    public static <R> Observable<R> startAsync(Func0<? extends R> callable, Scheduler scheduler) {
        AsyncSubject<R> subject = AsyncSubject.create();
        Scheduler.Worker worker = scheduler.createWorker();
        // The worker is handed to the action so it can be released once the callable finishes.
        worker.schedule(new AsyncCallAction(callable, subject, worker));
        return subject;
    }
}
