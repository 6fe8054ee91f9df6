package com.getui.logful.upload;

import com.getui.logful.model.ClientUser;
import com.getui.logful.storage.EventDispatcher;
import com.getui.logful.util.IdUtils;
import com.getui.logful.util.Logger;
import com.getui.logful.util.StreamUtils;
import com.getui.logful.util.StringUtils;
import com.getui.logful.util.UrlUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the log server for a client token: POST /oauth/token, Basic auth appId:appSecret, form
 * grant_type=client_credentials and uid. The JSON reply holds cid, key, token_type, access_token
 * and expires_in (seconds).
 */
class AccessTokenFetcher implements Runnable {

    private final AuthCallback callback;

    AccessTokenFetcher(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ClientUser user = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(UrlUtils.buildUrl("/oauth/token")).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", "Basic " + StringUtils.encodeBase64(
                    UrlUtils.getAppId() + ":" + UrlUtils.getAppSecret()));
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(StringUtils.getBytes("grant_type=client_credentials&uid="
                    + URLEncoder.encode(IdUtils.generateUid(), "UTF-8")));
            out.close();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    body.write(buf, 0, n);
                }
                StreamUtils.closeQuietly(in);
                JSONObject json = new JSONObject(body.toString("UTF-8"));
                ClientUser stored = EventDispatcher.getClientUser();
                user = new ClientUser(json.getString("cid"), json.getString("key"),
                        json.getString("token_type"), json.getString("access_token"),
                        System.currentTimeMillis() + json.getLong("expires_in") * 1000,
                        stored != null && stored.getCid().equals(json.getString("cid"))
                                && stored.isUserInfoUploaded());
            } else {
                Logger.warn("AccessTokenFetcher", "Token request HTTP code: " + connection.getResponseCode());
            }
        } catch (Exception e) {
            Logger.error("AccessTokenFetcher", "", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        callback.onAuthResult(user != null, user);
    }
}
