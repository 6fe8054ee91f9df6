/*
 * Converts a parsed ThemeListResponse into the app's FloatNotificationTheme objects, in response
 * order, as the second map stage of ApiClient.fetchFloatNotificationThemes.
 */
package com.evrivik.light.api;

import com.evrivik.light.db.FloatNotificationTheme;
import com.evrivik.newborn.proto.FloatNotificationThemeProto;
import com.evrivik.newborn.proto.ThemeListResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class ThemeListMapper implements Func1 {

    final ApiClient apiClient;

    ThemeListMapper(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Object call(Object o) {
        return toThemes((ThemeListResponse) o);
    }

    /**
     * Builds a new list each call. A null or empty theme list gives an empty list, never null.
     */
    public List<FloatNotificationTheme> toThemes(ThemeListResponse response) {
        List<FloatNotificationTheme> themes = new ArrayList<>();
        List<FloatNotificationThemeProto> themeList = response.getThemeList();
        if (themeList != null && !themeList.isEmpty()) {
            for (FloatNotificationThemeProto floatNotification : themeList) {
                themes.add(new FloatNotificationTheme(floatNotification));
            }
        }
        return themes;
    }
}
