/*
 * Emits one value per subscription: each subscriber triggers a new supplier.get() call, whose
 * result or thrown error is delivered unless the subscriber has already unsubscribed.
 */
package com.evrivik.light.async;

import rx.Observable;
import rx.Subscriber;

final class SupplierOnSubscribe<T> implements Observable.OnSubscribe<T> {

    final Supplier<T> supplier;

    SupplierOnSubscribe(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public void call(Subscriber<? super T> subscriber) {
        emitValue(subscriber);
    }

    // Completion is signalled in finally, unless an error was signalled first.
    public void emitValue(Subscriber<? super T> subscriber) {
        boolean failed = false;
        try {
            ThreadGuard.checkThread();
            T value = supplier.get();
            if (!subscriber.isUnsubscribed())
                subscriber.onNext(value);
        } catch (Throwable ex) {
            // Also reached when onNext itself throws, so that error goes to onError and completion
            // is skipped.
            failed = true;
            if (!subscriber.isUnsubscribed())
                subscriber.onError(ex);
        } finally {
            if (!failed && !subscriber.isUnsubscribed())
                subscriber.onCompleted();
        }
    }
}
