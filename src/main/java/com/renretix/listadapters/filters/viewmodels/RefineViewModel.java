/*
 * One row of a refine list. Its RefineType and title are fixed when it is built, while the
 * selected flag can be changed later.
 */
package com.renretix.listadapters.filters.viewmodels;

public class RefineViewModel {
    private RefineType type;
    private String title;
    private boolean selected;

    public enum RefineType{
        /**
         * Each constant carries a fixed int from getValue: 0, 1 and 2 in declaration order.
         */
        SORT_DISCLAIMER_BUTTON(0),
        SWITCH(1),
        PAYMENT_DISCLAIMER_BUTTON(2);

        private int value;

        RefineType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public RefineViewModel(RefineType type, String title, boolean selected) {
        this.type = type;
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public RefineType getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
