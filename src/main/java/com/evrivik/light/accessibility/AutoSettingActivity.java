/*
 * Drives the one-tap setup screen. It wires the AutoSettingManager engine to the accessibility
 * service and to an AutoSettingCallback, switches between a start page and a results page, and
 * sends the user to system accessibility settings, the guide overlay or the home screen. Engine
 * progress reaches this activity through the callback, which posts onto the handler field, so the
 * handler must exist before bindAccessibilityService runs. onDestroy undoes the binding and drops
 * pending posts.
 */
package com.evrivik.light.accessibility;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evrivik.accessibility.action.ActionQueue;
import com.evrivik.accessibility.auto.setting.engine.AutoSettingManager;
import com.evrivik.light.R;
import com.evrivik.light.activity.GuideActivity;
import com.evrivik.light.activity.MainActivity;
import com.evrivik.light.adapter.AutoSettingResultAdapter;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.widget.FloatProgressView;

import java.util.List;

public class AutoSettingActivity extends Activity {
    /**
     * Created on the main thread in onCreate, so runnables posted by the callback and by
     * openAccessibilitySettings run on the main thread.
     */
    Handler handler;

    private LinearLayout endLayout;
    private RelativeLayout startLayout;
    private FloatProgressView progressDialog;
    private AutoSettingResultAdapter adapter;
    private Button autoSettingButton;
    /**
     * Filled from the engine each time page 2 is shown; SettingItemClickListener indexes it by
     * list position, so it has to match what the adapter was given.
     */
    List<ActionQueue> results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_setting);
        handler = new Handler();
        initViews();
        // Otherwise the engine is bound only when the launch intent asks for auto setting.
        if (DataManager.getInstance(this).hasAutoSetting()) {
            bindAccessibilityService();
        }
        // Must come after initViews, because it clicks autoSettingButton, which initViews looks
        // up.
        handleIntent();
    }

    private void handleIntent(){
        //以一键设置的action启动时，直接进行一键设置
        Intent intent = getIntent();
        if(intent != null) {
            String action = intent.getAction();
            if(!TextUtils.isEmpty(action) && TextUtils.equals(action, "action_start_auto_setting")){
                // Binding comes before the click, so the service already forwards to the engine
                // when the click below starts the flow.
                bindAccessibilityService();
                autoSettingButton.performClick();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach the service and this screen from the engine so no events reach them once this screen is gone.
        AutoSettingAccessibilityService.clearListener();
        AutoSettingManager.getInstance().setProgressListener(null);
        // Drops pending progress, finish and guide posts so none of them touches this destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Can run twice in one launch, from onCreate and from handleIntent; the engine then gets init
     * again and a new callback.
     */
    private void bindAccessibilityService() {
        AutoSettingManager.getInstance().init(getApplicationContext());
        AutoSettingManager.getInstance().setProgressListener(new AutoSettingCallback(this));
        AutoSettingAccessibilityService.setListener(AutoSettingManager.getInstance());
    }

    /**
     * Page 1 is the start layout and page 2 the results list; any other value changes nothing.
     * Each showPage(2) re-reads the engine's results and hands them to the adapter.
     */
    final void showPage(int page) {
        switch (page) {
            case 1:
                startLayout.setVisibility(View.VISIBLE);
                endLayout.setVisibility(View.GONE);
                break;
            case 2:
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.VISIBLE);
                results = AutoSettingManager.getInstance().getResults();
                adapter.setResults(results);
                break;
        }
    }

    private void initViews() {
        ((TextView) findViewById(R.id.tv_manual_setting)).setOnClickListener(
                new ManualSettingClickListener(this));
        findViewById(R.id.bt_auto_setting).setOnClickListener(
                new AutoSettingClickListener(this));
        findViewById(R.id.btn_auto_setting_succeed).setOnClickListener(
                new FinishClickListener(this));
        // Same view id that received AutoSettingClickListener above, so performClick runs that
        // listener.
        autoSettingButton = (Button) findViewById(R.id.bt_auto_setting);

        ListView listView = (ListView) findViewById(R.id.lv_auto_setting_result);
        adapter = new AutoSettingResultAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SettingItemClickListener(this));
        startLayout = (RelativeLayout) findViewById(R.id.rl_auto_setting_start);
        endLayout = (LinearLayout) findViewById(R.id.ll_auto_setting_end);
    }

    /**
     * Opens system accessibility settings, then 100 ms later the guide overlay on top of it. If
     * settings cannot be started, it shows a toast, goes home and closes this screen.
     */
    final void openAccessibilitySettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            // NEW_TASK with CLEAR_TASK starts settings in a task that is cleared first.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            handler.postDelayed(new OpenGuideRunnable(this), 100);
        } catch (Exception e) {
            Toast.makeText(this, R.string.open_accessibility_setting_failed, Toast.LENGTH_SHORT).show();
            openHome();
            finish();
        }
    }


    final void openSettingGuide() {
        Intent intent = new Intent();
        intent.setClass(this, AutoSettingGuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    final void openHome() {
        Intent intent = new Intent();
        // MainActivity once the guide has been shown, otherwise the guide itself.
        if (DataManager.getInstance(getApplicationContext()).hasShownGuide()) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, GuideActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Creates the floating view on first use and then reuses it; for example, currentIndex 3 and
     * total 7 are formatted into the step string as 3 and 7.
     */
    final void showProgress(int currentIndex, int total) {
        if (progressDialog == null) {
            progressDialog = new FloatProgressView(this);
        }
        String message = getString(R.string.auto_setting_step, currentIndex, total);
        progressDialog.showMessage(message);
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulled so the next showProgress builds a new view.
            progressDialog = null;
        }
    }

    /**
     * Shows results and clears the auto-setting flag so the next onCreate does not bind again. It
     * then brings this activity's task in front of the settings screens it opened.
     */
    final void finishSetup() {
        showPage(2);
        DataManager.getInstance(this).setHasAutoSetting(false);
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.moveTaskToFront(getTaskId(), 0);
    }
}
