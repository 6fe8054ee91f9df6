/*
 * Adapts dispatcher attachment callbacks into uploads: each attachment becomes an
 * UploadAttachmentEvent submitted to the shared TransferManager.
 */
package com.getui.logful.upload;

import com.getui.logful.model.Attachment;

final class AttachmentUploadCallback implements com.getui.logful.dispatch.AttachmentCallback {

    @Override
    public void onAttachment(Attachment attachment) {
        UploadAttachmentEvent event = new UploadAttachmentEvent(attachment);
        TransferManager.getInstance().submit2(event);
    }

}
