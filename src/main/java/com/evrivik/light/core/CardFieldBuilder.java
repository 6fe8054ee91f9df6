/*
 * Rx function that runs once a database card is available and copies the parsed card's named text
 * fields into CardField rows tied to that card. KeywordStore tags each kept field as a key field
 * or not and gives it a show index, based on the scene name, card title and field name. The list
 * is then sorted bank-first, attached to the database card and saved through DataManager, whose
 * observable is returned.
 */
package com.evrivik.light.core;

import android.text.TextUtils;
import android.util.Pair;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.CardField;
import com.evrivik.light.tools.KeywordStore;
import com.dalsato.tools.scene.entity.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CardFieldBuilder implements rx.functions.Func1<com.evrivik.light.db.Card, rx.Observable<Void>> {

    final CoreLogic logic;
    final Card card;

    CardFieldBuilder(CoreLogic logic, Card card) {
        this.logic = logic;
        this.card = card;
    }


    @Override
    public rx.Observable<Void> call(com.evrivik.light.db.Card dbCard) {
        // The capacity is only an upper bound, because fields with an empty name or empty text are
        // skipped below.
        List<CardField> fieldList = new ArrayList<>(card.getFields().length);
        KeywordStore store = KeywordStore.getInstance(logic.getApplicationContext());
        for (Card.Field field : card.getFields()) {
            if (!TextUtils.isEmpty(field.getName())
                    && !TextUtils.isEmpty(field.getText())) {

                CardField cardField = new CardField();
                cardField.setName(field.getName());
                cardField.setText(field.getText());
                cardField.setCardId(dbCard.getId());
                // The keyword check yields a pair: first becomes the key-field flag and second the
                // show index.
                Pair<Boolean, Integer> pair = store.checkKeyword(
                        logic.getApplicationContext(),
                        dbCard.getSceneName(),
                        dbCard.getTitle(),
                        field.getName()
                );
                cardField.setIsKeyField(pair.first);
                cardField.setShowIndex(pair.second);
                fieldList.add(cardField);
            }
        }
        // Sorting before setFields gives the card and the saved rows the same bank-first order.
        Collections.sort(fieldList, new BankFieldComparator(CardFieldBuilder.this));
        dbCard.setFields(fieldList);
        return DataManager
                .getInstance(logic.getApplicationContext())
                .saveCardFields(fieldList);
    }

}
