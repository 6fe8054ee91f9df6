package com.evrivik.accessibility.action;

import java.util.ArrayList;
import java.util.List;

/**
 * A card: the steps that set one permission, run in the order added. The last step's callback
 * marks the card finished.
 */
public class ActionQueue {
    private final String title;
    private final String description;
    private final List<SettingAction> actions = new ArrayList<>();
    private int activeIndex = 0;
    private boolean finished = false;

    public ActionQueue(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public void addAction(SettingAction action) {
        actions.add(action);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The package of the first page the card opens; null if its launch names an action only and
     * no activity answers it.
     */
    public String getPackageName() {
        for (SettingAction action : actions) {
            if (action.getPackageName() != null) {
                return action.getPackageName();
            }
        }
        return null;
    }

    public boolean getFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * The step that runs next, or null once all steps have completed.
     */
    public SettingAction getActiveAction() {
        return activeIndex < actions.size() ? actions.get(activeIndex) : null;
    }

    /**
     * Moves on to the next step. Returns false when no step is left.
     */
    public boolean moveToNextAction() {
        activeIndex++;
        return activeIndex < actions.size();
    }

    /**
     * Goes back to the first step, so that the card can be run again from its page.
     */
    public void rewind() {
        activeIndex = 0;
        for (SettingAction action : actions) {
            action.reset();
        }
    }
}
