package com.evrivik.light.fragment;

import com.evrivik.light.util.Utils;
import com.evrivik.newborn.proto.Reminder;
import com.evrivik.newborn.proto.ReminderBuilder;

import java.util.ArrayList;
import java.util.List;

class FAQItemPraiseCallback implements FAQItemCallback {

    final FAQFragment fragment;
    final int position;

    FAQItemPraiseCallback(FAQFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onPraiseCountChanged(long count) {

        // faqList is replaced by a new list rather than edited in place, so holders of the old
        // list see no change.
        if (!Utils.isListEmpty(fragment.faqList)) {

            // Rebuild the list with the item at the given position replaced by an updated copy.
            List<Reminder> newList = new ArrayList<>();

            for (int i = 0; i < fragment.faqList.size(); ++i) {

                Reminder item = fragment.faqList.get(i);
                // A null entry ends the copy, so that entry and every later one are dropped.
                if (item == null) {
                    break;
                }
                if (i == position - 1) {
                    ReminderBuilder builder = Reminder.newBuilder(item);
                    // The count goes into the copy's end time. For example, position 2 with count
                    // 5 rebuilds item 1 (row 0 is the fixed entry) with an end time of 5.
                    builder.setEndTime(count);
                    newList.add(builder.build());
                } else {
                    newList.add(item);
                }
            }
            fragment.faqList = newList;
        }
    }

    @Override
    public void onFinished() { }
}
