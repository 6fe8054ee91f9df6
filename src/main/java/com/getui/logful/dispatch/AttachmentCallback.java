package com.getui.logful.dispatch;

/**
 * Takes each attachment found for upload.
 */
public interface AttachmentCallback extends com.getui.logful.storage.AttachmentQueryCallback {
}
