/*
 * Two outcomes a dialog can report: confirmed or cancelled.
 */
package com.evrivik.light.fragment;

public enum NotificationDeleteFragment$DialogState {
    DIALOG_CONFIRM, DIALOG_CANCEL
}
