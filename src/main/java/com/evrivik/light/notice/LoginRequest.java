package com.evrivik.light.notice;

/**
 * The user opened a notification from the list: its app and content.
 */
public class LoginRequest extends Request {

    private final String packageName;
    private final String appName;
    private final String content;

    public LoginRequest(String packageName, String appName, String content) {
        super(TYPE_LOGIN);
        this.packageName = packageName;
        this.appName = appName;
        this.content = content;
    }
}
