/*
 * Helpers for the notification listener and the app's permanent notification. The layout-matching
 * part builds a throwaway standard notification with sentinel title and text. It inflates that
 * notification's content view and records each leaf view's id and class in the shared static map
 * viewTypes, noting which ids held the sentinel title and text. Other notifications' views are
 * then compared against that map, and their title and text are read through the recorded ids. The
 * remaining methods check listener permission and service state from system settings and running
 * services, and forward refresh and cancel requests to the PermanentNotificationManager singleton.
 */
package com.evrivik.light.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivik.light.R;
import com.evrivik.light.core.NotificationListenerService;
import com.evrivik.light.service.NotificationHelperService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationBarHelper {

    private static final String logTag = NotificationBarHelper.class
            .getSimpleName();

    /**
     * 标准通知栏样式的Title的ID
     */
    static int titleViewId = 0;
    /**
     * 标准通知栏样式的ContentText的ID
     */
    private static int contentViewId = 0;

    /**
     * Maps each leaf view id of the standard layout to its view class. It is filled lazily by
     * initStandardLayout and shared by every caller.
     */
    private static HashMap<Integer, Class> viewTypes;
    /**
     * Nine ImageView slots in the permanent notification layout. The array length caps how many
     * app icons loadIconsAndNotify places, and slot i receives the i-th icon that loaded
     * successfully.
     */
    static int[] permanentLogoIds = {
            R.id.iv_permanent_logo0, R.id.iv_permanent_logo1,
            R.id.iv_permanent_logo2, R.id.iv_permanent_logo3,
            R.id.iv_permanent_logo4, R.id.iv_permanent_logo5,
            R.id.iv_permanent_logo6, R.id.iv_permanent_logo7,
            R.id.iv_permanent_logo8,
    };

    /**
     * Returns true only when every leaf in the given view has an id present in the standard map
     * with exactly the same class. Extra standard ids absent from the given view do not matter. A
     * null view, a mismatch, or any throwable (printed) gives false.
     */
    public static boolean isNotificationLayoutMatching(Context context,
                                                       View bigNotificationView) {
        boolean map = true;
        try {
            if (bigNotificationView == null) {
                return false;
            }

            // Must run first so the reference map exists, because the loop reads viewTypes
            // directly.
            initStandardLayout(context);

            HashMap<Integer, Class> contentViewTypes = new HashMap<>(16);
            collectViewTypes(bigNotificationView, contentViewTypes);
            for (Map.Entry<Integer, Class> entry : contentViewTypes.entrySet()) {
                Integer key = entry.getKey();
                Class c = entry.getValue();
                Class standardViewType = viewTypes.get(key);
                if ((standardViewType == null)
                        || (!standardViewType.equals(c))) {
                    return false;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            map = false;
        }
        return map;
    }

    public static void initStandardLayout(Context context) {

        // The map is built once; later calls reuse it along with the title and content ids found
        // the first time.
        if ((viewTypes == null) || (viewTypes.isEmpty())) {
            viewTypes = new HashMap<>(16);
            Notification.Builder notificationBuilder = new Notification.Builder(
                    context);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("standard_notification_title")
                    .setContentText("standard_notification_content_text");

            Notification standardNotification = notificationBuilder.build();

            // The view is inflated with no parent only so its tree can be walked; the sentinel
            // strings let collectViewTypes find the title and text views.
            View standardBigNotificationView = standardNotification.contentView
                    .apply(context, null);
            collectViewTypes(standardBigNotificationView, viewTypes);
        }
    }

    /**
     * Depth-first walk that records only non-ViewGroup leaves, keyed by id. Leaves sharing an id
     * overwrite each other, so all views without an id (View.NO_ID, -1) collapse into one entry
     * holding the last class seen. TextViews are matched against the sentinel strings ignoring
     * case and surrounding whitespace.
     */
    private static void collectViewTypes(View view,
                                         HashMap<Integer, Class> views) {
        if (view == null) {
            return;
        }

        if ((view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                collectViewTypes(viewGroup.getChildAt(i), views);
            }
        } else {
            int id = view.getId();
            Class viewType = view.getClass();
            views.put(id, viewType);

            if ((view instanceof TextView)) {
                TextView textView = (TextView) view;
                String text = textView.getText().toString().trim();
                if ("standard_notification_title".equalsIgnoreCase(text)) {
                    titleViewId = id;
                } else if ("standard_notification_content_text"
                        .equalsIgnoreCase(text)) {
                    contentViewId = id;
                }
            }
        }
    }

    /**
     * Relies on titleViewId having been set by initStandardLayout. Returns an empty string when
     * root is null or the id does not resolve to a TextView.
     */
    public static String getTitleText(View root) {
        if (root != null) {
            View titleView = root.findViewById(titleViewId);
            if (titleView instanceof TextView) {
                return ((TextView) titleView).getText().toString();
            }
        }
        return "";
    }

    /**
     * Works like getTitleText but uses the content-text id recorded by initStandardLayout.
     */
    public static String getContentText(View root) {
        if (root != null) {
            View contentView = root.findViewById(contentViewId);
            if (contentView instanceof TextView) {
                return ((TextView) contentView).getText().toString();
            }
        }
        return "";
    }

    /**
     * Does nothing unless Utils.isJellyBeanMr2OrLater() is true. The given string reaches
     * NotificationHelperService as extra_target_activity_name under a fixed action.
     */
    public static void startAccessRequiredService(Context context, String action) {
        if (Utils.isJellyBeanMr2OrLater()) {
            Intent intent = new Intent(context, NotificationHelperService.class);
            intent.setAction("action_notification_access_required");
            intent.putExtra("extra_target_activity_name", action);
            context.startService(intent);
        }
    }

    /**
     * True only when the system setting lists this package and isListenerServiceNotRunning reports
     * false.
     */
    public static boolean isListenerEnabledAndRunning(Context context) {
        return (isNotificationListenerEnabled(context)) && (!isListenerServiceNotRunning(context));
    }

    /**
     * @return true 开启；false 未开启
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        boolean result = false;
        String packageName = context.getPackageName();
        String flattenedNotificationListeners = Settings.Secure.getString(
                context.getContentResolver(), "enabled_notification_listeners");

        // The setting holds flattened component names joined by ':'. A component from this package
        // anywhere in the list counts, and entries that fail to parse are skipped.
        if (!TextUtils.isEmpty(flattenedNotificationListeners)) {
            final String[] names = flattenedNotificationListeners.split(":");
            for (String name : names) {
                final ComponentName componentName = ComponentName
                        .unflattenFromString(name);
                if ((componentName != null)
                        && (TextUtils.equals(packageName,
                        componentName.getPackageName()))) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 判断NotificationListenerService是否在运行
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isListenerServiceNotRunning(Context context) {
        boolean result = false;
        // When this check fails the method reports false, so isListenerEnabledAndRunning then
        // depends only on the settings check.
        if (!Utils.isJellyBeanMr2OrLater()) {
            return result;
        }

        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Scans all running services. A listener entry with a crashCount of 0 or 1 counts as
        // running; if no entry qualifies, or the list is null, the method returns true.
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);
        if (serviceList != null) {
            for (ActivityManager.RunningServiceInfo info : serviceList) {
                if (NotificationListenerService.class.getName().equals(
                        info.service.getClassName())
                        && info.crashCount < 2) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Any exception from the manager is swallowed, so callers cannot tell whether the refresh
     * started.
     */
    public static void refreshPermanentNotification(Context context) {
        if (context != null) {
            try {
                PermanentNotificationManager permanentNotificationManager = PermanentNotificationManager
                        .getInstance(context);
                permanentNotificationManager.updateNotification();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Unlike refreshPermanentNotification, this lets exceptions from the manager reach the caller.
     */
    public static void cancelPermanentNotification(Context context) {
        if (context != null) {
            PermanentNotificationManager permanentNotificationManager = PermanentNotificationManager
                    .getInstance(context);
            permanentNotificationManager.cancelNotification();
        }
    }
}
