/*
 * Turns the fields of a matched scene card into database CardField rows linked to an already saved
 * database card, then hands them to DataManager for storage. It runs as a flatMap step after
 * SceneSettingMatcher has saved the card, so card.getId() is available for each row. Each row is
 * tagged with the keyword store's key-field flag and show index. The list is sorted bank-first and
 * attached to the card, and the save Observable is returned.
 */
package com.evrivik.light.service;

import android.text.TextUtils;
import android.util.Pair;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.CardField;
import com.evrivik.light.tools.KeywordStore;
import com.dalsato.tools.scene.entity.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class CardFieldsBuilder implements Func1 {
    final SmsService service;
    final Card sourceCard;

    CardFieldsBuilder(SmsService service, Card sourceCard) {
        this.service = service;
        this.sourceCard = sourceCard;
    }

    @Override
    public Object call(Object o) {
        return buildFields((com.evrivik.light.db.Card) o);
    }

    public Observable<Void> buildFields(com.evrivik.light.db.Card card) {
        // Capacity is the source field count, but fields with an empty name or text are skipped,
        // so the list may be shorter or empty.
        List<CardField> fields = new ArrayList<>(sourceCard.getFields().length);
        KeywordStore keywordStore = KeywordStore.getInstance(service.getApplicationContext());
        for (Card.Field f : sourceCard.getFields()) {
            if (!TextUtils.isEmpty(f.getName()) && !TextUtils.isEmpty(f.getText())) {
                CardField cardField = new CardField();
                cardField.setName(f.getName());
                cardField.setText(f.getText());
                cardField.setCardId(card.getId());
                // seek the fixed keyword
                Pair<Boolean, Integer> keyword = keywordStore.checkKeyword(service.getApplicationContext(), card.getSceneName(),
                        card.getTitle(), f.getName());
                cardField.setIsKeyField(keyword.first);
                cardField.setShowIndex(keyword.second);

                fields.add(cardField);
            }
        }
        // put the bank fields first
        Collections.sort(fields, new BankFieldComparator(this));
        // The card holds the same sorted list that is saved below.
        card.setFields(fields);
        // save the fields
        return DataManager.getInstance(service.getApplicationContext()).saveCardFields(fields);
    }
}
