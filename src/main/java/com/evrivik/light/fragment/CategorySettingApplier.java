/*
 * Sets one notice setting on every category of an app. For each category it first queues an
 * EventRequest with DataManager, recording the package, app name, category key and name, and the
 * old and new setting, then writes the new value to the category object.
 */
package com.evrivik.light.fragment;

import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.notice.EventRequest;
import com.evrivik.light.util.Utils;

import java.util.List;

import rx.functions.Action1;

class CategorySettingApplier implements Action1<AppSettingWithCategories> {

    final ManagerFragment managerFragment;

    final int setting;

    CategorySettingApplier(ManagerFragment managerFragment, int setting) {
        this.managerFragment = managerFragment;
        this.setting = setting;
    }

    @Override
    public void call(AppSettingWithCategories appSettingWithCategories) {
        applyNoticeSetting(appSettingWithCategories);
    }

    public void applyNoticeSetting(AppSettingWithCategories appSettingWithCategories) {
        List<SmartCategory> categoryList = appSettingWithCategories.getCategoryList();
        // Apps whose category list Utils.isListEmpty reports as empty are left untouched and
        // produce no requests.
        if (!Utils.isListEmpty(categoryList)) {
            for (SmartCategory category : categoryList) {
                // The old value must be read before setNoticeSetting overwrites it, since the
                // request records the change from old to new.
                int oldSetting = category.getNoticeSetting();
                EventRequest request =
                        new EventRequest(appSettingWithCategories.getPackageName(),
                                appSettingWithCategories.getAppName(),
                                category.getCategoryKey(), category.getCategoryName(),
                                oldSetting, setting, 2);
                DataManager.getInstance(managerFragment.getActivity()).addListener(request);
                category.setNoticeSetting(setting);
            }
        }
    }
}
