package com.dalsato.tools.scene;

import com.dalsato.tools.scene.entity.Card;

import rx.o;

/**
 * T is both the filter type and the payload type of the returned cards.
 */
public interface Sorter<T> {

  o<Card<T>> apply(String key, T filter);
}
