/*
 * Reads the bundled category rules. Encrypt.decompress unpacks the raw resource, the bytes are
 * decoded as UTF-8, and the Sorter's Gson parses the result into a RuleInfo list.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.R;
import com.evrivik.light.db.RuleInfo;
import com.dalsato.tools.security.android.jnis.Encrypt;

import java.io.InputStream;
import java.util.List;

import rx.functions.Func0;

import static com.evrivik.light.util.LogUtils.logWarnThrowable;
import static com.evrivik.light.util.Utils.closeQuietly;

class RawCategoryLoader implements Func0<List<RuleInfo>> {
    final Sorter sorter;
    final Context context;


    RawCategoryLoader(Sorter sorter, Context context) {
        this.sorter = sorter;
        this.context = context;
    }

    @Override
    public
    List<RuleInfo> call() {
        return loadRules();
    }

    public
    List<RuleInfo> loadRules() {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(R.raw.category);
            byte[] json = Encrypt.decompress(context, in);
            String content = new String(json, "utf-8");
            // The content of these entries is plain JSON, which RuleSaver parses directly.
            return sorter.gson.fromJson(content, new RuleInfoListToken(this).getType());
        } catch (Exception e) {
            // Any failure is logged and yields null, which NonEmptyChecker filters out downstream;
            // the stream is closed either way.
            logWarnThrowable(e);
            return null;
        } finally {
            closeQuietly(in);
        }
    }
}
