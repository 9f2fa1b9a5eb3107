/*
 * Associates each click-location constant with the lower-case string that getValue returns.
 */
package com.renretix.handlers.gtmtracking.gtmconstants;

public enum ClickLocation {
    BUTTON("button"),
    CROSS("cross"),
    OUTSIDE("outside");

    private String value;

    ClickLocation(String value){this.value = value;}

    public String getValue(){return value;}
}
