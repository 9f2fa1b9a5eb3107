/*
 * Pairs the two user priorities with the capitalised strings "Primary" and "Secondary".
 */
package com.renretix.groceries_oneclick.businesslogic.entities

enum class UserPriority(val value: String) {
    PRIMARY("Primary"),
    SECONDARY("Secondary")
}
