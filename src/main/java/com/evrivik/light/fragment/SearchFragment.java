/*
 * Runs a live search. After a 600 ms pause in typing, the search text is filtered, split into
 * keywords and sent to SearchQueryFunc, and the results go to SearchResultSubscriber on the main
 * thread. The text-watching subscription is made in onResume and released in onPause, so no search
 * runs while the screen is paused. The keyboard is shown shortly after the view is created and
 * hidden when the view is destroyed.
 */
package com.evrivik.light.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.adapter.ManagerAdapter;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SearchFragment extends BaseFragment {

   @BindView(R.id.expandable_list_view)
   ExpandableListView mExpandableListView;
   @BindView(R.id.et_search)
   EditText mEtSearch;

   ManagerAdapter adapter;

   @OnClick({ R.id.ibtn_back })
   void onClick(View view) {
      onBackPressed();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      View v = inflater.inflate(R.layout.fragment_search, container, false);
      unbinder = ButterKnife.bind(this, v);

      setupList();

      return v;
   }

   @Override
   public void onResume() {
      super.onResume();

      // switchMap drops the results of an older query once a newer one starts, so only the latest
      // text's results arrive. Typing "ab" and then "abc" within 600 ms sends just one query, for
      // "abc".
      Subscription subscription =
            com.jakewharton.rxbinding.widget.RxTextView.textChanges(mEtSearch)
                  .debounce(600L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                  .filter(new EmptyQueryFilter(this))
                  .map(new SplitKeywordsFunc(this))
                  .switchMap(new SearchQueryFunc(this))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new SearchResultSubscriber(this));

      addSubscription(subscription);
   }

   @Override
   public void onPause() {
      // Each onResume subscribes again, so the text watcher is released here before the next
      // resume adds a new one.
      unsubscribeAll();
      super.onPause();
   }

   @Override
   public void onDestroyView() {
      hideKeyboard();

      super.onDestroyView();
   }

   private void setupList() {
      mEtSearch.requestFocus();
      // The runnable is posted on the field itself, so it runs on the UI thread 350 ms after focus
      // is requested.
      mEtSearch.postDelayed(new ShowKeyboardRunnable(this), 350L);

      adapter = new ManagerAdapter(getActivity());
      mExpandableListView.setAdapter(adapter);
      mExpandableListView.setOnScrollListener(new SearchScrollListener(this));
   }

   final void hideKeyboard() {
      InputMethodManager imm =
            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      // Hides the keyboard only when the input method is active and some view in the activity has
      // focus, because the window token comes from that view.
      if (imm.isActive()) {
         View view = getActivity().getCurrentFocus();
         if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
         }
      }
   }

   /**
    * The search screen enters with a fade-in from the top, and when popped it leaves with a
    * fade-out toward the bottom.
    */
   @Override
   public void setPushAnimations(FragmentTransaction transaction) {
      transaction.setCustomAnimations(R.anim.fade_top_in, R.anim.fade_out,
            R.anim.fade_in, R.anim.fade_bottom_out);
   }
}
