/*
 * Rx filter predicate that decides whether a record list should trigger a rebuild of the permanent
 * notification.
 */
package com.evrivik.light.util;

import com.evrivik.light.entity.BitmapNotificationRecord;

import java.util.List;

class RefreshFilter implements rx.functions.Func1 {
    final PermanentNotificationManager manager;
    final boolean forceUpdate;

    RefreshFilter(PermanentNotificationManager manager, boolean forceUpdate) {
        this.manager = manager;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public Object call(Object o) {
        return shouldRefresh((List<BitmapNotificationRecord>) o);
    }

    /**
     * forceUpdate为true，或记录数为30的整数倍时刷新
     */
    public Boolean shouldRefresh(List<BitmapNotificationRecord> records) {
        // Without forceUpdate, an empty or null list never qualifies: 0, 29 or 45 records give
        // false, while 30 or 60 give true.
        final boolean flagIncrease30 = records != null && records.size() > 0 && records.size() % 30 == 0;
        return forceUpdate || flagIncrease30;
    }
}
