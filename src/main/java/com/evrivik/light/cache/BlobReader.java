/*
 * Static shortcut that returns a stored notification image's bytes by record id through the shared
 * DataManager.
 */
package com.evrivik.light.cache;

import android.content.Context;

public class BlobReader {

    public static byte[] getBlob(Context context,long recordId){
        return DataManager.getInstance(context).readBlob(recordId);
    }

}
