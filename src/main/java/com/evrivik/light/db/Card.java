package com.evrivik.light.db;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Entity mapped to table "CARD": one smart card built from an SMS or a notification. Its fields are the CARD_FIELD
 * rows with its id, loaded on first access.
 */
public class Card {

    private Long id;
    private String title;
    private int cardType;
    private String source;
    private String target;
    private long timeReceived;
    private String sceneName;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CardDao myDao;

    private List<CardField> fields;

    public Card() {
    }

    public Card(Long id, String title, int cardType, String source, String target, long timeReceived, String sceneName) {
        this.id = id;
        this.title = title;
        this.cardType = cardType;
        this.source = source;
        this.target = target;
        this.timeReceived = timeReceived;
        this.sceneName = sceneName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public long getTimeReceived() {
        return timeReceived;
    }

    public void setTimeReceived(long timeReceived) {
        this.timeReceived = timeReceived;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCardDao() : null;
    }

    /** To-many relationship, resolved on first access (and after calling reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<CardField> getFields() {
        if (fields == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CardFieldDao targetDao = daoSession.getCardFieldDao();
            List<CardField> fieldsNew = targetDao._queryCard_Fields(id);
            synchronized (this) {
                if(fields == null) {
                    fields = fieldsNew;
                }
            }
        }
        return fields;
    }

    public void setFields(List<CardField> fields) {
        this.fields = fields;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetFields() {
        fields = null;
    }

    @Override
    public String toString() {
        return "Card{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", cardType=" + cardType +
                ", target='" + target + '\'' +
                ", timeReceived=" + timeReceived +
                ", sceneName='" + sceneName + '\'' +
                '}';
    }
}
