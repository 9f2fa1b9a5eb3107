// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.enums;

public enum CardType {
    BANNER(1), CAPTIONED_IMAGE(2), CONTROL(3), DEFAULT(4), SHORT_NEWS(5), TEXT_ANNOUNCEMENT(6);

    private final int value;

    CardType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static CardType fromValue(int value) {
        for (CardType t : values()) if (t.value == value) return t;
        return DEFAULT;
    }
}
