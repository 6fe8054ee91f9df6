/*
 * App manager screen: an expandable list of apps with a letter side bar, a search header, an
 * optional guide header and a settings popup menu. Data moves through RxJava pipelines whose steps
 * are helper objects given this fragment; they share appList, filteredList, letterPositions and
 * sideBarLetters. Each long-lived subscription is passed to addSubscription. initViews must run
 * after binding because it attaches listeners to the bound views and builds the headers and
 * adapter.
 */
package com.evrivik.light.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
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
import com.evrivik.light.async.AsyncHelper;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.EntityEvent;
import com.evrivik.light.async.event.FlagEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.util.Utils;
import com.evrivik.light.widget.LoadingDialog;
import com.evrivik.light.widget.QuickSideBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ManagerFragment extends BaseFragment {

    private static final String TAG = ManagerFragment.class.getSimpleName();

    /**
     * Holds the latest refreshApps run, so starting a new refresh cancels the one still in flight.
     */
    private Subscription subscription;

    @BindView(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;

    @BindView(R.id.quickSideBarView)
    QuickSideBarView mQuickSideBarView;

    /**
     * Created in initViews; showLoading and hideLoading do nothing until then.
     */
    private Dialog loadingDialog;

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back: {
                onBackPressed();
            } break;
            case R.id.ibtn_app_setting_menu: {
                showAppSettingMenu(view);
            } break;
            default: {

            } break;
        }
    }

    PopupMenu popupMenu;
    void showAppSettingMenu(View menuButton) {
        // The menu is built once and anchored to the first button passed in; later calls reuse it.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(getActivity(), menuButton);
            popupMenu.inflate(R.menu.menu_app_setting);
            popupMenu.setOnMenuItemClickListener(new ManagerMenuItemListener(this));
        }
        popupMenu.show();
    }

    ManagerAdapter adapter;

    List<AppSettingWithCategories> appList = new ArrayList<>();

    List<AppSettingWithCategories> filteredList = new ArrayList<>();

    /**
     * The capacities 64 and 30 are only initial sizes; both collections grow as needed.
     */
    Map<String, Integer> letterPositions = new HashMap<>(64);

    List<String> sideBarLetters = new ArrayList<>(30);

    /**
     * The loading dialog is shown before the pipeline starts; the result of the async call is
     * filtered, flat-mapped and handed to ManagerDoneSubscriber.
     */
    final void loadApps() {
        showLoading();
        ((rx.Observable) AsyncHelper.toAsync(new CategoryCollector(this)).call())
        .filter(new NonEmptyCategoryFilter(this))
        .flatMap(new SaveCategoriesFunc(this))
        .subscribe(new ManagerDoneSubscriber(this));
    }

    void refreshApps(final int refreshType) {

        if (subscription != null) {
            subscription.unsubscribe();
        }

        // Observable.from walks filteredList when subscribed. The newThread subscribeOn, nearest
        // the source, sets where items are emitted and doOnNext runs. The later mainThread
        // subscribeOn makes the doOnSubscribe action run on the main thread, and results arrive on
        // the main thread.
        subscription = rx.Observable.from(filteredList)
                .subscribeOn(Schedulers.newThread())
                .doOnNext(new CategorySettingApplier(this, refreshType))
                .flatMap(new AppCategorySaveFunc(this))
                .doOnSubscribe(new ManagerAfterLoadAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BatchSetSubscriber(this, refreshType));

        addSubscription(subscription);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The result of super is ignored; this method inflates and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_manager, container, false);
        unbinder = ButterKnife.bind(this, v);
        Utils.trackEvent(getActivity(), "enter_app_manager_page");
        initViews();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.trackBeginPage(getActivity(), "page_manager");
    }

    @Override
    public void onPause() {
        super.onPause();
        Utils.trackEndPage(getActivity(), "page_manager");
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(getActivity());
        mQuickSideBarView.setOnQuickSideBarTouchListener(new ManagerSideBarListener(this));
        adapter = new ManagerAdapter(getActivity());
        mExpandableListView.setOnScrollListener(new ManagerScrollListener(this));
        // Both event streams are observed on the main thread so their subscribers can update
        // views.
        Subscription s = EventBus.getInstance().observe(EntityEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ManagerAppChangedSubscriber(this));
        addSubscription(s);

        Subscription s2 = EventBus.getInstance().observe(FlagEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ManagerRefreshSubscriber(this));

        addSubscription(s2);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());

        // Headers are added before setAdapter, because on older API levels a ListView rejects
        // addHeaderView after its adapter is set. The search header goes first, so it sits above
        // the guide header.
        addSearchHeader(layoutInflater);
        addSettingGuideHeader(layoutInflater);

        mExpandableListView.setAdapter(adapter);
    }

    private void addSettingGuideHeader(LayoutInflater layoutInflater) {
        // The guide header is added only when isAppSettingHintShown() returns true; its button
        // gets a listener that is given the header view.
        if (DataManager.getInstance(getActivity()).isAppSettingHintShown()) {
            View headerView = layoutInflater.inflate(R.layout.layout_app_setting_guide, mExpandableListView, false);
            mExpandableListView.addHeaderView(headerView);
            headerView.findViewById(R.id.btn_known).setOnClickListener(new ManagerHeaderCloseListener(this, headerView));
        }
    }

    private void addSearchHeader(LayoutInflater layoutInflater) {
        View headerView = layoutInflater.inflate(R.layout.layout_app_setting_search, mExpandableListView, false);
        mExpandableListView.addHeaderView(headerView);
        EditText searchView = (EditText) headerView.findViewById(R.id.et_search);
        searchView.setOnClickListener(new ManagerClickListener(this));
        // The 600 ms debounce emits only after typing pauses: typing "a" and "b" quickly sends
        // just "ab". switchMap drops an older search's result when a newer keyword arrives, and
        // the result is delivered on the main thread.
        Subscription s3 = com.jakewharton.rxbinding.widget.RxTextView.textChanges(searchView)
                .debounce(600L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .filter(new SearchTextNotEmptyFilter(this))
                .map(new SearchKeywordSplitter(this))
                .switchMap(new AppListSearchFunc(this))
                .map(new AppListIndexFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ManagerAppListSubscriber(this));
        addSubscription(s3);
    }

    /**
     * The search text was cleared: the full list comes back.
     */
    final void onSearchCleared() {
        loadAppList();
    }

    final void loadAppList() {
        DataManager dataManager = DataManager.getInstance(getActivity());
        ManagerLoadSubscriber subscriber = new ManagerLoadSubscriber(this);
        // This local variable shadows the field, so refreshApps never cancels this load. delay
        // holds each item back by 1000 ms before delivery on the main thread.
        Subscription subscription = dataManager.getAppsByType(5)
                .flatMap(new CategoryListFetchFunc(this, dataManager))
                .map(new AppListIndexLoader(this))
                .doOnSubscribe(new ManagerRefreshAction(this))
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        addSubscription(subscription);
    }

    final void showLoading() {
        // The isShowing checks stop a second show and stop a dismiss of a dialog that is not
        // showing.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    final void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's own context, so it works without the fragment's activity; flags 0 means
        // no special behavior.
        imm.showSoftInput(v, 0);
    }

    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // getCurrentFocus may return null, and then there is no window token to hide the
            // keyboard from.
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
