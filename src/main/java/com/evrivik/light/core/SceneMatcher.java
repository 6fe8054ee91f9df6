/*
 * Rx function that takes the stored scene settings and finds the first one matching the parsed
 * card's id. It copies that scene's name onto the database card and appends its show flag to the
 * shared list. It then saves the card through DataManager and returns that observable.
 */
package com.evrivik.light.core;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SceneSetting;
import com.dalsato.tools.scene.entity.Card;

import java.util.List;

class SceneMatcher implements rx.functions.Func1<List<SceneSetting>, rx.Observable<com.evrivik.light.db.Card>> {

    final CoreLogic logic;
    final Card card;
    final com.evrivik.light.db.Card dbCard;
    final List list;

    SceneMatcher(CoreLogic logic, Card card, com.evrivik.light.db.Card dbCard, List list) {
        this.logic = logic;
        this.card = card;
        this.dbCard = dbCard;
        this.list = list;
    }

    @Override
    public rx.Observable<com.evrivik.light.db.Card> call(List<SceneSetting> sceneSettings) {
        // Only the first match counts; with no match the scene name stays unchanged and nothing is
        // added to the list.
        for (SceneSetting sceneSetting : sceneSettings) {
            if (sceneSetting.isMatch(card.getId())) {
                dbCard.setSceneName(sceneSetting.getSceneName());
                list.add(sceneSetting.getShouldShow());
                break;
            }
        }

        return DataManager
                .getInstance(logic.getApplicationContext())
                .saveCard(dbCard);
    }
}
