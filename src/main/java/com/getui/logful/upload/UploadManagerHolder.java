/*
 * Holds the single shared TransferManager, created when this class initializes.
 */
package com.getui.logful.upload;

class UploadManagerHolder {

    /*package*/ static TransferManager instance = new TransferManager();

}
