/*
 * Shows the scene settings grid with a one-time guide hint. onCreateView inflates and binds the
 * layout. setupViews then shows or hides the hint from a stored flag, attaches an adapter over
 * sceneSettings, and subscribes to DataManager's scene settings. Pressing the known button hides
 * the hint and clears the flag, so later visits start with it hidden.
 */
package com.evrivik.light.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrivik.light.R;
import com.evrivik.light.adapter.SmartCardSettingAdapter;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SceneSetting;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class SmartCardSettingFragment extends BaseFragment {

    private static final String LOG_TAG = SmartCardSettingFragment.class.getSimpleName();

    @BindView(R.id.rl_smart_card_setting_hint)
    RelativeLayout mRLSmartCardSettingHint;

    @BindView(R.id.grid_view)
    GridView mGridView;

    SmartCardSettingAdapter adapter;

    /**
     * This list is passed to the adapter in setupViews. It starts empty, so the grid shows no
     * items until entries are added.
     */
    List<SceneSetting> sceneSettings = new ArrayList<>();

    @OnClick({R.id.ibtn_back, R.id.btn_known})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.btn_known: {
                mRLSmartCardSettingHint.setVisibility(View.GONE);
                // Persisting false makes setupViews hide the hint every time the view is created
                // again.
                DataManager.getInstance(getActivity()).setShouldShowSmartCardSettingGuideItem(false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_smart_card_setting, container, false);
        // Binding must come before setupViews, which reads the bound fields.
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {

        if (DataManager.getInstance(getActivity()).shouldShowSmartCardSettingGuideItem()) {
            mRLSmartCardSettingHint.setVisibility(View.VISIBLE);
        } else {
            mRLSmartCardSettingHint.setVisibility(View.GONE);
        }

        adapter = new SmartCardSettingAdapter(getActivity(), sceneSettings);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new SceneSettingItemClickListener(this));

        // observeOn delivers results on the main thread so the subscriber can touch views.
        // addSubscription hands the subscription to the base fragment.
        addSubscription(DataManager.getInstance(getActivity()).getSceneSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SceneSettingListSubscriber(this)));
    }
}
