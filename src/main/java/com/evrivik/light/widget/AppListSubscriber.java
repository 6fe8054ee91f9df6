/*
 * Final stage of the app load, run on the main thread. It gives the letters to the side bar,
 * builds the grouped adapter from appsByLetter and letters, attaches it, and syncs the choose-all
 * box.
 */
package com.evrivik.light.widget;

import com.evrivik.light.adapter.FloatAppGroupAdapter;
import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.entity.FloatAppInfo;

import java.util.List;

class AppListSubscriber extends DefaultSubscriber<List<FloatAppInfo>> {

    final AppChooseFragment fragment;

    AppListSubscriber(AppChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        fragment.sideBar.setLetters(fragment.letters);
        fragment.adapter = new FloatAppGroupAdapter(
                fragment.context,
                fragment.appsByLetter,
                fragment.letters);
        fragment.recyclerView.setAdapter(fragment.adapter);
        fragment.updateChooseAllState();
    }

}
