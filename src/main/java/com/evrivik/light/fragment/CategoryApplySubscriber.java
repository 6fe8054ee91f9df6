/*
 * Runs after a category's notice setting has been saved. It broadcasts the change as a DataEvent
 * and, when both a package and a category name were given, deletes the shown notifications that
 * belong to that category. The deletion result is delivered on the Android main thread to
 * CategoryApplyDoneSubscriber, which reloads the list.
 */
package com.evrivik.light.fragment;

import android.text.TextUtils;

import com.evrivik.light.async.DefaultSubscriber;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.DataEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.util.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

class CategoryApplySubscriber extends DefaultSubscriber<Void> {

    final NotificationFragment notificationFragment;

    final SmartCategory category;

    final String packageName;

    final String categoryName;

    CategoryApplySubscriber(NotificationFragment notificationFragment, SmartCategory category,
            String packageName, String categoryName) {
        super();
        this.notificationFragment = notificationFragment;
        this.category = category;
        this.packageName = packageName;
        this.categoryName = categoryName;
    }

    @Override
    public void onCompleted() {
        // The event is built from the category's own package, key and notice setting rather than
        // from packageName and categoryName, so it is posted even when those are empty.
        EventBus.getInstance().post(new DataEvent(category.getPackageName(),
                category.getCategoryKey(), category.getNoticeSetting()));
        // With either name empty, no records are matched or deleted.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(categoryName)) {
            List<BitmapNotificationRecord> records = new ArrayList<>();
            for (BitmapNotificationRecord record : notificationFragment.notifications) {
                // Type -1 is the guide item, which belongs to no category
                if (record.getNotificationType() != -1) {
                    SmartCategory recordCategory = record.getSmartCategory();
                    // Records without a SmartCategory are skipped; a match needs both the package
                    // name and the category name to be equal.
                    if (packageName.equals(record.getPackageName()) && recordCategory != null
                            && categoryName.equals(recordCategory.getCategoryName())) {
                        records.add(record);
                    }
                }
            }
            // An empty match list skips the DataManager call, so no reload follows.
            if (!Utils.isListEmpty(records)) {
                // observeOn moves the result to the main thread because the done subscriber
                // reloads the UI list.
                DataManager.getInstance(notificationFragment.getActivity()).deleteRecords(records).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CategoryApplyDoneSubscriber(this));
            }
        }
    }
}
