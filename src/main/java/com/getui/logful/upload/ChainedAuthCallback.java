/*
 * Finishes an authentication started by ClientUserInit.initUser. On success with a user it
 * persists and caches that user, then reports the result to the wrapped InitCallback if there is
 * one, and finally clears the initializing flag.
 */
package com.getui.logful.upload;

import com.getui.logful.storage.EventDispatcher;
import com.getui.logful.util.Logger;

final class ChainedAuthCallback implements AuthCallback {

    final InitCallback callback;

    ChainedAuthCallback(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthResult(boolean success, com.getui.logful.model.ClientUser user) {
        if (!success) {
            Logger.error("ClientUserInitService", "Client user authenticate failed.");
        }
        if (success && user != null) {
            EventDispatcher.saveClientUser(user);
            ClientUserInit.saveUser(user);
        }
        if (callback != null) {
            callback.onResult(success);
        }
        ClientUserInit.initializing.set(false);
    }

}
