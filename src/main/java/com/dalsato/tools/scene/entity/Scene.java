/*
 * Holds one scene record: the constructor stores id, key, content, target and version as given,
 * without checks, and each getter returns its field; nothing in the class changes them afterwards.
 */
package com.dalsato.tools.scene.entity;

public class Scene {

  public Scene(final long id, final String key, final String content, final String target,
      final long version) {
    this.id = id;
    this.key = key;
    this.content = content;
    this.target = target;
    this.version = version;
  }

  public long getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getContent() {
    return content;
  }

  public String getTarget() {
    return target;
  }

  public long getVersion() {
    return version;
  }

  private long id;
  private String key, content, target;
  private long version;
}
