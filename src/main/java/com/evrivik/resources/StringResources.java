package com.evrivik.resources;

import com.evrivik.light.R;

/**
 * The string resources the ROM permission classes name.
 */
public final class StringResources {
    public static final int allow = R.string.allow;
    public static final int color_os_2_1_float_window_manager = R.string.color_os_2_1_float_window_manager;
    public static final int color_os_3_0_background_reeze = R.string.color_os_3_0_background_reeze;
    public static final int color_os_3_0_optimize = R.string.color_os_3_0_optimize;
    public static final int color_os_3_0_other = R.string.color_os_3_0_other;
    public static final int confirm = R.string.confirm;
    public static final int emui_3_0_float_window_manager = R.string.emui_3_0_float_window_manager;
    public static final int emui_4_0_float_window = R.string.emui_4_0_float_window;
    public static final int emui_4_0_start_up_manager = R.string.emui_4_0_start_up_manager;
    public static final int emui_permission_power_manager_desc = R.string.emui_permission_power_manager_desc;
    public static final int emui_permission_power_manager_name = R.string.emui_permission_power_manager_name;
    public static final int emui_permission_start_up_desc = R.string.emui_permission_start_up_desc;
    public static final int emui_permission_start_up_name = R.string.emui_permission_start_up_name;
    public static final int oppo_permission_power_manager_desc = R.string.oppo_permission_power_manager_desc;
    public static final int oppo_permission_power_manager_name = R.string.oppo_permission_power_manager_name;
    public static final int oppo_permission_start_up_desc = R.string.oppo_permission_start_up_desc;
    public static final int oppo_permission_start_up_name = R.string.oppo_permission_start_up_name;
    public static final int permission_float_view_desc = R.string.permission_float_view_desc;
    public static final int permission_float_view_name = R.string.permission_float_view_name;
    public static final int permission_notification_listener_desc = R.string.permission_notification_listener_desc;
    public static final int permission_notification_listener_name = R.string.permission_notification_listener_name;

    private StringResources() {
    }
}
