/*
 * Associates each modal type constant with the string that getValue returns; the string need not
 * match the constant's name, as VERSION_UPDATE maps to update_app.
 */
package com.renretix.handlers.gtmtracking.gtmconstants;

public enum ModalType {
    GPS_CONFIRMATION("gps_confirmation"),
    RESTAURANT_DOES_NOT_DELIVER("restaurant_does_not_deliver"),
    ERROR_401("error_401"),
    VERSION_UPDATE("update_app"),
    PAYMENT_WALLET_ERROR("payment_wallet_error");

    private String value;

    ModalType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
