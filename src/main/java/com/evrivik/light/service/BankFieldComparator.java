/*
 * Orders card fields so that those whose name contains the localized bank label come before those
 * whose name lacks it. The owning CardFieldsBuilder is kept to reach its service for that label
 * string.
 */
package com.evrivik.light.service;

import com.evrivik.light.R;
import com.evrivik.light.db.CardField;

import java.util.Comparator;

class BankFieldComparator implements Comparator {
    final CardFieldsBuilder owner;

    BankFieldComparator(CardFieldsBuilder owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object a0, Object a1) {
        return compareBankFirst((CardField) a0, (CardField) a1);
    }

    /**
     * Returns -1 when only o1 has the label, 1 when only o2 has it, and 0 otherwise, so
     * Collections.sort, being stable, keeps the original order within each group.
     */
    public int compareBankFirst(CardField o1, CardField o2) {
        if (o1.getName().contains(owner.service.getString(R.string.card_field_name_bank))
                && !o2.getName().contains(owner.service.getString(R.string.card_field_name_bank))) {
            return -1;
        }
        if (!o1.getName().contains(owner.service.getString(R.string.card_field_name_bank))
                && o2.getName().contains(owner.service.getString(R.string.card_field_name_bank))) {
            return 1;
        }
        return 0;
    }
}
