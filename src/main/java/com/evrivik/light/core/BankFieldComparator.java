/*
 * Comparator that moves card fields whose name contains the bank field-name string resource ahead
 * of those that don't. Two fields that both have it, or both lack it, compare as 0, and because
 * Collections.sort is stable they keep their original relative order.
 */
package com.evrivik.light.core;

import com.evrivik.light.R;
import com.evrivik.light.db.CardField;

import java.util.Comparator;

class BankFieldComparator implements Comparator<CardField> {

    final CardFieldBuilder outer;

    BankFieldComparator(CardFieldBuilder builder) {
        outer = builder;
    }

    @Override
    public int compare(CardField lhs, CardField rhs) {
        if (lhs.getName().contains(outer.logic.getString(R.string.card_field_name_bank))
                && !rhs.getName().contains(outer.logic.getString(R.string.card_field_name_bank))) {
            return -1;
        } else if (!lhs.getName().contains(outer.logic.getString(R.string.card_field_name_bank))
                && rhs.getName().contains(outer.logic.getString(R.string.card_field_name_bank))) {
            return 1;
        }
        return 0;
    }
}
