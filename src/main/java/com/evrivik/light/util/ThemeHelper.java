/*
 * Chooses between a daytime and a nighttime theme, stored through DataManager as type 0 or 1. On
 * the splash screen the clock decides unless a manual choice was recorded within the last 24
 * hours. Other screens apply the stored type. switchTheme records a manual choice and restarts the
 * activity, because setTheme only takes effect before an activity builds its views.
 */
package com.evrivik.light.util;

import android.app.Activity;
import android.content.Intent;

import com.evrivik.light.R;
import com.evrivik.light.activity.SplashActivity;
import com.evrivik.light.cache.DataManager;

import java.util.Calendar;

public class ThemeHelper {

    public static void applyThemeOnSplash(SplashActivity activity) {

        long lastThemeTime = DataManager.getInstance(activity).getLastThemeSettingTime();
        long curTime = System.currentTimeMillis();

        // 24 * 60 * 60 * 1000 is 86,400,000 ms. A stored time of 0 also hands the choice to the
        // clock.
        if ((curTime - lastThemeTime) > (24 * 60 * 60 * 1000) || lastThemeTime == 0) {

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(curTime);

            int hour = c.get(Calendar.HOUR_OF_DAY);
            // Hours 6 through 17 count as day, so 17:59 is day and 18:00 is night. The result is
            // saved so that applyTheme on later screens agrees.
            if (hour >= 6 && hour <= 17) {
                activity.setTheme(R.style.AppTheme_Daytime);
                DataManager.getInstance(activity).setCurrentMainThemeType(0);
            } else {
                activity.setTheme(R.style.AppTheme_Nighttime);
                DataManager.getInstance(activity).setCurrentMainThemeType(1);
            }


        } else {

            switch(DataManager.getInstance(activity).getCurrentMainThemeType()) {
                case 1:
                    activity.setTheme(R.style.AppTheme_Nighttime);
                    break;

                // Any stored value other than 1, including 0, selects the daytime theme.
                default:
                    activity.setTheme(R.style.AppTheme_Daytime);
                    break;
            }
        }
    }

    public static void applyTheme(Activity activity) {
        switch(DataManager.getInstance(activity).getCurrentMainThemeType()) {
            case 1:
                activity.setTheme(R.style.AppTheme_Nighttime);
                break;

            default:
                activity.setTheme(R.style.AppTheme_Daytime);
                break;
        }
    }

    public static void switchTheme(Activity activity, int type) {
        // The timestamp keeps applyThemeOnSplash from overriding this choice with the clock for
        // the next 24 hours.
        DataManager.getInstance(activity).setLastThemeSettingTime(System.currentTimeMillis());
        DataManager.getInstance(activity).setCurrentMainThemeType(type);

        // A running activity keeps its theme, so it is finished and a fresh instance of the same
        // class is started with a fade.
        activity.finish();

        Intent intent = new Intent(activity, activity.getClass());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
