/*
 * Pairs each action with a desc string; CONTINUE gets its desc from String.empty().
 */
package com.renretix.checkout.businesslogic.tracking.enums

import com.renretix.models.extensions.empty

enum class Action(val desc: String) {
    CLOSE("close"),
    SHOP_LIST("shop_list"),
    CANCEL("cancel"),
    CONTINUE(String.empty())
}
