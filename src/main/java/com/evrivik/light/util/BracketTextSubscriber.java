/*
 * Emits the text inside each bracketed span of a string as an RxJava 1 Observable source. It scans
 * the text in three passes: full-width 【】 spans, then [] spans, then () spans, each in text order.
 * Empty contents are skipped, and the stream completes after the scan.
 */
package com.evrivik.light.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscriber;

final class BracketTextSubscriber implements Observable.OnSubscribe<String> {

    /**
     * Fixed at construction; each subscription rescans it from the start.
     */
    final String text;

    BracketTextSubscriber(String text) {
        this.text = text;
    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        try {
            String[] bracketRegex = new String[] {
                    "\\\u3010(.*?)\\\u3011",
                    "\\[(.*?)\\]",
                    "\\((.*?)\\)"
            };

            for (String regex: bracketRegex) {
                Pattern pt = Pattern.compile(regex);
                Matcher mc = pt.matcher(text);

                // The groups are non-greedy, so each one stops at the first closing bracket. For
                // example, "[a[b]c]" yields "a[b" on the square pass, and "()" yields an empty
                // group that is dropped.
                while (mc.find()) {
                    String matched = mc.group(1);
                    if (!TextUtils.isEmpty(matched) && !subscriber.isUnsubscribed()) {
                        subscriber.onNext(matched);
                    }
                }
            }
        } catch(Throwable t) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onError(t);
            }
        } finally {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
        }
    }
}
