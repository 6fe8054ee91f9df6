/*
 * Holds one scene's display settings: an internal name, a display name, an inclusive range of
 * message ids and a nullable show flag. SceneSettingDao stores and loads these through the
 * constructors and setters. Identity rests on sceneName alone, so two settings with the same name
 * count as equal and share a hash bucket whatever their ranges.
 */
package com.evrivik.light.db;

public class SceneSetting {

    /** 唯一  */
    private String sceneName;

    /** 场景中文名称 */
    private String sceneChineseName;

    /** 该场景对应的消息开始id */
    private long idStart;

    /** 该场景对应的消息结束id */
    private long idEnd;

    /** 是否显示 */
    private Boolean shouldShow;

    public SceneSetting() {
    }

    public SceneSetting(String sceneName) {
        this.sceneName = sceneName;
    }

    public SceneSetting(String sceneName, String sceneChineseName, long idStart, long idEnd, Boolean shouldShow) {
        this.sceneName = sceneName;
        this.sceneChineseName = sceneChineseName;
        this.idStart = idStart;
        this.idEnd = idEnd;
        this.shouldShow = shouldShow;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getSceneChineseName() {
        return sceneChineseName;
    }

    public void setSceneChineseName(String sceneChineseName) {
        this.sceneChineseName = sceneChineseName;
    }

    public long getIdStart() {
        return idStart;
    }

    public void setIdStart(long idStart) {
        this.idStart = idStart;
    }

    public long getIdEnd() {
        return idEnd;
    }

    public void setIdEnd(long idEnd) {
        this.idEnd = idEnd;
    }

    public Boolean getShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(Boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    /**
     * 包括本身
     */
    public boolean isMatch(long id) {
        // Both ends are inclusive. With idStart 100 and idEnd 200, ids 100 and 200 match and 201
        // does not. If idStart is greater than idEnd, no id matches.
        return id >=idStart && id <= idEnd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SceneSetting that = (SceneSetting) o;

        // Only sceneName is compared, matching hashCode. A null sceneName throws
        // NullPointerException here and in hashCode.
        return sceneName.equals(that.sceneName);
    }

    @Override
    public int hashCode() {
        return sceneName.hashCode();
    }

    @Override
    public String toString() {
        return "SceneSetting{" +
                "sceneName='" + sceneName + '\'' +
                ", sceneChineseName='" + sceneChineseName + '\'' +
                ", shouldShow=" + shouldShow +
                '}';
    }
}
