/*
 * Applies the FAQ list result to FAQFragment. A delivered list is stored and shown, and the reload
 * button is hidden. An error shows a toast and swaps the list for the reload button.
 */
package com.evrivik.light.fragment;

import android.view.View;
import android.widget.Toast;

import com.evrivik.light.R;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.newborn.proto.Reminder;

import java.util.List;

class FAQDataSubscriber extends DefaultSubscriber {

    final FAQFragment fragment;

    FAQDataSubscriber(FAQFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object object) {
        // A value that is not a List throws ClassCastException here.
        handleFaqList((List<Reminder>) object);
    }

    public void handleFaqList(List<Reminder> list) {

        fragment.faqList = list;
        fragment.showFaqList(fragment.faqList);
        fragment.mListView.setVisibility(View.VISIBLE);
        fragment.mBtnReload.setVisibility(View.GONE);

        // hideLoading runs on every outcome. It runs twice when onNext is followed by onCompleted.
        fragment.hideLoading();
    }

    @Override
    public void onError(Throwable e) {

        Toast.makeText(fragment.getActivity(), R.string.faq_fetch_data_failure, Toast.LENGTH_SHORT).show();
        fragment.mListView.setVisibility(View.GONE);
        fragment.mBtnReload.setVisibility(View.VISIBLE);

        fragment.hideLoading();
    }

    @Override
    public void onCompleted() {

        fragment.hideLoading();
    }
}
