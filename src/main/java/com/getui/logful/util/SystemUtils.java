package com.getui.logful.util;

import android.os.Build;

public class SystemUtils {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
