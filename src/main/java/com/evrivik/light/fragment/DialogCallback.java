/*
 * Serializable cancel-or-confirm contract for dialog callbacks, implemented by AboutCopyCallback.
 */
package com.evrivik.light.fragment;

import java.io.Serializable;

public interface DialogCallback extends Serializable {

    void onCancel();

    void onConfirm();
}
