package com.dalsato.tools.scene;

import com.dalsato.tools.io.StringUtils;
import com.dalsato.tools.log.LogUtil;
import com.dalsato.tools.scene.entity.Card;
import com.dalsato.tools.scene.entity.Scene;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Turns payloads into cards with the scenes that loadScenes() gives.
 *
 * <p>A scene applies to a host (a package name, an SMS address or a bracketed snippet) equal to its
 * key. Its content is a JSON array of card rules:
 * {@code [{"id": 1001, "title": "...", "path": "$.body", "fields": [{"name": "...", "regex": "..."}]}]}.
 * The path selects a text in the payload's JSON; a rule gives a card when each field's regex finds
 * that text, and the field takes the regex's group 1. The first such rule of a scene gives its card.
 */
public abstract class AbstractSorter<T> implements Sorter<T> {

  public Gson mGson;

  private volatile Observable<Scene> mScenes = Observable.empty();

  protected AbstractSorter() {
    mGson = new Gson();
  }

  /**
   * Starts loading the scenes; apply() waits for them. A failed load leaves no scenes until the
   * next call.
   */
  protected void loadData() {
    final Observable<Scene> scenes = loadScenes()
        .doOnError(new Action1<Throwable>() {
          @Override
          public void call(Throwable t) {
            LogUtil.warn(t);
          }
        })
        .onErrorResumeNext(Observable.<Scene>empty())
        .cache();
    scenes.subscribe();
    mScenes = scenes;
  }

  protected abstract Observable<Scene> loadScenes();

  @Override
  public Observable<Card<T>> apply(final String key, final T filter) {
    return mScenes
        .filter(new Func1<Scene, Boolean>() {
          @Override
          public Boolean call(Scene scene) {
            return !StringUtils.isEmpty(key) && key.equals(scene.getKey());
          }
        })
        .concatMap(new Func1<Scene, Observable<Card<T>>>() {
          @Override
          public Observable<Card<T>> call(Scene scene) {
            final Card<T> card = toCard(scene, filter);
            return card == null ? Observable.<Card<T>>empty() : Observable.just(card);
          }
        });
  }

  private Card<T> toCard(final Scene scene, final T source) {
    try {
      final List<CardRule> rules = mGson.fromJson(scene.getContent(), new TypeToken<List<CardRule>>() {}.getType());
      final String json = mGson.toJson(source);
      for (CardRule rule : rules) {
        try {
          final Object text = JsonPath.read(json, rule.path);
          if (!(text instanceof String) || rule.fields == null) {
            continue;
          }
          final List<Card.Field> fields = new ArrayList<>(rule.fields.size());
          for (FieldRule f : rule.fields) {
            final Matcher m = Pattern.compile(f.regex).matcher((String) text);
            if (!m.find() || StringUtils.isEmpty(m.group(1))) {
              break;
            }
            fields.add(new Card.Field(f.name, m.group(1)));
          }
          if (fields.size() == rule.fields.size()) {
            return new Card<>(rule.id, rule.title, source, fields.toArray(new Card.Field[fields.size()]));
          }
        } catch (Exception e) {
          LogUtil.warn(e);
        }
      }
    } catch (Exception e) {
      LogUtil.warn(e);
    }
    return null;
  }

  private static class CardRule {
    long id;
    String title;
    String path;
    List<FieldRule> fields;
  }

  private static class FieldRule {
    String name;
    String regex;
  }
}
