/*
 * Base fragment that owns a list of Rx subscriptions and an optional view unbinder, and releases
 * both when its view is destroyed. Subclasses register work with addSubscription and assign
 * unbinder. onDestroyView unbinds the views first, then unsubscribes everything, and only then
 * calls super. On back press it asks both the platform and the support fragment managers to pop
 * their back stacks.
 */
package com.evrivik.light.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.evrivik.light.R;

import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class BaseFragment extends Fragment implements BackPressListener {

    private List<Subscription> subscriptions = new ArrayList<>();
    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        unsubscribeAll();
        super.onDestroyView();
    }

    @Override
    public void onBackPressed() {
        // Both managers are popped, so one press can pop an entry from each stack when both hold
        // entries.
        if (getActivity() != null) {
            if (getActivity().getFragmentManager() != null) {
                getActivity().getFragmentManager().popBackStack();
            }

            if (getActivity().getSupportFragmentManager() != null) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    public void setPushAnimations(FragmentTransaction fragmentTransaction) {
        fragmentTransaction.setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out);
    }

    protected void addSubscription(Subscription subscription) {
        this.subscriptions.add(subscription);
    }

    protected void unsubscribeAll() {
        for (Subscription subscription : this.subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // Null or already-unsubscribed entries were skipped above. Clearing then leaves an empty
        // list for any later subscriptions.
        this.subscriptions.clear();
    }
}
