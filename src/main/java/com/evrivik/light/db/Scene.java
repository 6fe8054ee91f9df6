package com.evrivik.light.db;

/**
 * Entity mapped to table "SCENE": one scene rule of a target (sms or a package). Its id is the
 * hashCode of the other columns, set by the loader that saves it.
 */
public class Scene {

    private long id;
    private long sceneId;
    private String key;
    private String content;
    private String target;
    private long version;

    public Scene() {
    }

    public Scene(long id, long sceneId, String key, String content, String target, long version) {
        this.id = id;
        this.sceneId = sceneId;
        this.key = key;
        this.content = content;
        this.target = target;
        this.version = version;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int hashCode() {
        int result = (int) (sceneId ^ (sceneId >>> 32));
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (int) (version ^ (version >>> 32));
        return result;
    }
}
