package com.evrivik.rom;

import android.content.Context;

/**
 * A Meizu phone whose build is not Flyme: like the default ROM, the platform's notification
 * listener page only.
 */
public class MeizuRom extends DefaultRom {

    public MeizuRom(Context context) {
        super(context);
    }

    @Override
    public String getRomName() {
        return "meizu";
    }
}
