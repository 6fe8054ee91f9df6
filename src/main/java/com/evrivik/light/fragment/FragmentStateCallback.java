/*
 * Single-method callback for when a fragment's state is ready. EInformationStateOpenAction
 * implements it to emit an Rx value.
 */
package com.evrivik.light.fragment;

public interface FragmentStateCallback {
    void onStateReady();
}
