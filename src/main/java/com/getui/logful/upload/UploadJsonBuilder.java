/*
 * Builds a JSON description of one upload and returns it Base64-encoded. It holds the uid, the
 * given sign as sum, the app id, the logger version, a fixed plt of 1 and the file name.
 */
package com.getui.logful.upload;

import com.getui.logful.LoggerFactory;
import com.getui.logful.util.IdUtils;
import com.getui.logful.util.StringUtils;
import com.getui.logful.util.UrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadJsonBuilder {

    public static String buildUploadJson(String sign, String fileName) {
        String base64String = null;
        try {
            JSONObject uploadJson = new JSONObject();
            uploadJson.put("uid", IdUtils.generateUid());
            uploadJson.put("sum", sign);
            uploadJson.put("aid", UrlUtils.getAppId());
            uploadJson.put("ver", LoggerFactory.getVersion());
            uploadJson.put("plt", 1);
            uploadJson.put("fid", fileName);
            base64String = StringUtils.encodeBase64(uploadJson.toString());
        } catch (JSONException e) {
            base64String = null;
        }
        return base64String;
    }

}
