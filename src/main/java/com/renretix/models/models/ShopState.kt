/*
 * Shop lifecycle states, each carrying its own name as value.
 */
package com.renretix.models.models

enum class ShopState(val value: String) {
    ON_LINE("ON_LINE"),
    PENDING("PENDING"),
    DELETED("DELETED"),
    RETENTION("RETENTION"),
    UPDATING("UPDATING"),
    CLOSED("CLOSED")
}
