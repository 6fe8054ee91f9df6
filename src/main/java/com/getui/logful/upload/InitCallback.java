/*
 * Receives whether initialization of the client user finished successfully.
 */
package com.getui.logful.upload;

public interface InitCallback {

    void onResult(boolean success);

}
