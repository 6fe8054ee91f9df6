/*
 * Single-method contract for reacting to a back press, implemented by BaseFragment.
 */
package com.evrivik.light.fragment;

public interface BackPressListener {
    void onBackPressed();
}
