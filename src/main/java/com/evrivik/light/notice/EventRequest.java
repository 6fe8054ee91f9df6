package com.evrivik.light.notice;

/**
 * The notice setting of a category changed from oldSetting to newSetting. Source 1 is a single
 * category, 2 a whole app.
 */
public class EventRequest extends Request {

    private final String packageName;
    private final String appName;
    private final String categoryKey;
    private final String categoryName;
    private final int oldSetting;
    private final int newSetting;
    private final int source;

    public EventRequest(String packageName, String appName, String categoryKey, String categoryName,
                        int oldSetting, int newSetting, int source) {
        super(TYPE_EVENT);
        this.packageName = packageName;
        this.appName = appName;
        this.categoryKey = categoryKey;
        this.categoryName = categoryName;
        this.oldSetting = oldSetting;
        this.newSetting = newSetting;
        this.source = source;
    }
}
