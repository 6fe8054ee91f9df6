package com.evrivik.light.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.evrivik.light.R;
import com.evrivik.light.accessibility.AutoSettingActivity;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.notice.DeviceInfoRequest;
import com.evrivik.light.util.ThemeHelper;
import com.evrivik.light.util.Utils;
import com.evrivik.rom.RomFactory;
import com.igexin.sdk.PushManager;

public class SplashActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * All three must be granted before the splash moves on without prompting.
     */
    private static final String[] requiredPermissions = new String[] {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECEIVE_SMS};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme, the no-title feature and the fullscreen flag are all set before
        // super.onCreate and setContentView so they take effect.
        ThemeHelper.applyTheme(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        initViews();

        // Permissions are checked and the next screen opens after 1500 ms.
        new Handler().postDelayed(new SplashRunnable(this), 1500);
    }

    private void initViews() {
    }

    final void checkPermissionsAndProceed() {
        // If any permission is missing, all of them are requested with code 100. The flow then
        // continues in onRequestPermissionsResult.
        if (!hasAllPermissions()) {
            android.support.v4.app.ActivityCompat.requestPermissions(this, requiredPermissions, 100);
            return;
        }
        String cid = PushManager.getInstance().getClientid(this.getApplicationContext());
        // With no client id the device is not registered, but navigation still happens.
        if (!TextUtils.isEmpty(cid)) {
            registerClient(cid);
        }
        navigateToNextScreen();
    }

    private boolean hasAllPermissions() {
        boolean hasAll = true;

        for (String permission : requiredPermissions) {
            // Uses &= rather than an early return. The result is true only if every entry is
            // granted, and true for an empty list.
            hasAll &= isPermissionGranted(permission);
        }

        return hasAll;
    }

    private boolean isPermissionGranted(String permission) {
        return android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void navigateToNextScreen() {
        // The guide comes first. The auto-setting screen opens only when the flag is set and
        // RomFactory reports support; every other case goes to the main screen.
        if (!DataManager.getInstance(this).hasShownGuide()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (DataManager.getInstance(this).hasAutoSetting()) {
            if (RomFactory.getInstance(this).isAutoSettingSupported()) {
                startActivity(new Intent(this, AutoSettingActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }

        // The splash is finished so back cannot return to it. The fade is applied right after,
        // while the new screen starts.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void registerClient(String cid) {
        String imei = Utils.getImei(this.getApplicationContext());
        String imsi = Utils.getSubscriberId2(this.getApplicationContext());
        String mac = Utils.getMacAddress(this.getApplicationContext());
        DataManager.getInstance(SplashActivity.this).saveDeviceId(this.getApplicationContext());
        DataManager.getInstance(SplashActivity.this).addListener(new DeviceInfoRequest(cid, imei, imsi, mac));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 100 is handled. Only the first result is checked, and navigation happens
        // whether or not it was granted.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PushManager.getInstance().initialize(this.getApplicationContext());
                String cid = PushManager.getInstance().getClientid(this.getApplicationContext());
                registerClient(cid);
            }
            navigateToNextScreen();
        }
    }

}
