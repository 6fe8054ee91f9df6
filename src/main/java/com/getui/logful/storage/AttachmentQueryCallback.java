package com.getui.logful.storage;

import com.getui.logful.model.Attachment;

public interface AttachmentQueryCallback {

    void onAttachment(Attachment attachment);
}
