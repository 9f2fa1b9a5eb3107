/*
 * Menu options that can be clicked, each tied to a fixed snake_case string that getValue returns;
 * all the strings are distinct.
 */
package com.renretix.models.enums;

public enum MenuOptionClicked {
    HOME("home"),
    ADDRESS("my_addresses"),
    PLUS("plus"),
    ORDERS("my_orders"),
    FAVORITE("my_favorites"),
    REFERRAL("referral_program"),
    NEW_FEED("new_feed"),
    DATA("my_data"),
    HELP("online_help"),
    LOGIN("login_register"),
    ABOUT_US("about_us"),
    STAMPS("my_stamps"),
    COUPONS("my_coupons"),
    TERMS("terms_and_conditions"),
    REGISTER_NEW_PARTNER("btn_register_new_partner");

    private String value;

    /**
     * The value is set only here, once per constant.
     */
    MenuOptionClicked(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
