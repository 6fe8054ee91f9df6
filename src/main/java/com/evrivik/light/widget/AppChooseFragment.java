/*
 * Dialog fragment that lists the apps from DataManager grouped by index letter, lets the user tick
 * which ones float, and saves the changes. onCreateView builds the views and then starts loadApps,
 * whose pipeline (AppInfoMapper, AppItemGrouper, AppListSubscriber) fills appsByLetter, letters,
 * totalCount and selectedCount and finally attaches the adapter. After that, event-bus TextEvents
 * and selectAll/deselectAll keep selectedCount current, and updateChooseAllState checks the
 * choose-all box exactly when selectedCount equals totalCount. confirmSelection sends every item
 * whose floatingModify flag is set through a load-and-save chain on background schedulers, and
 * dismisses the dialog without waiting for it.
 */
package com.evrivik.light.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.light.adapter.FloatAppGroupAdapter;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.TextEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.entity.FloatAppInfo;
import com.evrivik.light.fragment.DismissableDialogFragment;
import com.evrivik.light.util.DisplayUtils;
import com.evrivik.light.util.Utils;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppChooseFragment extends DismissableDialogFragment
        implements ProgressCallback {

    public static final String TAG = AppChooseFragment.class.getSimpleName();

    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    QuickSideBarView sideBar;
    CheckBox chooseAllBox;
    private TextView confirmButton;

    Context context;
    FloatAppGroupAdapter adapter;
    /**
     * AppInfoMapper sets totalCount to the number of valid apps and adds one to selectedCount for
     * each app that already floats; CheckedEventSubscriber then raises or lowers selectedCount by
     * one per event.
     */
    int totalCount, selectedCount;
    /**
     * Maps an index letter, held as a one-character string, to that letter's apps in sorted order;
     * AppItemGrouper fills it and the adapter reads it.
     */
    HashMap<String, List<FloatAppInfo>> appsByLetter;
    /**
     * Index letters in the order they first appear in the sorted app list; the side bar shows
     * them, and onProgress scrolls to a letter's index in this list.
     */
    List<String> letters;

    /**
     * The event-bus subscription lives from onAttach to onDetach; loadSubscription lives from
     * onCreateView to onDestroyView.
     */
    private Subscription subscription;
    private Subscription loadSubscription;

    public AppChooseFragment() {
        super();
        // Created in the constructor so that AppItemGrouper can add to them before any view
        // exists.
        appsByLetter = new HashMap<>();
        letters = new ArrayList<>();
    }

    public static AppChooseFragment newInstance() {
        AppChooseFragment fragment = new AppChooseFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setStyle(1, R.style.Dialog_Custom);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for loadApps, for the adapter built in AppListSubscriber, and for DataManager
        // lookups in LoadAppInfoFunc and SaveAppInfoFunc.
        this.context = activity;

        // The subscription is kept so that onDetach() can release it. It feeds every TextEvent into
        // selectedCount.
        subscription = EventBus.getInstance().observe(TextEvent.class)
                .subscribe(new CheckedEventSubscriber(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After unsubscribing, TextEvents no longer change selectedCount once the fragment leaves
        // its activity; clearing the field lets a later onAttach subscribe afresh.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_float_notification_app_choose, container, false);
        // Views must exist before loadApps, because AppListSubscriber writes into recyclerView and
        // sideBar.
        initViews(view);
        loadApps();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the load pipeline so that AppListSubscriber cannot set an adapter on views that
        // are being torn down.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window takes the full screen width and the screen height minus the status bar and
        // DisplayUtils.dpToPx(120), and sits at the bottom. For example, a 1920 px screen with a
        // 60 px status bar, where dpToPx returns 360, gives 1920 - 60 - 360 = 1500 px.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels
                - Utils.getStatusBarHeight(getActivity())
                - DisplayUtils.dpToPx(getActivity(), 120.0F);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        sideBar = (QuickSideBarView) view.findViewById(R.id.quickSideBarView);
        // The fragment registers itself as the side bar's listener; onProgress below scrolls to
        // the section of the letter it receives.
        sideBar.setOnQuickSideBarTouchListener(this);

        layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // After each scroll, the listener passes the visible item range to the side bar.
        recyclerView.addOnScrollListener(new AppListScrollListener(this));

        chooseAllBox = (CheckBox) view.findViewById(R.id.cb_choose_all);
        chooseAllBox.setOnClickListener(new ChooseAllClickListener(this));

        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
    }

    private void loadApps() {
        final DataManager dataManager = DataManager.getInstance(context);
        // The filter, map and grouping stages run on whatever thread getAllApps emits on; only the
        // subscriber switches to the main thread, because it touches views. An empty list is
        // filtered out, so only onCompleted runs.
        loadSubscription = dataManager.getAllApps()
                .filter(new NonEmptyListFilter(this))
                .map(new AppInfoMapper(this))
                .doOnNext(new AppItemGrouper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppListSubscriber(this));
    }

    final void updateChooseAllState() {
        // The box is checked only when every app counts as selected: 12 of 12 checks it and 11 of
        // 12 unchecks it. With no apps both counts are 0, so it is checked.
        chooseAllBox.setChecked(selectedCount == totalCount);
    }

    final void selectAll() {
        // Items are changed in place, so notifyDataSetChanged is needed to redraw the rows; the
        // count is then forced to totalCount rather than recounted.
        setAllChecked(true);
        selectedCount = totalCount;
        adapter.notifyDataSetChanged();
    }

    final void deselectAll() {
        setAllChecked(false);
        selectedCount = 0;
        adapter.notifyDataSetChanged();
    }

    /**
     * Only items marked by floatingModify go on: each one is reloaded from DataManager with its
     * new floating flag and saved on the io scheduler, while the computation scheduler walks the
     * groups.
     */
    final void confirmSelection() {
        Observable.from(appsByLetter.values())
                .subscribeOn(Schedulers.computation())
                .filter(new NonEmptyAppListFilter(this))
                .flatMap(new AppInfoListToObservable(this))
                .filter(new SelectedAppFilter(this))
                .observeOn(Schedulers.io())
                .map(new LoadAppInfoFunc(this))
                .flatMap(new SaveAppInfoFunc(this))
                .subscribe(new CompletionSubscriber(this));

        // The dialog closes right after the chain is subscribed, without waiting for the saves.
        super.dismiss();
    }

    private void setAllChecked(boolean all) {
        Collection<List<FloatAppInfo>> appGroups = appsByLetter.values();
        for (List<FloatAppInfo> categorized : appGroups) {
            for (FloatAppInfo appInfo : categorized) {
                // Must be computed before setFloating overwrites the old value. It marks the items
                // this call changes and keeps earlier marks.
                appInfo.setFloatingModify(appInfo.isFloatingModify() || all != appInfo.isFloating());
                appInfo.setFloating(all);
            }
        }
    }

    @Override
    public void onProgress(String s, int applied, float total) {
        // The applied and total arguments are ignored; the list scrolls to the position equal to
        // the letter's index in letters.
        recyclerView.scrollToPosition(letters.indexOf(s));
    }

    @Override
    public void onFinished(boolean all) { }

}
