package com.evrivik.rom;

import android.content.Context;

/**
 * Process-wide single instance. The first ROM check that passes picks the subclass, and DefaultRom
 * is used when none do.
 */
public class RomFactory {
    private static RomBase romInstance = null;

    private static Context appContext;

    public static synchronized RomBase getInstance(Context context) {
        // appContext is replaced on every call but is used only when the instance is first
        // created. Later calls return the same instance.
        appContext = context.getApplicationContext();
        if (romInstance == null) {
            initRom();
        }
        return romInstance;
    }

    private static void initRom() {
        if (RomUtils.isMiui()) {
            romInstance = new MiuiPermissionProvider(appContext);
        } else if (RomUtils.isFlyme()) {
            romInstance = new FlymePermissionProvider(appContext);
        } else if (RomUtils.isOppo()) {
            romInstance = new OppoRom(appContext);
        } else if (RomUtils.isEmui()) {
            romInstance = new EmuiPermissionProvider(appContext);
        }else if (RomUtils.isMeizu()) {
            romInstance = new MeizuRom(appContext);
        }else if (RomUtils.isQihoo()) {
            romInstance = new QihooRom(appContext);
        } else {
            romInstance = new DefaultRom(appContext);
        }
    }
}
