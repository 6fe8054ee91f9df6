/*
 * ListView adapter over a list of AdapterItem rows: subclasses add items and supply an
 * ItemViewBinder for each view type. getView creates a binder and its view once per new row,
 * stores the binder in the view's tag, and rebinds the current item on every call. Enablement and
 * click handling come from each item's isClickable and performAction.
 */
package com.evrivik.light.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrivik.light.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemAdapterBase extends BaseAdapter {

  private List<AdapterItem> items;
  private LayoutInflater inflater;
  /**
   * Must be larger than every view type the items return, because ListView keeps one recycle pool
   * per type in the range 0 to count minus 1.
   */
  private int viewTypeCount;

  protected ItemAdapterBase(LayoutInflater inflater, int viewTypeCount) {
    this.inflater = inflater;
    this.viewTypeCount = viewTypeCount;
    items = new ArrayList<>();
  }

  protected void addItem(AdapterItem item) {
    items.add(item);
  }

  @Override
  public int getCount() {
    return Utils.isListEmpty(items) ? 0 : (items.size());
  }

  public AdapterItem getItemAt(int position) {
    // Only an empty list yields null; a position past the end of a non-empty list throws from
    // List.get.
    return Utils.isListEmpty(items) ? null : items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public Object getItem(int position) {
    return getItemAt(position);
  }

  @Override
  public int getViewTypeCount() {
    return viewTypeCount;
  }

  /**
   * This and the two methods below dereference the item, so they are valid only for positions
   * below getCount.
   */
  @Override
  public int getItemViewType(int position) {
    return getItemAt(position).getViewType();
  }

  @Override
  public boolean isEnabled(int position) {
    return getItemAt(position).isClickable();
  }

  public void performItemAction(int position) {
    getItemAt(position).performAction();
  }

  protected View inflate(int layoutRes, ViewGroup parent, boolean attachToRoot) {
    return inflater.inflate(layoutRes, parent, attachToRoot);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ItemViewBinder binder;
    // ListView only hands back a view created for the same item view type, so the binder stored in
    // its tag fits this item.
    if (convertView != null) {
      binder = (ItemViewBinder) convertView.getTag();
    } else {
      binder = createViewBinder(getItemViewType(position));
      // createView must run before bindItem, because binders such as SettingDividerViewHolder keep
      // the view they inflate.
      convertView = binder.createView(parent);
      convertView.setTag(binder);
    }
    binder.bindItem(getItemAt(position));
    return convertView;
  }

  protected abstract ItemViewBinder createViewBinder(int viewType);
}
