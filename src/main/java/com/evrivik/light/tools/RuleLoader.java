/*
 * Reads the bundled rule list: the raw web_view_url resource is passed through Encrypt.decompress,
 * decoded as UTF-8 and parsed by Gson into WebViewUrlInfo entries.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.R;
import com.evrivik.light.db.WebViewUrlInfo;
import com.dalsato.tools.security.android.jnis.Encrypt;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

class RuleLoader implements rx.functions.Func0<List<WebViewUrlInfo>> {

    final ContentRuleParser owner;
    final Context context;

    RuleLoader(ContentRuleParser owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public List<WebViewUrlInfo> call() {
        InputStream inputStream = null;
        List<WebViewUrlInfo> infoList = null;

        // Any exception is logged and null is returned. The stream is closed in the finally block
        // in every case.
        try {
            do {
                inputStream = context.getResources().openRawResource(R.raw.web_view_url);
                byte[] content = Encrypt.decompress(context, inputStream);
                String json = new String(content, "utf-8");

                // The TypeToken subclass carries the generic List type, which Gson needs in order
                // to build WebViewUrlInfo elements instead of plain maps.
                Type type = new UrlListTypeToken(this).getType();
                infoList = owner.gson.fromJson(json, type);

            } while (false);
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);
        } finally {
            Utils.closeQuietly(inputStream);
        }

        return infoList;
    }
}
