/*
 * Associates each header location action constant with the lower-case string that getValue
 * returns.
 */
package com.renretix.handlers.gtmtracking.gtmconstants;

public enum HeaderLocationActions {
    GPS("gps"),
    MANUAL_ADDRESS("manual_address"),
    MY_ADDRESSES("my_addresses"),
    CANCEL("cancel");

    private String value;

    HeaderLocationActions(String value){this.value = value;}

    public String getValue(){return value;}
}
