package com.evrivik.light.db;

import de.greenrobot.dao.Property;

/**
 * Properties of entity CardField.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CardFieldDao$Properties {
    /**
     * Ordinals must match the column positions used by createTable and readEntity. Id is the only
     * primary-key property and is a boxed Long, so a new field may have no id yet.
     */
    public final static Property CardId = new Property(0, long.class, "cardId", false, "CARD_ID");
    public final static Property Id = new Property(1, Long.class, "id", true, "_id");
    public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
    public final static Property IsKeyField = new Property(4, boolean.class, "isKeyField", false, "IS_KEY_FIELD");
    public final static Property ShowIndex = new Property(5, int.class, "showIndex", false, "SHOW_INDEX");
}
