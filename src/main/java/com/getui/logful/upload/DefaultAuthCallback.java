/*
 * Persists and caches the user after a successful background authentication, and clears the
 * initializing flag whatever the outcome.
 */
package com.getui.logful.upload;

import com.getui.logful.storage.EventDispatcher;

final class DefaultAuthCallback implements AuthCallback {

    @Override
    public void onAuthResult(boolean success, com.getui.logful.model.ClientUser user) {
        if (success && user != null) {
            EventDispatcher.saveClientUser(user);
            ClientUserInit.saveUser(user);
        }
        ClientUserInit.initializing.set(false);
    }

}
