/*
 * Maps a key and filter of type T to an Observable stream of cards.
 */
package com.dalsato.tools.scene;

import com.dalsato.tools.scene.entity.Card;

import rx.Observable;

public interface Sorter<T> {

  Observable<Card<T>> apply(String key, T filter);
}
