package com.getui.logful.model;

/**
 * The client as the log server authenticated it.
 */
public class ClientUser {

    private String cid;

    private String key;

    private String tokenType;

    private String accessToken;

    /**
     * Milliseconds since the epoch.
     */
    private long expiresAt;

    private boolean userInfoUploaded;

    public ClientUser(String cid, String key, String tokenType, String accessToken, long expiresAt,
                      boolean userInfoUploaded) {
        this.cid = cid;
        this.key = key;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
        this.userInfoUploaded = userInfoUploaded;
    }

    public String getCid() {
        return cid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public boolean isUserInfoUploaded() {
        return userInfoUploaded;
    }

    /**
     * Expired when the time is up or the token was cleared.
     */
    public boolean isExpired() {
        return accessToken == null || accessToken.length() == 0 || System.currentTimeMillis() >= expiresAt;
    }

    public boolean needSyncUserInfo() {
        return !userInfoUploaded;
    }
}
