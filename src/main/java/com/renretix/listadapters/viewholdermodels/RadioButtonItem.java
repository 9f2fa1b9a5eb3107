package com.renretix.listadapters.viewholdermodels;

/**
 * One option of a radio list: its id, its title, whether it is checked and the row it was last
 * bound to.
 */
public class RadioButtonItem {
    private final long id;
    private final String title;
    private Boolean state = Boolean.FALSE;
    private int position;

    public RadioButtonItem(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
