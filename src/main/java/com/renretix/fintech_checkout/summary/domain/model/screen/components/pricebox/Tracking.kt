/*
 * Event name plus optional string attributes in a mutable HashMap.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox

import java.util.HashMap

class Tracking(
    val event: String?,
    val attributes: HashMap<String, String>?,
)
