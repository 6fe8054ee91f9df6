package com.evrivik.light.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrivik.light.R;
import com.evrivik.light.api.ApiClient;
import com.evrivik.light.async.EventBus;
import com.evrivik.light.async.event.BooleanEvent;
import com.evrivik.light.async.event.CountEvent;
import com.evrivik.light.async.event.EmptyEvent;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.core.CoreLogic;
import com.evrivik.light.fragment.BackPressListener;
import com.evrivik.light.fragment.BaseFragment;
import com.evrivik.light.fragment.ConfirmFragment;
import com.evrivik.light.fragment.MainFragment;
import com.evrivik.light.fragment.ManagerFragment;
import com.evrivik.light.fragment.SettingFragment;
import com.evrivik.light.fragment.ShareFragment;
import com.evrivik.light.fragment.UpgradeFragment;
import com.evrivik.light.util.DateUtils;
import com.evrivik.light.util.DisplayUtils;
import com.evrivik.light.util.LogUtils;
import com.evrivik.light.util.NotificationBarHelper;
import com.evrivik.light.util.ThemeHelper;
import com.evrivik.light.util.Utils;
import com.evrivik.light.widget.TopLevelFrame;
import com.getui.logful.LoggerFactory;

import rx.Subscription;

/**
 * 主界面
 */
