/*
 * Applies one changed app setting to the manager's filtered list and then refreshes the adapter. A
 * setting already in the list is removed and, if the event is flagged, put back at the same index.
 * A setting not in the list is appended only when the event is flagged.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.event.EntityEvent;
import com.evrivik.light.entity.AppSettingWithCategories;

/**
 * the subscriber handle changed app setting.
 */

class ManagerAppChangedSubscriber extends DefaultSubscriber<EntityEvent> {
    final ManagerFragment fragment;

    ManagerAppChangedSubscriber(ManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(EntityEvent entityEvent) {
        onAppChanged(entityEvent);
    }

    public void onAppChanged(EntityEvent entityEvent) {
        final AppSettingWithCategories setting = entityEvent.getAlert();
        // The lookup relies on the setting's equals. For example, list [a, b, c] with a flagged
        // event for b gives idx 1, removes b and re-inserts the new b at 1, while an unflagged
        // event for d changes nothing.
        int idx = fragment.filteredList.indexOf(setting);
        if (idx >= 0) {
            // remove old setting
            fragment.filteredList.remove(idx);
        } else {
            idx = fragment.filteredList.size();
        }
        if (entityEvent.isFlagged()) {
            // add new setting
            fragment.filteredList.add(idx, setting);
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
