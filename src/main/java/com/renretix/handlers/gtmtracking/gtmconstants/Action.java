package com.renretix.handlers.gtmtracking.gtmconstants;

/**
 * What the user chose in a modal (accept or cancel), as sent to tracking.
 */
public enum Action {
    ACCEPT("accept"),
    CANCEL("cancel");

    private String value;

    Action(String value){this.value = value;}

    public String getValue(){return value;}
}
