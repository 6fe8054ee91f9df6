/*
 * Shows one page of a three-page guide and gates entry on the terms checkbox. The position passed
 * to newInstance is stored in the arguments and read back in onAttach, reduced modulo 3, and used
 * in onCreateView to choose the layout. Pressing enter with the box checked records the click in
 * DataManager. It then opens AutoSettingActivity only when auto setting is available and the ROM
 * supports it; otherwise it starts the access-required service. The terms text opens the policy
 * screen.
 */
package com.evrivik.light.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.evrivik.rom.RomFactory;
import com.evrivik.light.R;
import com.evrivik.light.accessibility.AutoSettingActivity;
import com.evrivik.light.activity.GuideActivity;
import com.evrivik.light.activity.TermOfPolicyActivity;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.util.NotificationBarHelper;

public class GuideFragment extends BaseFragment {

    /**
     * Stays 0 when there are no arguments, so the first layout is used.
     */
    private int mPosition;

    @OnClick
    @Optional
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                // If the box is unchecked, nothing is recorded and only a toast asks the user to
                // agree first.
                if (mCheckBox.isChecked()) {
                    DataManager dataManager = DataManager.getInstance(getActivity());
                    dataManager.setGuideBtnEnterClicked(true);
                    // Both fallbacks make the same service call, so AutoSettingActivity is reached
                    // only when both checks pass.
                    if (dataManager.hasAutoSetting()) {
                        if (RomFactory.getInstance(getActivity()).isAutoSettingSupported()) {
                            getActivity().startActivity(new Intent(getActivity(), AutoSettingActivity.class));
                        } else {
                            NotificationBarHelper.startAccessRequiredService(getActivity(), GuideActivity.class.getName());
                        }
                    } else {
                        NotificationBarHelper.startAccessRequiredService(getActivity(), GuideActivity.class.getName());
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.guide_please_agree_terms_of_policy, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_terms_of_policy:
                getActivity().startActivity(new Intent(getActivity(), TermOfPolicyActivity.class));
                break;
        }
    }

    @BindView(R.id.cb_terms_of_policy_access)
    CheckBox mCheckBox;

    /**
     * The key written here must match the one onAttach reads.
     */
    public static GuideFragment newInstance(int position) {
        GuideFragment guideFragment = new GuideFragment();
        Bundle args = new Bundle();
        args.putInt("bundle_arg_position", position);
        guideFragment.setArguments(args);
        return guideFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Java's % keeps the sign of the dividend: position 4 gives 1, position 3 gives 0, and
            // -1 gives -1, which falls to the default layout in onCreateView.
            mPosition = getArguments().getInt("bundle_arg_position") % 3;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        switch (mPosition) {
            case 0: {
                v = inflater.inflate(R.layout.fragment_guide_0, container, false);
            } break;
            case 1: {
                v = inflater.inflate(R.layout.fragment_guide_1, container, false);
            } break;
            case 2: {
                v = inflater.inflate(R.layout.fragment_guide_2, container, false);
            } break;
            default: {
                v = inflater.inflate(R.layout.fragment_guide_0, container, false);
            }
        }
        // Binding happens after the inflation so that mCheckBox is set before any click can reach
        // onClick; the returned unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }
}
