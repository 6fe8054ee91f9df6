/*
 * Feeds an expandable list of apps and their notification categories. Groups run as an optional
 * latest header plus pinned apps, then an all header plus the other apps. getSection maps each
 * group position onto that layout and the other methods work through it. Children are an app's
 * SmartCategory entries. The package-private methods at the end queue EventRequests with
 * DataManager, change settings in memory and send tracking events.
 */
package com.evrivik.light.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.evrivik.light.R;
import com.evrivik.light.cache.DataManager;
import com.evrivik.light.db.SmartCategory;
import com.evrivik.light.entity.AppSettingWithCategories;
import com.evrivik.light.notice.EventRequest;
import com.evrivik.light.util.DalsatoUris;
import com.evrivik.light.util.Utils;

import java.util.List;
import java.util.Properties;

public class ManagerAdapter extends BaseExpandableListAdapter {
    Context context;
    private final LayoutInflater inflater;

    /**
     * Both lists are stored by the setters as given; nothing in this class notifies the list after
     * a change.
     */
    private List<AppSettingWithCategories> pinnedApps;
    private List<AppSettingWithCategories> otherApps;
    /**
     * Built once and reused for every header group; viewType 1 marks a header and position holds
     * the title's string resource id, not a list position.
     */
    private AppInfoWrapper latestSection;
    private AppInfoWrapper allSection;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCategory(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getSection(groupPosition);
    }

