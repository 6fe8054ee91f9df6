/*
 * Answers whether a piece of content is a keyword of a scene card. The answer comes from two
 * keyword tables that Gson parses from raw resources once, when the lazily created singleton is
 * built. checkKeyword sends travel-reminder cards in scenes whose code is 2 to the multi-level
 * table, which reports which of three keyword lists matched. Every other card goes to the
 * single-level table, which only reports a hit. Both tables key entries by scene name, with the
 * card name appended unless it is "all".
 */
package com.evrivik.light.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.evrivik.light.R;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.evrivik.light.util.ByteUtils.readStreamToString;
import static com.evrivik.light.util.LogUtils.logWarn;
import static com.evrivik.light.util.LogUtils.logWarnThrowable;
import static com.evrivik.light.util.Utils.closeQuietly;
import static com.evrivik.light.util.Utils.getCardSceneCode;
import static com.evrivik.light.util.Utils.isListEmpty;

public
class KeywordStore {

    /**
     * Keyed by scene, or by scene plus card name; filled by loadSingleKeywords.
     */
    private Map<String, SceneKeywordCard> singleKeywords;
    private Map<String, SceneCard> multiKeywords;
    private static KeywordStore instance;
    private Gson gson;

    private KeywordStore(Context c) {
        init(c);
    }

    /**
     * The first caller's context builds both tables; contexts passed on later calls are ignored.
     */
    public static KeywordStore getInstance(Context context) {
        if (instance == null)
            instance = new KeywordStore(context);
        return instance;
    }

    /**
     * Returns (matched, level). The level is 0 to 2 for the multi-level table and 0 for the
     * single-level table. A missing card or no match gives (false, -1).
     */
    public Pair<Boolean, Integer> checkKeyword(Context c, String scene, String cardName, String content) {
        Pair<Boolean, Integer> pair=null;
        if(getCardSceneCode(c,scene)==2
                &&c.getResources().getString(R.string.travel_reminder).equalsIgnoreCase(cardName)){
            // keyword1 to keyword3 are checked in order, so content present in both keyword2 and
            // keyword3 yields (true, 1); contains needs an exact element match.
            SceneCard card = findMulti(scene, cardName);
            if (card == null) {
                logWarn("sceneName:" + scene + "cardName:" + cardName + "has no key word properties");
                pair = new Pair<>(false, -1);
            } else if (!isListEmpty(card.keyword1)&&card.keyword1.contains(content)) {
                pair = new Pair<>(true, 0);
            } else if (!isListEmpty(card.keyword2)&&card.keyword2.contains(content)) {
                pair = new Pair<>(true, 1);
            } else if (!isListEmpty(card.keyword3)&&card.keyword3.contains(content)) {
                pair = new Pair<>(true, 2);
            }else{
                pair=new Pair<>(false,-1);
            }
        }else{
            SceneKeywordCard card = findSingle(scene, cardName);
            if (card == null) {
                logWarn("sceneName:" + scene + "cardName:" + cardName + "has no key word properties");
                pair = new Pair<>(false, -1);
            } else if (!isListEmpty(card.keywords)) {
                // Starts as a miss so that a full scan with no equal word still returns (false,
                // -1); TextUtils.equals is case-sensitive.
                pair = new Pair<>(false, -1);
                for (String word : card.keywords) {
                    if (TextUtils.equals(word, content)) {
                        pair = new Pair<>(true, 0);
                        break;
                    }
                }
            } else {
                pair = new Pair<>(false, -1);
            }
        }
        return pair;
    }

    private SceneKeywordCard findSingle(String s, String c) {     // scene-wide entries (card name "all") come first
        SceneKeywordCard sc = singleKeywords.get(s);
        if (sc == null) {
            sc = singleKeywords.get(s + c);
        }
        return sc;
    }

    /**
     * Same lookup order as findSingle, applied to the multi-level table.
     */
    private SceneCard findMulti(String s, String c) {
        SceneCard ksc = multiKeywords.get(s);
        if (ksc == null) {
            ksc = multiKeywords.get(s + c);
        }
        return ksc;
    }

    /**
     * Gson must exist before either loader runs.
     */
    private void init(Context c) {
        gson = new Gson();
        loadSingleKeywords(c);
        loadMultiKeywords(c);
    }

    private void loadSingleKeywords(Context context) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(R.raw.card_single_keyword);
            String content = readStreamToString(in);
            List<SceneKeywordCard> list = gson.fromJson(content, new SceneCardTypeToken(this).getType());
            if (!isListEmpty(list)) {
                singleKeywords = new HashMap<>();
                for (SceneKeywordCard card : list) {
                    String key = card.scene;
                    String cardname = card.cardname;
                    List<String> keywords = card.keywords;
                    // Example: scene "home" with card "all" is stored under "home", and with card
                    // "alarm" under "homealarm". A later entry with the same key replaces the
                    // earlier one.
                    if (!"all".equalsIgnoreCase(cardname)) {
                        key += cardname;
                    }
                    singleKeywords.put(key, card);
                }
            }
        } catch (Exception e) {
            // Read or parse errors are only logged; the stream is closed in every case.
            logWarnThrowable(e);
        } finally {
            closeQuietly(in);
        }
    }

    private void loadMultiKeywords(Context context) {
        InputStream in = null;
        try {
            in = context.getResources().openRawResource(R.raw.card_multi_keyword);
            String content = readStreamToString(in);
            List<SceneCard> scenes = gson.fromJson(content, new SceneTypeToken(this).getType());
            if (!isListEmpty(scenes)) {
                multiKeywords = new HashMap<>();
                for (SceneCard scene : scenes) {
                    String key = scene.scene;
                    String cardname = scene.cardname;
                    if (!"all".equalsIgnoreCase(cardname)) {
                        key += cardname;
                    }
                    multiKeywords.put(key, scene);
                }
            }
        } catch (Exception e) {
            // Read or parse errors are only logged; the stream is closed in every case.
            logWarnThrowable(e);
        } finally {
            closeQuietly(in);
        }
    }

}
