/*
 * Reports a FAQ item's changed praise count and signals when its handling is finished.
 */
package com.evrivik.light.fragment;

public interface FAQItemCallback {

    void onPraiseCountChanged(long count);

    void onFinished();
}