public class MainActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Bound in onCreate by ButterKnife.bind(this) and set back to null by the unbinder in
     * onDestroy, so it is only usable between those two calls.
     */
    @BindView(R.id.fl_fragment_container) FrameLayout mFLFragmentContainer;
    private Unbinder unbinder;
    private TopLevelFrame topLevelFrame;
    /**
     * Active only between onResume and onPause; it is replaced on each resume.
     */
    private Subscription notificationSubscription;
    private Subscription permissionRequestSubscription;
    private Snackbar notificationSnackbar;

    /**
     * Lives from checkUpgrade until onDestroy. It stays null when there was no network at start.
     */
    private Subscription upgradeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so that the inflated layout uses the
        // chosen theme.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);

        Utils.trackEvent(this, "create_main_activity");

        setTranslucentStatusBar();

        // The frame is created before the first page is shown, because commitFragment checks
        // whether it is attached to pick a container.
        initTopLevelFrame();

        // 显示基础Fragment
        showFragment(MainFragment.class.getName(), false);

        // 开启主逻辑Service
        startService(new Intent(MainActivity.this, CoreLogic.class));

        // 处理外部请求
        handleIntent(getIntent());

        // 检查更新
        checkUpgrade();

        LoggerFactory.shutdown();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents delivered to the already running instance get the same handling as the launch
        // intent.
        handleIntent(intent);
    }

    private void initTopLevelFrame() {
        topLevelFrame = new TopLevelFrame(this);
        topLevelFrame.attach(this, 1);
        topLevelFrame.setContainerFrame(R.layout.layout_top_level_frame);
    }

    private boolean isTopLevelFrameShowing() {
        return topLevelFrame != null && topLevelFrame.isAttached();
    }

    /**
     * 处理外部发送过来的请求
     */
    private void handleIntent(Intent intent) {
        // A null intent or one with no action opens no page.
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // 根据“是否常驻通知”决定是否取消通知显示
        if (!DataManager.getInstance(this).isPermanentNotificationEnabled()) {
            // Runs for any non-empty action, including ones that match none of the branches below.
            NotificationBarHelper.cancelPermanentNotification(this);
        }

        // 被创建或保存后的Fragment不允许重复打开页面
        Fragment topFragment = getFragmentContainerFragment();
        // An empty container counts as the main page, so the main-page action then does nothing.
        String topFragmentName = topFragment == null ? MainFragment.class.getName() : topFragment.getClass().getName();

        // Actions are matched ignoring case.
        if ("ACTION_TO_MAIN_FRAGMENT_FROM_PERMANENT_NOTIFICATION_BAR".equalsIgnoreCase(action)) {
            String newFragmentName = MainFragment.class.getName();
            if (!topFragmentName.equals(newFragmentName) && !getSupportFragmentManager().popBackStackImmediate(newFragmentName, 0)) {
                getSupportFragmentManager().popBackStackImmediate(MainFragment.class.getName(), 0);
            }
        } else if ("action_to_manager_fragment_from_permanent_notification_bar".equalsIgnoreCase(action)) {
            String newFragmentName = ManagerFragment.class.getName();
            if (!topFragmentName.equals(newFragmentName) && !getSupportFragmentManager().popBackStackImmediate(newFragmentName, 0)) {
                // The main page is restored first. The requested page is then posted to the view's
                // message queue, so it opens on a later pass after this work finishes.
                getSupportFragmentManager().popBackStackImmediate(MainFragment.class.getName(), 0);
                mFLFragmentContainer.postDelayed(new ShowManagerFragmentTask(this, newFragmentName), 0L);
            }
        } else if ("action_to_setting_fragment_from_permanent_notification_bar".equalsIgnoreCase(action)) {
            String newFragmentName = SettingFragment.class.getName();
            if (!topFragmentName.equals(newFragmentName) && !getSupportFragmentManager().popBackStackImmediate(newFragmentName, 0)) {
                getSupportFragmentManager().popBackStackImmediate(MainFragment.class.getName(), 0);
                mFLFragmentContainer.postDelayed(new ShowSettingFragmentTask(this, newFragmentName), 0L);
            }
        }
    }

    /**
     * KitKat及以上设置透明状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatusBar() {
        // The translucent status flag only exists from KitKat on, so older versions keep the
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 获取主体内容显示的Fragment对象
     */
    private Fragment getFragmentContainerFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    private Fragment getTopLevelFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fl_top_level_container);
    }

    /**
     * 显示一个Fragment页面，置于主体内容上层，支持回退到此页面
     */
    public void showFragment(String fragmentClassName) {
        showFragment(fragmentClassName, true);
    }

    /**
     * 显示一个Fragment页面，支持回退到此页面
     */
    public void showFragment(String fragmentClassName, boolean addToBackStack) {
        Fragment currentFragment = getFragmentContainerFragment();
        // A new instance is built unless the container already holds this exact class and
        // isAdded() returns true.
        if (currentFragment == null || !currentFragment.getClass().getName().equals(fragmentClassName) || !currentFragment.isAdded()) {
            try {
                // Needs a public no-argument constructor. Any failure (unknown name, no
                // constructor, wrong type) is only logged, and no page opens.
                Fragment fragment = (Fragment) Class.forName(fragmentClassName).newInstance();
                commitFragment(fragment, true, fragmentClassName, addToBackStack);
            } catch (Exception e) {
                LogUtils.logWarnThrowable(e);
            }
        }
    }

    public void commitFragment(Fragment fragment, boolean contain, String tag) {
        commitFragment(fragment, contain, tag, true);
    }

    /**
     * Here the caller's addToBackStack arrives as updatePage. The tag is always used, because
     * contain is passed as true.
     */
    public void commitFragment(Fragment fragment, boolean contain, String tag, boolean updatePage) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        boolean showTopLevelFrame = this.isTopLevelFrameShowing();
        if (fragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            baseFragment.setPushAnimations(transaction);
        }
        // With updatePage true and the top-level frame attached, the page goes to
        // fl_top_level_container. Otherwise it goes to fl_fragment_container. Example:
        // showFragment(name, false) always targets the main container.
        transaction.replace(updatePage && showTopLevelFrame ? R.id.fl_top_level_container : R.id.fl_fragment_container, fragment);
        if (contain) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is always consumed and super is never called, so the fragments alone decide what
        // back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    private void handleBackPress() {
        // A top-level page takes priority. If it is a listener but isRemoving() or isDetached()
        // returns true, back does nothing at all, and it does not fall through to the main
        // container.
        Fragment topFragment = getTopLevelFragment();
        if (topFragment instanceof BackPressListener) {
            if (!topFragment.isRemoving() && !topFragment.isDetached()) {
                BackPressListener listener = (BackPressListener) topFragment;
                listener.onBackPressed();
            }
        } else {
            topFragment = getFragmentContainerFragment();
            if (topFragment instanceof BackPressListener) {
                BackPressListener listener = (BackPressListener) topFragment;
                listener.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listener access can be changed outside the app, so it is re-checked on every resume, and
        // the stored "user opened" flag is reset when access is missing.
        if (!NotificationBarHelper.isListenerEnabledAndRunning(this)) {
            showNotificationSnackbar();
            DataManager.getInstance(getApplicationContext()).setUserOpenedNotificationListener(false);
        } else {
            dismissNotificationSnackbar();
        }

        EventBus.getInstance().post(new EmptyEvent());

        // Drops any earlier subscription before replacing it, so events are never delivered twice
        // to this screen.
        if (notificationSubscription != null && !notificationSubscription.isUnsubscribed()) {
            notificationSubscription.unsubscribe();
        }
        notificationSubscription = EventBus.getInstance().observe(BooleanEvent.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NotificationStateSubscriber(this));

        permissionRequestSubscription = EventBus.getInstance().observe(CountEvent.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PermissionRequestSubscriber(this));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Both subscriptions end when the activity leaves the foreground, so no snackbar or dialog
        // is triggered while it is paused.
        if (notificationSubscription != null && !notificationSubscription.isUnsubscribed()) {
            notificationSubscription.unsubscribe();
        }

        if (permissionRequestSubscription != null && !permissionRequestSubscription.isUnsubscribed()) {
            permissionRequestSubscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        // The upgrade request may still be pending. Cancelling it here keeps the subscriber from
        // touching a destroyed activity.
        if (upgradeSubscription != null && !upgradeSubscription.isUnsubscribed()) {
            upgradeSubscription.unsubscribe();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    /**
     * The event is handed to the dialog's subscriber, which uses its count after the user answers.
     */
    void showPermissionDialog(CountEvent event) {
        ConfirmFragment fragment = new ConfirmFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_tv_confirm_title_text", getString(R.string.tips));
        bundle.putString("key_tv_confirm_content_text", getString(R.string.permission_required, getString(R.string.permission_float_window)));
        bundle.putString("key_btn_confirm_text", getString(R.string.right_now));
        bundle.putString("key_btn_cancel_text", getString(R.string.remind_later));
        fragment.setArguments(bundle);
        fragment.stateObservable().subscribe(new DialogStateSubscriber(this, event));

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fl_fragment_container, fragment)
                .addToBackStack(ConfirmFragment.class.getName())
                .commit();
    }

    /**
     * Package-private so that the subscribers in this package can toggle the snackbar.
     */
    final void dismissNotificationSnackbar() {
        if (notificationSnackbar != null && notificationSnackbar.isShown()) {
            notificationSnackbar.dismiss();
        }
    }

    final void showNotificationSnackbar() {
        // Built once and then reused. LENGTH_INDEFINITE keeps it visible until
        // dismissNotificationSnackbar is called.
        if (notificationSnackbar == null) {
            notificationSnackbar = Snackbar.make(mFLFragmentContainer, R.string.notification_listener_not_access, Snackbar.LENGTH_INDEFINITE);
            notificationSnackbar.setAction(R.string.permission_guide_title, new SettingsClickListener(this));
            TextView textView = (TextView) notificationSnackbar.getView().findViewById(R.id.snackbar_text);
            // Allows up to 6 lines with 4 dp of extra spacing, so the longer message is not cut
            // off.
            textView.setMaxLines(6);
            textView.setLineSpacing(DisplayUtils.dpToPx(this, 4.0F), 1.0f);
        }
        notificationSnackbar.show();
    }

    private void checkUpgrade() {
        // Offline starts skip the check entirely, and upgradeSubscription stays null.
        if (!Utils.isNetworkConnected(this)) {
            return;
        }

        String appName = getPackageName();
        String appVersion = "1.2.0";
        String appChannel = "wandoujia";
        UpdateCheckSubscriber subscriber = new UpdateCheckSubscriber(this);

        upgradeSubscription = ApiClient.getInstance(this).upgrade(appName, appVersion, appChannel)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * True when the last dialog time falls on a different day than now. For example, shown
     * yesterday at 23:00 and checked today at 08:00 gives true.
     */
    final boolean isUpgradeDue() {
        // 一天内只提醒升级一次
        return !DateUtils.isSameDay(DataManager.getInstance(this).getLastShowUpdateDialogTime(), System.currentTimeMillis());
    }

    void showUpgradeFragment(String url, String latestVersionName, String updateLog) {
        InstallDialogListener listener = new InstallDialogListener(this, url);

        UpgradeFragment fragment = new UpgradeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_latest_version_name", latestVersionName);
        bundle.putString("key_upgrade_log", updateLog);
        fragment.setArguments(bundle);
        fragment.setCallback(listener);

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fl_fragment_container, fragment)
                .addToBackStack(UpgradeFragment.class.getName())
                .commit();
    }

    /**
     * Unlike the upgrade and permission dialogs, this page goes into the top-level container.
     */
    public void showShareFragment() {
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_from_which_page", "_from_setting_fragment");
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fl_top_level_container, fragment)
                .addToBackStack(ShareFragment.class.getName())
                .commit();
    }

}
