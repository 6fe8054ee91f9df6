/*
 * Settings list adapter built on ItemAdapterBase. Callers fill it with add* calls, each of which
 * wraps its arguments in an item holding a reference to this adapter and passes it to addItem.
 * createViewBinder then picks a holder class by view type, and those holders use the context field
 * and the adapter's inflate to build and fill their rows.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;

public class SettingAdapter extends ItemAdapterBase {
    /**
     * Package-visible so the row holders can load strings and resources through it.
     */
    Context context;

    public SettingAdapter(Context context) {
        super(LayoutInflater.from(context), ViewTypes.getSpacerViewType());
        this.context = context;
    }

    @Override
    protected ItemViewBinder createViewBinder(int type) {
        // A type outside 0 to 5 falls through the switch and returns null.
        ItemViewBinder binder = null;

        // view types: 0 title, 1 disclosure, 2 toggle, 3 spinner, 4 divider, 5 functional title
        switch (type) {
            case 0:
                binder = new SettingAdapter$TitleViewHolder(this);
                break;
            case 1:
                binder = new SettingAdapter$DisClosureViewHolder(this);
                break;
            case 2:
                binder = new SettingAdapter$ToggleViewHolder(this);
                break;
            case 3:
                binder = new SettingAdapter$SpinnerViewHolder(this);
                break;
            case 4:
                binder = new SettingDividerViewHolder(this);
                break;
            case 5:
                binder = new SettingAdapter$FunctionalTitleViewHolder(this);
                break;
        }
        return binder;
    }

    public void addTitleItem(final int titleRes, final int descRes, final Action action) {
        addItem(new SettingItem(this, titleRes, descRes, action));
    }

    public void addFunctionalTitleItem(final int titleRes, final int descRes, final int suffixResId, final Action action) {
        addItem(new SettingSuffixItem(this, titleRes, descRes, suffixResId, action));
    }

    /**
     * Returns the new item, unlike the title and divider variants, so the caller can keep hold of
     * it.
     */
    public ToggleSettingItem addToggleItem(final int titleRes, final int descRes,
                                           final Action action, final boolean checked, final SwitchChangeListener valueListener) {
        ToggleSettingItem toggleItem = new ToggleSettingItem(this,
                titleRes, descRes, action, checked, valueListener);

        addItem(toggleItem);
        return toggleItem;
    }

    /**
     * Like addToggleItem, returns the new item to the caller.
     */
    public SpinnerSettingItem addSpinnerItem(final int titleRes, final int descRes,
                                             final Action action, final int spinnerRes,
                                             final int position, final SpinnerValueListener valueListener) {
        SpinnerSettingItem spinnerItem = new SpinnerSettingItem(this,
                titleRes, descRes, action, spinnerRes, position, valueListener);

        addItem(spinnerItem);
        return spinnerItem;
    }

    public void addDividerItem(final Action action, final int dividerId) {
        addItem(new SettingDividerItem(this, action, dividerId));
    }
}
