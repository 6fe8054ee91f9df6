/*
 * Rx action that enriches a notification record once its app setting is loaded. It marks a
 * launcher-less app as notified and saves that rule. It extracts the notification text through
 * logic.textExtractor, stores it as bytes on the record and registers it with DataManager. It then
 * resolves an optional web view URL through logic.urlResolver and a category through logic.sorter.
 * The record ends with the category's id and notice setting; failures in URL resolution or
 * matching are logged and replaced by fallbacks instead of failing the stream.
 */
package com.evrivik.light.core;

import android.text.TextUtils;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.data.model.NotificationContent;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.entity.BitmapNotificationRecord;
import com.evrivik.light.entity.HookNotification;
import com.evrivik.light.notification.GZNotification;
import com.evrivik.light.util.ByteUtils;
import com.evrivik.light.util.LogUtils;

class NotificationProcessor implements rx.functions.Action1<AppSettingWithCategories> {

    final CoreLogic logic;
    final HookNotification notification;
    final String key;
    final BitmapNotificationRecord appInfo;

    NotificationProcessor(CoreLogic logic, HookNotification notification, String key,
                          BitmapNotificationRecord appInfo) {

        this.logic = logic;
        this.notification = notification;
        this.key = key;
        this.appInfo = appInfo;
    }

    @Override
    public void call(AppSettingWithCategories appSettingWithCategories) {
        // The hasNotified flag ensures this rule save happens only the first time such an app
        // notifies.
        if (!appSettingWithCategories.getHasLauncher() && !appSettingWithCategories.getHasNotified()) {
            appSettingWithCategories.setHasNotified(true);
            logic.saveRule(appSettingWithCategories);
        }
        GZNotification gzNotification = new GZNotification(notification, key);
        String text = logic.textExtractor.extract(gzNotification);
        // The same bytes are set on the record and passed into the NotificationContent together
        // with the package name and content.
        byte[] bytes = ByteUtils.toBytes(text);
        appInfo.setByteContent(bytes);
        DataManager.getInstance(logic.getApplicationContext())
                .addListener(new NotificationContent(appInfo.getPackageName(), appInfo.getContent(), bytes));
        String webViewUrl;
        try {
            webViewUrl = logic.urlResolver.resolve(appInfo, text);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
            webViewUrl = null;
        }
        // An empty or failed resolution leaves any URL already on the record untouched.
        if (!TextUtils.isEmpty(webViewUrl)) {
            appInfo.setWebViewUrl(webViewUrl);
        }
        SmartCategory category;
        try {
            category = logic.sorter.match(appSettingWithCategories.getPackageName(), text);
        } catch (Throwable e) {
            LogUtils.logWarnThrowable(e);
            category = null;
        }
        // fall back to the app's unknown category, then to the default one
        if (category == null) {
            category = appSettingWithCategories.findCategory(
                    logic.getResources().getString(R.string.unknown_category_key));
        }
        // The default category is the last resort, so category is non-null when its id and notice
        // setting are copied below.
        if (category == null) {
            category = SmartCategory.defaultCategory(logic.getApplicationContext(),
                    appSettingWithCategories.getPackageName());
        }
        appInfo.setCategoryId(category.getCategoryId());
        appInfo.setNoticeSetting(category.getNoticeSetting());
    }
}
