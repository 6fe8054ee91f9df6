/*
 * Contract for the two outcomes of a confirm dialog: cancel or confirm.
 */
package com.evrivik.light.fragment;

public interface ConfirmDialogCallback {
    void onCancel();

    void onConfirm();
}
