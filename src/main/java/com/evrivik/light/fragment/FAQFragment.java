/*
 * Shows the FAQ list: a fixed first row that opens the permission-setting page, followed by one
 * numbered row for each server item that has a title. The list is fetched once through an Rx chain
 * whose result arrives on the main thread, and later view creations redraw from the cached list.
 * The reload button clears the cache to force a new fetch. Tapping a row maps its position back to
 * an item using the same skip rules as drawing, then opens the detail fragment with a callback
 * that carries the item's 1-based index.
 */
package com.evrivik.light.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.evrivik.light.R;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.util.Utils;
import com.evrivik.light.widget.LoadingDialog;
import com.evrivik.newborn.proto.Reminder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment which shows FAQ list.
 */
public class FAQFragment extends BaseFragment {
    private static final String TAG = FAQFragment.class.getSimpleName();

    @BindView(R.id.list_view)
    ListView mListView;

    @BindView(R.id.btn_reload)
    Button mBtnReload;

    /**
     * Null means nothing has been fetched yet; an empty list means a fetch is in flight or
     * returned nothing usable.
     */
    List<Reminder> faqList;

    private Dialog loadingDialog;

    @OnClick({R.id.ibtn_back, R.id.btn_reload})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            // The button is hidden before refetching so it cannot be pressed again while the
            // request runs, and faqList is cleared so loadFaqOrShow fetches instead of redrawing.
            case R.id.btn_reload:
                Toast.makeText(getActivity(), R.string.faq_fetch_data_failure, Toast.LENGTH_SHORT).show();
                mBtnReload.setVisibility(View.GONE);

                faqList = null;
                loadFaqOrShow();
                break;
        }
    }

    @OnItemClick(R.id.list_view)
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the fixed permission row added by showFaqList, so every other position is
        // shifted down by one before the item lookup.
        if (position == 0) {
            PermissionSettingWebViewFragment permissionSettingWebViewFragment =
                    new PermissionSettingWebViewFragment();
            ((MainActivity) getActivity()).commitFragment(permissionSettingWebViewFragment,
                    true, FAQDetailFragment.class.getName());
        } else {
            Reminder faqItem = findShownItem(position - 1);
            // Null happens when the position has no matching item, for example when a reload has
            // replaced the cached list with an empty one while the old adapter is still shown.
            if (faqItem == null) {
                return;
            }

            FAQDetailFragment faqDetailFragment = new FAQDetailFragment();
            faqDetailFragment.setFaqItem(faqItem);
            // The index is counted in the full list, not among shown rows: with [A, null, B], B
            // appears in row 2 but gets index 3.
            faqDetailFragment.setResultListener(new FAQItemPraiseCallback(this, faqList.indexOf(faqItem) + 1));
            ((MainActivity) getActivity()).commitFragment(faqDetailFragment,
                    true, FAQDetailFragment.class.getName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_faq, container, false);
        unbinder = ButterKnife.bind(this, root);

        Utils.trackEvent(getActivity(), "enter_faq_page");

        loadFaqOrShow();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

        Utils.trackBeginPage(getActivity(), "page_faq");
    }

    @Override
    public void onPause() {
        super.onPause();

        Utils.trackEndPage(getActivity(), "page_faq");
    }

    private void loadFaqOrShow() {
        // fetch faq data from server first time.
        if (faqList == null) {
            fetchFaqList();
        } else {
            showFaqList(faqList);
        }
    }

    private void fetchFaqList() {
        // Assigned before the request is made, so later calls to loadFaqOrShow take the show
        // branch instead of fetching again. The reload button clears it to fetch anew.
        faqList = new ArrayList<>();
        // The response waits 800 ms, then passes through two filters and a mapper before
        // FAQDataSubscriber receives it on the main thread; the doOnSubscribe action runs when the
        // subscription starts.
        Subscription subscription = ApiClient.getInstance(getActivity())
                .fetchFaqInfoList("1.2.0")
                .delay(800L, TimeUnit.MILLISECONDS)
                .filter(new FAQFragmentResultFilter(this))
                .map(new FAQItemsMapper(this))
                .filter(new FAQNonEmptyFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FAQRefreshAction(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FAQDataSubscriber(this));

        addSubscription(subscription);
    }

    /**
     * Counts only the rows that showFaqList draws, skipping null items and empty titles, and
     * returns the row-th one or null past the end. Example: for [A, null, B] with row 1, A lowers
     * row from 1 to 0, null is skipped, and B matches.
     */
    private Reminder findShownItem(int row) {
        for (Reminder item : faqList) {
            if (item == null || TextUtils.isEmpty(item.getTitle())) {
                continue;
            }
            if (row-- == 0) {
                return item;
            }
        }
        return null;
    }

    void showFaqList(List<Reminder> faqList) {
        // When the list is reported empty, the current adapter is left unchanged, fixed row
        // included.
        if (Utils.isListEmpty(faqList)) {
            return;
        }

        String[] from = new String[]{"key_question_num", "key_title"};
        int[] to = new int[]{R.id.tv_faq_question_num, R.id.tv_faq_question};

        List<HashMap<String, String>> info = new ArrayList<>();

        // first item is permission setting item, which is fixed.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("key_question_num", getString(R.string.faq_question_num, 1));
        map1.put("key_title", getString(R.string.faq_permission_required));
        info.add(map1);

        // fill other faq data which are dynamic from server
        for (int i = 0; i < faqList.size(); i++) {
            Reminder faqItem = faqList.get(i);
            if (faqItem == null) {
                continue;
            }

            String title = faqList.get(i).getTitle();
            if (TextUtils.isEmpty(title)) {
                continue;
            }

            HashMap<String, String> multiItem = new HashMap<>();
            // Numbers come from the position in faqList plus 2, since 1 belongs to the fixed row,
            // so skipped items leave gaps: [A, null, B] shows 1, 2 and 4.
            multiItem.put("key_question_num", getString(R.string.faq_question_num, i + 2));
            multiItem.put("key_title", title);
            info.add(multiItem);
        }

        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), info, R.layout.layout_faq_lv_item, from, to);
        mListView.setAdapter(simpleAdapter);
    }

    /**
     * The dialog is created on first use and then reused; show is skipped while it is already
     * visible.
     */
    final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    final void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

}
