/*
 * Sends device and app details to the server: collectUserInfo builds a JSON string, NativeUtils
 * encrypts it, and the result is posted as base64 together with a natively generated key and the
 * SDK version. Every failed step logs a warning and returns without a request. A 2xx or 604 status
 * lets onSuccess mark the user info as uploaded through EventDispatcher; a 401 clears the user,
 * and other codes only log.
 */
package com.getui.logful.upload;

import android.os.Build;

import com.getui.logful.LoggerFactory;
import com.getui.logful.dispatch.EventDispatcher;
import com.getui.logful.util.DeviceInfo;
import com.getui.logful.util.IdUtils;
import com.getui.logful.util.Logger;
import com.getui.logful.util.NativeUtils;
import com.getui.logful.util.StringUtils;
import com.getui.logful.util.UrlUtils;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

import org.json.JSONObject;

public class UploadUserInfoEvent extends UploadEvent {

    @Override
    public String getTaskKey() {
        // The key is constant, "upload-user-info-5", so every instance of this event shares one
        // key.
        return String.format(Locale.US, "upload-user-info-%d", 5);
    }

    @Override
    public void upload(String authorization) {
        // 生成 AES 密钥
        byte[] sign = NativeUtils.generateAesKey();
        if (sign == null) {
            Logger.warn("UploadUserInfoEvent", "Encrypt AES key error!");
            return;
        }
        // 生成用户信息 JSON
        String userInfo = collectUserInfo();
        if (StringUtils.isEmpty(userInfo)) {
            Logger.warn("UploadUserInfoEvent", "Collect user report information error!");
            return;
        }
        // 加密用户信息 JSON
        byte[] chunk = NativeUtils.encrypt(StringUtils.getBytes(userInfo));
        if (chunk == null) {
            Logger.warn("UploadUserInfoEvent", "Encrypt user report information failed!");
            return;
        }
        // 构建 HTTP 请求
        HttpURLConnection connection = null;
        final String url = UrlUtils.buildUrl("/log/info/upload");
        try {
            connection = (HttpURLConnection) (new URL(url)).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", authorization);
            connection.setRequestProperty("Charsert", "UTF-8");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // 设置请求体
            JSONObject reqBody = new JSONObject();
            reqBody.put("sdkVersion", LoggerFactory.getVersion());
            reqBody.put("signature", StringUtils.toBase64(sign));
            reqBody.put("chunk", StringUtils.toBase64(chunk));
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            dos.write(StringUtils.getBytes(reqBody.toString()));
            dos.flush();
            dos.close();
            // 接收响应
            final int code = connection.getResponseCode();
            // No record is passed, so success handling here relies only on the onSuccess override.
            super.handleResponse(code, null);
        } catch (Exception e) {
            Logger.error("UploadUserInfoEvent", "", e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns an empty string if any put or lookup throws, which upload treats as a collection
     * failure.
     */
    private String collectUserInfo() {
        String info = "";
        try {
            JSONObject collect = new JSONObject();
            // Platform is always sent as the number 1.
            collect.put("platform", 1);
            collect.put("uid", IdUtils.generateUid());
            collect.put("alias", UrlUtils.getAlias());
            collect.put("model", Build.MODEL);
            collect.put("imei", DeviceInfo.getImei());
            collect.put("macAddress", DeviceInfo.getMacAddress());
            collect.put("osVersion", Build.VERSION.RELEASE);
            collect.put("appId", DeviceInfo.getAppId());
            collect.put("version", DeviceInfo.getVersionCode());
            collect.put("versionString", DeviceInfo.getVersionName());
            collect.put("recordOn", LoggerFactory.isEnabled());
            info = collect.toString();
        } catch (Exception e) {
            Logger.error("UploadUserInfoEvent", "", e);
        }
        return info;
    }

    @Override
    public void onSuccess(Object o) {
        // Does not call the base onSuccess, so no record status is touched; it only flags the user
        // info as sent.
        EventDispatcher.markUserInfoUploaded();
        Logger.info("UploadUserInfoEvent", "Send user report information successful.");
    }

    @Override
    public void onFailure(Object o) {
        Logger.info("UploadUserInfoEvent", "Send user report information failed.");
    }

}
