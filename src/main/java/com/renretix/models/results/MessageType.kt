/*
 * Maps each message kind to the string it carries in type, for example MULTIBUY to multi-buy.
 */
package com.renretix.models.results

import com.renretix.models.extensions.empty

enum class MessageType(val type: String = String.empty()) {
    FREE_SHIPPING("freeShippingFee"),
    MULTIBUY("multi-buy"),
    MIXED("mixed"),
    MIXED_MAX_REACHED("mixed-max-reached"),
    MULTIBUY_MAX_REACHED("multi-buy-max-reached")
}
