package com.getui.logful.upload;

/**
 * One text field of a multipart body.
 */
class TextPart {

    private final String name;

    private final String value;

    TextPart(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
