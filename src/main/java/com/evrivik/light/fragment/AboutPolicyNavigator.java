package com.evrivik.light.fragment;

import android.content.Intent;

import com.evrivik.light.activity.TermOfPolicyActivity;
import com.evrivik.light.adapter.Action;

class AboutPolicyNavigator implements Action {
  final AboutFragment fragment;

  AboutPolicyNavigator(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Uses an explicit Intent, with fragment.getActivity() as both the starting context and the
    // Intent's context.
    fragment.getActivity().startActivity(new Intent(fragment.getActivity(), TermOfPolicyActivity.class));
  }
}
