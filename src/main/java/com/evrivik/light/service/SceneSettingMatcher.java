/*
 * flatMap step in saveCard that receives the stored scene settings and applies the first one whose
 * isMatch accepts the source card's id. A match sets the card's scene name and appends the
 * setting's show decision to the list shared with CardSavedSubscriber. With no match, the card is
 * saved without either. The saved card is passed on to CardFieldsBuilder.
 */
package com.evrivik.light.service;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SceneSetting;
import com.dalsato.tools.scene.entity.Card;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class SceneSettingMatcher implements Func1 {
    final SmsService service;
    final Card sourceCard;
    final com.evrivik.light.db.Card dbCard;
    final List shouldShowList;

    SceneSettingMatcher(SmsService service, Card sourceCard, com.evrivik.light.db.Card dbCard, List shouldShowList) {
        this.service = service;
        this.sourceCard = sourceCard;
        this.dbCard = dbCard;
        this.shouldShowList = shouldShowList;
    }

    @Override
    public Object call(Object o) {
        return matchScene((List<SceneSetting>) o);
    }

    public Observable<com.evrivik.light.db.Card> matchScene(List<SceneSetting> settings) {
        for (SceneSetting setting : settings) {
            if (setting.isMatch(sourceCard.getId())) {
                dbCard.setSceneName(setting.getSceneName());
                // save the setting show decision to list
                shouldShowList.add(setting.getShouldShow());
                // Stopping at the first match keeps at most one entry in shouldShowList.
                break;
            }
        }
        return DataManager.getInstance(service.getApplicationContext()).saveCard(dbCard);
    }
}
