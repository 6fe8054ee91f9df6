/*
 * Triggers TransferManager.syncUserInfo only when initialization succeeded; a failure does
 * nothing.
 */
package com.getui.logful.upload;

final class SyncAfterInitCallback implements InitCallback {

    @Override
    public void onResult(boolean success) {
        if (success) {
            TransferManager.syncUserInfo();
        }
    }

}
