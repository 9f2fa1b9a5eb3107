/*
 * Pairs a required capacity with optional rules and message, all reassignable.
 */
package com.renretix.detail.entities.domain

import com.renretix.detail.entities.ui.DemandCapacity

data class DemandDomain constructor(
    var capacity: DemandCapacity,
    var rules: DemandRulesDomain? = null,
    var message: DemandMessageDomain? = null,
)
