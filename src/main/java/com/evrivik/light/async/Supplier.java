/*
 * Produces one value on demand, with no arguments, for SupplierOnSubscribe.
 */
package com.evrivik.light.async;

public interface Supplier<T> {

    T get();
}
