package com.evrivik.light.fragment;

/**
 * Outcome of the confirm dialog, either confirm or cancel.
 */
public enum ConfirmFragment$DialogState {
    DIALOG_CONFIRM, DIALOG_CANCEL;
}
