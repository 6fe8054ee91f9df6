/*
 * Receives the outcome of an authentication attempt and the user it produced.
 */
package com.getui.logful.upload;

interface AuthCallback {

    void onAuthResult(boolean success, com.getui.logful.model.ClientUser user);

}
