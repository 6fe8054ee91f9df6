/*
 * Adapts a Supplier into an OnSubscribe that emits its single value.
 */
package com.evrivik.light.async;

import rx.Observable;

public class ObservableFactory {

    public static <T> Observable.OnSubscribe<T> create(Supplier<T> supplier) {
        return new SupplierOnSubscribe<T>(supplier);
    }
}
