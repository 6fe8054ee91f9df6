package com.evrivik.light.fragment;

/**
 * Carries a single value, STATE_OPEN_APP.
 */
public enum EInformationFragment$FragmentState {
    STATE_OPEN_APP, ;
}
