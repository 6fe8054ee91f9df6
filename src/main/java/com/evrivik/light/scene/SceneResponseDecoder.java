/*
 * Decodes downloaded scene text into a SceneResponse for the refresh chain. The text is
 * Base64-decoded, Encrypt-decoded, gunzipped and then parsed as JSON.
 */
package com.evrivik.light.scene;

import com.evrivik.light.util.ByteUtils;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;
import com.dalsato.tools.common.utils.Base64Utils;
import com.dalsato.tools.security.android.jnis.Encrypt;

import java.io.ByteArrayInputStream;
import java.util.zip.GZIPInputStream;

class SceneResponseDecoder implements rx.functions.Func1 {

    final BaseSceneLoader loader;

    SceneResponseDecoder(BaseSceneLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object t) {
        return decodeResponse((String) t);
    }

    /**
     * Any failure along the way is logged and yields null. HasScenesFilter then drops that null,
     * so the cache stays unchanged.
     */
    public SceneResponse decodeResponse(String t) {
        ByteArrayInputStream buffer = null;
        GZIPInputStream gzipis = null;
        try {
            byte[] content = Base64Utils.toBytes(t);
            content = Encrypt.decode(loader.context, content);
            buffer = new ByteArrayInputStream(content);
            gzipis = new GZIPInputStream(buffer);
            // The whole decompressed stream is read, so the JSON is parsed from one complete UTF-8
            // string.
            byte[] bs = ByteUtils.readAllBytes(gzipis);
            return loader.mGson.fromJson(new String(bs, "utf-8"), SceneResponse.class);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
        } finally {
            Utils.closeQuietly(buffer);
            Utils.closeQuietly(gzipis);
            // Base64Utils.remove is called with the input string on every exit, whether decoding
            // succeeded or failed.
            Base64Utils.remove(t);
        }

        return null;
    }
}
