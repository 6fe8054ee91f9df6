package com.evrivik.light.fragment;

/**
 * Slide phases: idle, moving up to the top, or dropping out toward the bottom.
 */
enum EInformationState {

    STATE_IDLE,

    STATE_UP_TO_TOP,

    STATE_POP_OUT_TO_BOTTOM
}
