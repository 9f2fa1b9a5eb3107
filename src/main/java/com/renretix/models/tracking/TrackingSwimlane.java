package com.renretix.models.tracking;

import com.renretix.models.models.shopping.shop.Swimlane;
import java.io.Serializable;

/**
 * What tracking reports about a swimlane the user saw or clicked: its code, type, size and position on the screen.
 */
public class TrackingSwimlane implements Serializable {

    private String code;
    private String name;
    private String type;
    private String strategy;
    private String swimLaneId;
    private String view;
    private int total;
    private int position;
    private boolean personalized;
    private String fullContentSwimlane;
    private boolean fullVibilitySwimlane;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getSwimLaneId() {
        return swimLaneId;
    }

    public void setSwimLaneId(String swimLaneId) {
        this.swimLaneId = swimLaneId;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getPersonalized() {
        return personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    public String getFullContentSwimlane() {
        return fullContentSwimlane;
    }

    public void setFullContentSwimlane(String fullContentSwimlane) {
        this.fullContentSwimlane = fullContentSwimlane;
    }

    public boolean getFullVibilitySwimlane() {
        return fullVibilitySwimlane;
    }

    public boolean isFullVibilitySwimlane() {
        return fullVibilitySwimlane;
    }

    public void setFullVibilitySwimlane(boolean fullVibilitySwimlane) {
        this.fullVibilitySwimlane = fullVibilitySwimlane;
    }

    public TrackingSwimlane() {
    }

    public TrackingSwimlane(Swimlane swimlane) {
        this(swimlane, 0, null);
    }

    public TrackingSwimlane(Swimlane swimlane, int position) {
        this(swimlane, position, null);
    }

    /**
     * fullContentSwimlane: how the swimlane's shops split by business type ("type,count|..."), as
     * SwimlaneHelper.splitContentWithSwimlane describes them; null when not described.
     */
    public TrackingSwimlane(Swimlane swimlane, int position, String fullContentSwimlane) {
        if (swimlane != null) {
            code = swimlane.getCode();
            name = swimlane.getName();
            type = swimlane.getType();
            total = swimlane.getTotal();
        }
        this.position = position;
        this.fullContentSwimlane = fullContentSwimlane;
    }

    public TrackingSwimlane(TrackingSwimlane other) {
        code = other.code;
        name = other.name;
        type = other.type;
        strategy = other.strategy;
        swimLaneId = other.swimLaneId;
        view = other.view;
        total = other.total;
        position = other.position;
        personalized = other.personalized;
        fullContentSwimlane = other.fullContentSwimlane;
        fullVibilitySwimlane = other.fullVibilitySwimlane;
    }

    /**
     * Whether this describes a real swimlane (one with a code).
     */
    public boolean hasData() {
        return code != null && !code.isEmpty();
    }
}
