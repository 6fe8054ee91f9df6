package com.getui.logful.message;

/**
 * One logged line as the packet encoder writes it. The bid is the time it was logged, in
 * milliseconds as decimal text; additionalId is an attachment's id, or -1.
 */
public class LogMessage {

    private final String bid;

    private final String tag;

    private final String uid;

    private final String content;

    private final int additionalId;

    public LogMessage(String bid, String tag, String uid, String content, int additionalId) {
        this.bid = bid;
        this.tag = tag;
        this.uid = uid;
        this.content = content;
        this.additionalId = additionalId;
    }

    public String getBid() {
        return bid;
    }

    public String getTag() {
        return tag;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public int getAdditionalId() {
        return additionalId;
    }
}
