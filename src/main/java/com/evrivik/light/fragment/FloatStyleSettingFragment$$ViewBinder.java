/*
 * Binds fourteen views of the style settings layout to the target fragment's fields and attaches
 * one click listener, to the back button, whose view is kept on the returned unbinder. Every
 * lookup is required, so an absent id stops the bind with the quoted description, and castView
 * converts each view to its field's declared type, failing the same way on a mismatch. The seek
 * bars, radio group, position icons, scroll view and mask layer get no listeners here; the
 * fragment attaches those itself after binding.
 */
package com.evrivik.light.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.evrivik.light.R;

public class FloatStyleSettingFragment$$ViewBinder<T extends FloatStyleSettingFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    FloatStyleSettingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The mask layer is made visible by applyTheme and hidden by hideMask in the fragment.
    view = finder.findRequiredView(source, R.id.ll_mask_layer, "field 'mLLMaskLayer'");
    target.mLLMaskLayer = finder.castView(view, R.id.ll_mask_layer, "field 'mLLMaskLayer'");
    view = finder.findRequiredView(source, R.id.iv_setting_float_position_top, "field 'mImageTop'");
    target.mImageTop = finder.castView(view, R.id.iv_setting_float_position_top, "field 'mImageTop'");
    view = finder.findRequiredView(source, R.id.iv_setting_float_position_center, "field 'mImageCenter'");
    target.mImageCenter = finder.castView(view, R.id.iv_setting_float_position_center, "field 'mImageCenter'");
    view = finder.findRequiredView(source, R.id.iv_setting_float_position_bottom, "field 'mImageBottom'");
    target.mImageBottom = finder.castView(view, R.id.iv_setting_float_position_bottom, "field 'mImageBottom'");
    view = finder.findRequiredView(source, R.id.radio_group_setting_float_position, "field 'mRadioGroupPosition'");
    target.mRadioGroupPosition = finder.castView(view, R.id.radio_group_setting_float_position, "field 'mRadioGroupPosition'");
    view = finder.findRequiredView(source, R.id.radio_setting_float_position_top, "field 'mRadioTop'");
    target.mRadioTop = finder.castView(view, R.id.radio_setting_float_position_top, "field 'mRadioTop'");
    view = finder.findRequiredView(source, R.id.radio_setting_float_position_center, "field 'mRadioCenter'");
    target.mRadioCenter = finder.castView(view, R.id.radio_setting_float_position_center, "field 'mRadioCenter'");
    view = finder.findRequiredView(source, R.id.radio_setting_float_position_bottom, "field 'mRadioBottom'");
    target.mRadioBottom = finder.castView(view, R.id.radio_setting_float_position_bottom, "field 'mRadioBottom'");
    view = finder.findRequiredView(source, R.id.sl_float_notification_setting, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sl_float_notification_setting, "field 'mScrollView'");
    // The cast target here is the field's MyGridView type, inferred from castView's generic
    // return.
    view = finder.findRequiredView(source, R.id.gv_float_theme_grid, "field 'mThemeGrid'");
    target.mThemeGrid = finder.castView(view, R.id.gv_float_theme_grid, "field 'mThemeGrid'");
    // Duration and transparency each pair a seek bar with a tip text that initViews fills from
    // stored values.
    view = finder.findRequiredView(source, R.id.sb_float_duration, "field 'mSBDuration'");
    target.mSBDuration = finder.castView(view, R.id.sb_float_duration, "field 'mSBDuration'");
    view = finder.findRequiredView(source, R.id.tv_float_duration_tip, "field 'mTVDuration'");
    target.mTVDuration = finder.castView(view, R.id.tv_float_duration_tip, "field 'mTVDuration'");
    view = finder.findRequiredView(source, R.id.sb_float_transparency, "field 'mSBTransparency'");
    target.mSBTransparency = finder.castView(view, R.id.sb_float_transparency, "field 'mSBTransparency'");
    view = finder.findRequiredView(source, R.id.tv_float_transparency_tip, "field 'mTVTransparency'");
    target.mTVTransparency = finder.castView(view, R.id.tv_float_transparency_tip, "field 'mTVTransparency'");
    // The description names only a method, since the back button has no field on the target.
    view = finder.findRequiredView(source, R.id.ibtn_back, "method 'onClick'");
    unbinder.clickView = view;
    view.setOnClickListener(
      new FloatStyleSettingClickListener(this, target));
    return unbinder;
  }
  /**
   * Protected so a subclass can return its own unbinder.
   */
  protected FloatStyleSettingUnbinder<T> createUnbinder(T target) {
    return new FloatStyleSettingUnbinder<T>(target);
  }
}
