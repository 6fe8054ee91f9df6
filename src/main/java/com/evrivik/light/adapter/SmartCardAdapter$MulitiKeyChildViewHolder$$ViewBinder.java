/*
 * Attaches the five views of a multi-field card row to a
 * SmartCardAdapter$MulitiKeyChildViewHolder. The unbinder is created first through the protected
 * createUnbinder. Then each required id is looked up in the source, cast to the type of the field
 * it fills (four text views and one image view) and assigned, and the unbinder is returned to the
 * caller.
 */
package com.evrivik.light.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class SmartCardAdapter$MulitiKeyChildViewHolder$$ViewBinder<T extends SmartCardAdapter$MulitiKeyChildViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Object view;
    MultiKeyChildViewHolder_Unbinder<T> unbinder = createUnbinder(target);
    // The description string is what the finder reports if rl_bg is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBG'");
    target.rlBG = finder.castView((View) view, R.id.rl_bg, "field 'rlBG'");
    view = finder.findRequiredView(source, R.id.tv_body_travel_start, "field 'tvBodyTravelStart'");
    target.tvBodyTravelStart = finder.castView((View) view, R.id.tv_body_travel_start, "field 'tvBodyTravelStart'");
    view = finder.findRequiredView(source, R.id.tv_body_travel_end, "field 'tvBodyTravelEnd'");
    target.tvBodyTravelEnd = finder.castView((View) view, R.id.tv_body_travel_end, "field 'tvBodyTravelEnd'");
    view = finder.findRequiredView(source, R.id.tv_body_travel_name, "field 'tvBodyTravelName'");
    target.tvBodyTravelName = finder.castView((View) view, R.id.tv_body_travel_name, "field 'tvBodyTravelName'");
    view = finder.findRequiredView(source, R.id.tv_body_travel_icon, "field 'tvBodyTravelIcon'");
    target.tvBodyTravelIcon = finder.castView((View) view, R.id.tv_body_travel_icon, "field 'tvBodyTravelIcon'");
    return unbinder;
  }

  protected MultiKeyChildViewHolder_Unbinder<T> createUnbinder(T target) {
    return new MultiKeyChildViewHolder_Unbinder<>(target);
  }
}
