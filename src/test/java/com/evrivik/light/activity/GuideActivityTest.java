package com.evrivik.light.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.core.NotificationListenerService;
import com.evrivik.light.service.NotificationHelperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * On the last guide page, Enter asks for notification-listener access; once it is granted the
 * guide opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void enterAsksForAccessThenOpensMainOnceGranted() {
        Application app = RuntimeEnvironment.getApplication();
        DataManager.getInstance(app).setHasAutoSetting(false);
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity guide = controller.get();
        guide.mViewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();

        ((CheckBox) guide.findViewById(R.id.cb_terms_of_policy_access)).setChecked(true);
        guide.findViewById(R.id.btn_enter).performClick();
        ShadowLooper.idleMainLooper();

        Intent request = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(NotificationHelperService.class.getName(), request.getComponent().getClassName());
        assertEquals("action_notification_access_required", request.getAction());
        assertTrue(DataManager.getInstance(app).isGuideBtnEnterClicked());

        // Coming back without access stays on the guide.
        controller.pause().resume();
        assertNull(Shadows.shadowOf(guide).getNextStartedActivity());

        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationListenerService.class.getName());
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DataManager.getInstance(app).hasShownGuide());
    }
}