    public ManagerAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        this.context = context;
        latestSection = new AppInfoWrapper();
        latestSection.viewType = 1;
        latestSection.position = R.string.app_get_notification_latest;
        allSection = new AppInfoWrapper();
        allSection.viewType = 1;
        allSection.position = R.string.app_all;
    }

    public void setOtherApps(List<AppSettingWithCategories> otherApps) {
        this.otherApps = otherApps;
    }

    public void setPinnedApps(List<AppSettingWithCategories> pinnedApps) {
        this.pinnedApps = pinnedApps;
    }

    @Override
    public int getGroupCount() {
        // Example: 2 pinned and 3 other apps give 3 + 4 = 7 groups; with no apps at all only the
        // all header remains, so the count is 1.
        return getOtherSectionCount() + getPinnedSectionCount();
    }

    public int getOtherSectionCount() {
        // The other-apps header is always counted, even for an empty list.
        return Utils.isListEmpty(otherApps) ? 1 : otherApps.size() + 1;
    }

    public int getPinnedSectionCount() {
        // Pinned apps bring their own header, so an empty list adds no groups at all.
        return Utils.isListEmpty(pinnedApps) ? 0 : pinnedApps.size() + 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getSection(groupPosition).getCategoryCount();
    }

    /**
     * With 2 pinned apps (pinned count 3), group 0 is the latest header, 1 and 2 are pinned[0] and
     * pinned[1], 3 is the all header, and 5 is other[5 - 3 - 1] = other[1]. With no pinned apps,
     * group 0 is the all header and group 1 is other[0]. Returns null when the computed index is
     * out of range.
     */
    public AppInfoWrapper getSection(int groupPosition) {
        AppInfoWrapper section = null;
        if (groupPosition == 0) {
            section = getPinnedSectionCount() > 0 ? latestSection : allSection;
        } else if ((groupPosition > 0) && (groupPosition < getPinnedSectionCount())) {
            if (Utils.isValidIndex(pinnedApps, groupPosition - 1)) {
                // App wrappers are created fresh on each call, so only their appInfo identifies a
                // row.
                section = new AppInfoWrapper();
                section.viewType = 2;
                section.appInfo = pinnedApps.get(groupPosition - 1);
            }
        } else if ((groupPosition > 0) && (groupPosition == getPinnedSectionCount())) {
            section = allSection;
        } else {
            if (Utils.isValidIndex(otherApps, groupPosition - getPinnedSectionCount() - 1)) {
                section = new AppInfoWrapper();
                section.viewType = 2;
                section.appInfo = otherApps.get(groupPosition - getPinnedSectionCount() - 1);
            }
        }

        return section;
    }

    public SmartCategory getCategory(int groupPosition, int childPosition) {
        AppInfoWrapper section = getSection(groupPosition);
        // Headers and out-of-range groups yield null; for an app row childPosition must index its
        // category list.
        return (section == null || section.viewType == 1) ? null : section.appInfo.getCategoryList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        AppInfoWrapper section = getSection(groupPosition);
        // Headers use their position as id while apps use appInfo's hashCode, so an app keeps its
        // id when rows shift.
        return section.viewType == 1 ? groupPosition : (long) section.appInfo.hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        SmartCategory category = getCategory(groupPosition, childPosition);
        return category == null ? childPosition : category.getCategoryId();
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public int getChildTypeCount() {
        return getGroupTypeCount();
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return getSection(groupPosition).viewType;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        ManagerAdapter$AppInfoViewHolder appViewHolder;
        ManagerAdapter$SectionViewHolder sectionViewHolder;
        // A recycled convertView is cast to the holder of this type, which holds because the list
        // recycles group views by getGroupType.
        switch (getGroupType(groupPosition)) {
            case 2:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_manager_appinfo_item, parent, false);
                    appViewHolder = new ManagerAdapter$AppInfoViewHolder(convertView);
                    convertView.setTag(appViewHolder);
                } else {
                    appViewHolder = (ManagerAdapter$AppInfoViewHolder) convertView.getTag();
                }
                AppInfoWrapper section = getSection(groupPosition);
                if (section != null) {
                    final AppSettingWithCategories appInfo = section.appInfo;
                    // The icon URI is built from the package name and loaded by the Fresco view.
                    appViewHolder.appIcon.setImageURI(DalsatoUris.buildAppIconUri(section.appInfo.getPackageName()));
                    appViewHolder.appName.setText(section.appInfo.getAppName());
                    // With categories the row is an expandable group; its top-rounded background
                    // when expanded joins the bottom-rounded last child.
                    if (section.getCategoryCount() > 0) {
                        appViewHolder.groupIndicator.setVisibility(View.VISIBLE);
                        appViewHolder.groupIndicator.setImageResource(isExpanded ? R.drawable.ic_group_indicator_open : R.drawable.ic_group_indicator_close);
                        appViewHolder.categoryCount.setText(context.getString(R.string.app_category_count, appInfo.countUnsetCategories()));
                        appViewHolder.container.setBackgroundResource(isExpanded ? R.drawable.shp_app_info_bg_top : R.drawable.shp_app_info_bg_total);
                        // Undoes the clickability that setOnClickListener gave a recycled row in
                        // the branch below, so the container does not take the tap.
                        appViewHolder.container.setClickable(false);
                    } else {
                        // Without categories the indicator is hidden but keeps its space, the
                        // count is cleared, and a tap on the container goes to
                        // ManagerToggleClickListener.
                        appViewHolder.container.setBackgroundResource(R.drawable.shp_app_info_bg_total);
                        appViewHolder.categoryCount.setText("");
                        appViewHolder.groupIndicator.setVisibility(View.INVISIBLE);
                        appViewHolder.container.setOnClickListener(new ManagerToggleClickListener(this, appViewHolder, appInfo));
                    }

                    // Clearing the listener first stops setChecked from firing a recycled row's
                    // listener, which may belong to another app.
                    appViewHolder.settingNormal.setOnCheckedChangeListener(null);
                    // Off only when the passed and unset counts are equal, for example both 0; on
                    // otherwise.
                    appViewHolder.settingNormal.setChecked(appInfo.countPassedCategories() == appInfo.countUnsetCategories() ? false : true);
                    appViewHolder.settingNormal.setOnCheckedChangeListener(new ManagerCheckListener(this, appInfo));
                }
                break;
            case 1:
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.layout_manager_group_item, parent, false);
                    sectionViewHolder = new ManagerAdapter$SectionViewHolder(convertView);
                    convertView.setTag(sectionViewHolder);
                } else {
                    sectionViewHolder = (ManagerAdapter$SectionViewHolder) convertView.getTag();
                }

                AppInfoWrapper sectionWrapper = getSection(groupPosition);
                if (sectionWrapper != null) {
                    sectionViewHolder.sectionTitle.setText(sectionWrapper.position);
                }
                break;
        }
        return convertView;
    }

    /**
     * Moves every category of the app to noticeState. Each old value goes into its EventRequest
     * before it is overwritten, so the request carries old and new settings; the last argument is
     * 2 here and 1 in changeCategorySetting. An empty category list returns before any request.
     */
    private void applyNoticeSetting(AppSettingWithCategories appInfo, int noticeState) {
        List<SmartCategory> categoryList = appInfo.getCategoryList();
        if (Utils.isListEmpty(categoryList)) {
            return;
        }
        for (SmartCategory category : categoryList) {
            int currentNoticeSetting = category.getNoticeSetting();
            EventRequest request = new EventRequest(
                    appInfo.getPackageName(), appInfo.getAppName(),
                    category.getCategoryKey(), category.getCategoryName(),
                    currentNoticeSetting, noticeState, 2);
            DataManager.getInstance(context).addListener(request);
            category.setNoticeSetting(noticeState);
        }
    }

    void interceptApp(AppSettingWithCategories appInfo) {
        // Setting 0 turns every category's switch off in getChildView.
        applyNoticeSetting(appInfo, 0);
        Properties properties = new Properties();
        properties.put("package_name", appInfo.getPackageName());
        properties.put("app_name", appInfo.getAppName());
        Utils.trackKVEvent(context, "intercept_single_app", properties);
    }

    void passApp(AppSettingWithCategories appInfo) {
        applyNoticeSetting(appInfo, 1);
        Properties properties = new Properties();
        properties.put("package_name", appInfo.getPackageName());
        properties.put("app_name", appInfo.getAppName());
        Utils.trackKVEvent(context, "pass_single_app", properties);
    }

    final void saveCategories(AppSettingWithCategories appInfo) {
        // Persists whatever settings the app's categories hold at call time;
        // ManagerUpdateSubscriber receives this adapter and the app.
        DataManager.getInstance(context).saveCategories(appInfo.getCategoryList()).subscribe(new ManagerUpdateSubscriber(this, appInfo));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ManagerAdapter$SmartCategoryViewHolder categoryViewHolder;
        if (convertView != null) {
            categoryViewHolder = (ManagerAdapter$SmartCategoryViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.layout_manager_category_item, parent, false);
            categoryViewHolder = new ManagerAdapter$SmartCategoryViewHolder(convertView);
            convertView.setTag(categoryViewHolder);
        }

        // Reset on every call because a recycled row may have been last, or not, in another group;
        // the bottom-rounded background closes the expanded group's top-rounded one.
        if (isLastChild) {
            categoryViewHolder.divider.setVisibility(View.GONE);
            categoryViewHolder.container.setBackgroundResource(R.drawable.shp_app_info_bg_bottom);
        } else {
            categoryViewHolder.divider.setVisibility(View.VISIBLE);
            categoryViewHolder.container.setBackgroundColor(0xFFF6F6F6);
        }
        final SmartCategory category = getCategory(groupPosition, childPosition);
        categoryViewHolder.categoryName.setText(category.getCategoryName());
        categoryViewHolder.settingNormal.setOnCheckedChangeListener(null);
        // Setting 0 turns the switch off; any other (1 shown, 2 floated) turns it on, as
        // SmartCategoryClickListener counts them.
        switch (category.getNoticeSetting()) {
            case 0:
                categoryViewHolder.settingNormal.setChecked(false);
                break;
            default:
                categoryViewHolder.settingNormal.setChecked(true);
                break;
        }
        // Both listeners get the app that owns this category.
        final AppSettingWithCategories appInfo = getSection(groupPosition).appInfo;
        categoryViewHolder.container.setOnClickListener(new SmartCategoryClickListener(this, category, appInfo));
        categoryViewHolder.settingNormal.setOnCheckedChangeListener(new SmartCategoryCheckListener(this, category, appInfo));
        return convertView;
    }

    /**
     * Records one category's change as an EventRequest with argument 1 and sends a tracking event;
     * the category's stored setting is not changed here.
     */
    final void changeCategorySetting(int oldSetting, int newSetting, AppSettingWithCategories appInfo, SmartCategory category) {
        EventRequest request = new EventRequest(
                appInfo.getPackageName(), appInfo.getAppName(),
                category.getCategoryKey(), category.getCategoryName(),
                oldSetting, newSetting, 1);
        DataManager.getInstance(context).addListener(request);

        Properties properties = new Properties();
        properties.put("package_name", appInfo.getPackageName());
        properties.put("app_name", appInfo.getAppName());
        properties.put("category_key", category.getCategoryKey());
        properties.put("category_name", category.getCategoryName());
        Utils.trackKVEvent(context, "change_single_category_setting", properties);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Taps on a child reach the row's own click and switch listeners instead.
        return false;
    }
}
