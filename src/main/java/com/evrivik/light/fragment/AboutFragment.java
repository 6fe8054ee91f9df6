/*
 * About screen that lists version, update, rating and privacy items. onCreateView binds the views,
 * logs an entry event and fills the list, and list taps are passed to the adapter by position.
 * checkUpgrade asks the API client for an upgrade and hands the result, on the main thread, to an
 * AboutUpdateSubscriber. showUpgradeDialog stacks an UpgradeFragment over the top-level container
 * with fade animations. onResume and onPause start and end the page tracking.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnLongClick;

import com.evrivik.light.R;
import com.evrivik.light.adapter.AboutAdapter;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.util.Utils;

import rx.android.schedulers.AndroidSchedulers;

public class AboutFragment extends BaseFragment {
    private static final String TAG = AboutFragment.class.getSimpleName();

    @BindView(R.id.list_view) ListView mListView;
    private AboutAdapter adapter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before setupList, because setupList uses mListView, which stays null
        // until it is bound here.
        unbinder = ButterKnife.bind(this, view);
        Utils.trackEvent(getActivity(), "enter_about_page");
        setupList();

        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // Begin and end use the same page name, so each onPause closes the span that the matching
        // onResume opened.
        Utils.trackBeginPage(getActivity(), "page_about");
    }

    @Override public void onPause() {
        super.onPause();
        Utils.trackEndPage(getActivity(), "page_about");
    }

    /**
     * The binder attaches this only to the back button, so it never needs to check which view was
     * clicked.
     */
    @OnClick void onClick(View v) {
        onBackPressed();
    }

    /**
     * Returning true consumes the long press, so no ordinary click fires after it.
     */
    @OnLongClick boolean onLongClick(View v) {
        Toast.makeText(getActivity(), "wandoujia", Toast.LENGTH_SHORT).show();
        return true;
    }

    @OnItemClick void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
        // Only the position is used; the adapter maps it to the action of the item it created at
        // that place.
        adapter.performItemAction(index);
    }

    private void setupList() {
        adapter = buildAdapter();
        mListView.setAdapter(adapter);
    }

    /**
     * Items are added in display order: the version line, a line divider, the update row, a block
     * divider, the rating row, a line divider, and the privacy row. The version text is the
     * content template with a fixed version string formatted into it.
     */
    private AboutAdapter buildAdapter() {
        AboutAdapter adapter = new AboutAdapter(getActivity());

        adapter.newTextItem(R.string.about_title_current_app_version,
                String.format(getString(R.string.about_content_current_app_version), "1.2.0"), null);
        adapter.addDividerItem(null, R.id.view_about_type_divider_line);

        adapter.newDisclosureItem(R.string.about_title_new_version_update, 0,
                new AboutUpgradeClickListener(this));
        adapter.addDividerItem(null, R.id.view_about_type_divider_block);

        adapter.newDisclosureItem(R.string.about_title_grade_for_app, 0, new AboutScoreClickListener(this));
        adapter.addDividerItem(null, R.id.view_about_type_divider_line);

        adapter.newDisclosureItem(R.string.about_title_privacy_policy, 0, new AboutPolicyNavigator(this));

        return adapter;
    }

    final void checkUpgrade() {
        // With no network it shows a toast and returns before any request is made.
        if (!Utils.isNetworkConnected(getActivity())) {
            Toast.makeText(getActivity(), R.string.download_network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The package name is sent as the channel, together with the same fixed version string
        // used in the list.
        String channel = getActivity().getPackageName();
        AboutUpdateSubscriber subscriber = new AboutUpdateSubscriber(AboutFragment.this);
        // observeOn moves delivery to the main thread so the subscriber can touch views;
        // addSubscription registers the subscription with the base fragment.
        addSubscription(ApiClient.getInstance(getActivity())
                .upgrade(channel, "1.2.0", "wandoujia")
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber));
    }

    void showUpgradeDialog(String downloadUrl, String version, String updateLog) {
        // The version and the log travel in the arguments bundle, while the download URL goes only
        // to the callback attached to the dialog.
        AboutCopyCallback callback = new AboutCopyCallback(AboutFragment.this, downloadUrl);
        UpgradeFragment upgradeFragment = new UpgradeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_latest_version_name", version);
        bundle.putString("key_upgrade_log", updateLog);
        upgradeFragment.setArguments(bundle);
        upgradeFragment.setCallback(callback);

        // Adding to the back stack under the class name lets back navigation pop the dialog, and
        // the same fade pair also plays when it is popped.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fl_top_level_container, upgradeFragment)
                .addToBackStack(UpgradeFragment.class.getName()).commit();
    }
}
