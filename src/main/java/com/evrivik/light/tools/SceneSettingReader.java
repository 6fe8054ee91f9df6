/*
 * Reads the raw scene_setting resource, passes it through Encrypt.decompress, decodes it as UTF-8
 * and splits it into lines for SceneSettingInitializer.
 */
package com.evrivik.light.tools;

import android.content.Context;

import com.evrivik.light.R;
import com.dalsato.tools.security.android.jnis.Encrypt;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class SceneSettingReader implements rx.functions.Func0<List<String>> {

    final SceneSettingInitializer owner;
    final Context context;

    SceneSettingReader(SceneSettingInitializer owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public List<String> call() {
        return readSceneSettings();
    }

    public List<String> readSceneSettings() {
        InputStream inputStream = null;
        // The list starts empty, so a failed read returns an empty list, never null.
        List<String> infoList = new ArrayList<>();

        try {
            do {
                inputStream = context.getResources().openRawResource(R.raw.scene_setting);
                byte[] content = Encrypt.decompress(context, inputStream);
                String text = new String(content, "utf-8");
                // Splitting on "\n" drops trailing empty strings and leaves any "\r" at the end of
                // each line; for example, "a\nb\n" gives ["a", "b"].
                infoList.addAll(Arrays.asList(text.split("\n")));
            } while (false);
        } catch (Exception e) {
            LogUtils.logWarnThrowable(e);
        } finally {
            // The stream is closed here whether or not the read succeeded.
            Utils.closeQuietly(inputStream);
        }

        return infoList;
    }
}
