package com.dalsato.tools.scene.entity;

/**
 * A card taken from a payload by a scene's card rule: the rule's id and title, the payload it was
 * read from, and the named texts found in it.
 */
public class Card<T> {

  public Card(final long id, final String title, final T source, final Field[] fields) {
    this.id = id;
    this.title = title;
    this.source = source;
    this.fields = fields;
  }

  public long getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public T getSource() {
    return source;
  }

  public Field[] getFields() {
    return fields;
  }

  private final long id;
  private final String title;
  private final T source;
  private final Field[] fields;

  public static class Field {

    public Field(final String name, final String text) {
      this.name = name;
      this.text = text;
    }

    public String getName() {
      return name;
    }

    public String getText() {
      return text;
    }

    private final String name;
    private final String text;
  }
}
