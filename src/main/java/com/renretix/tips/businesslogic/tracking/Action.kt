/*
 * Lists the add and cancel tip actions, each paired with a string value.
 */
package com.renretix.tips.businesslogic.tracking

enum class Action(val value: String) {
    ADD("add"),
    CANCEL("cancel")
}
