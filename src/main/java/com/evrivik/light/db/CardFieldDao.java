/*
 * Maps CardField objects to rows of the CARD_FIELD table through greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity into an insert or update statement, and
 * readKey and the two readEntity methods turn a cursor row back into a key or an entity. All of
 * these share one column order, with cardId first and the _id key second, so the Properties
 * ordinals, the CREATE TABLE columns, the 1-based bind indexes and the 0-based cursor offsets must
 * change together. _queryCard_Fields returns every row whose CARD_ID matches a card, reusing one
 * prepared query.
 */
package com.evrivik.light.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.util.List;

/**
 * DAO for table "CARD_FIELD".
*/
public class CardFieldDao extends AbstractDao<CardField, Long> {

    public static final String TABLENAME = "CARD_FIELD";

    /**
     * Properties of entity CardField.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the owning card's id, not the key, so the key sits at ordinal 1 and readKey
         * and readEntity read it at offset + 1.
         */
        public final static Property CardId = new Property(0, long.class, "cardId", false, "CARD_ID");
        public final static Property Id = new Property(1, Long.class, "id", true, "_id");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Text = new Property(3, String.class, "text", false, "TEXT");
        public final static Property IsKeyField = new Property(4, boolean.class, "isKeyField", false, "IS_KEY_FIELD");
        public final static Property ShowIndex = new Property(5, int.class, "showIndex", false, "SHOW_INDEX");
    }

    /**
     * Built on the first _queryCard_Fields call and shared after that; it holds the CARD_ID = ?
     * condition, and each call fills in the parameter.
     */
    private Query<CardField> cardFieldsQuery;

    public CardFieldDao(DaoConfig config) {
        super(config);
    }
    
    public CardFieldDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id uses AUTOINCREMENT, so SQLite assigns the key when an entity with a null id is
        // inserted, and updateKeyAfterInsert then copies it back onto the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CARD_FIELD\" (" +
                "\"CARD_ID\" INTEGER NOT NULL ," + // 0: cardId
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 1: id
                "\"NAME\" TEXT NOT NULL ," + // 2: name
                "\"TEXT\" TEXT NOT NULL ," + // 3: text
                "\"IS_KEY_FIELD\" INTEGER NOT NULL ," + // 4: isKeyField
                "\"SHOW_INDEX\" INTEGER NOT NULL );"); // 5: showIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD_FIELD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CardField entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCardId());
 
        // A null id leaves parameter 2 unbound after clearBindings, so it is inserted as NULL and
        // SQLite generates the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindString(3, entity.getName());
        stmt.bindString(4, entity.getText());
        // Booleans are stored as 1 or 0 and read back with getShort(...) != 0, so any non-zero
        // stored value counts as true.
        stmt.bindLong(5, entity.getIsKeyField() ? 1L: 0L);
        stmt.bindLong(6, entity.getShowIndex());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
    }    

    /** @inheritdoc */
    @Override
    public CardField readEntity(Cursor cursor, int offset) {
        CardField entity = new CardField(
            cursor.getLong(offset + 0), // cardId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.getString(offset + 2), // name
            cursor.getString(offset + 3), // text
            cursor.getShort(offset + 4) != 0, // isKeyField
            cursor.getInt(offset + 5) // showIndex
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CardField entity, int offset) {
        entity.setCardId(cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.getString(offset + 2));
        entity.setText(cursor.getString(offset + 3));
        entity.setIsKeyField(cursor.getShort(offset + 4) != 0);
        entity.setShowIndex(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CardField entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CardField entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Queries the fields belonging to the card with the given id. */
    public List<CardField> _queryCard_Fields(long cardId) {
        // The lock guards only the one-time build, so two first calls cannot both create and
        // assign the query.
        synchronized (this) {
            if (cardFieldsQuery == null) {
                QueryBuilder<CardField> queryBuilder = queryBuilder();
                // The null value is a placeholder for parameter 0, which setParameter replaces on
                // every call.
                queryBuilder.where(Properties.CardId.eq((Object)null), new WhereCondition[0]);
                cardFieldsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here does not change the cardId another thread is querying with. For example, cardId 7
        // runs CARD_ID = 7, and a card with no fields yields an empty list.
        Query<CardField> query = cardFieldsQuery.forCurrentThread();
        query.setParameter(0, cardId);
        return query.list();
    }

}
