/*
 * Receives an upload event's task key once its run method finishes.
 */
package com.getui.logful.upload;

public interface UploadListener {

    void onTaskFinished(String tag);

}
