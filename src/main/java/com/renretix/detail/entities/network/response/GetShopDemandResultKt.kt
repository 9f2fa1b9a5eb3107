/*
 * Maps the shop demand response to DemandDomain: the top converter parses capacity and calls the
 * rules and message converters, which copy their fields one to one.
 */
@file:JvmName("GetShopDemandResultKt")

package com.renretix.detail.entities.network.response

import com.renretix.detail.entities.domain.DemandDomain
import com.renretix.detail.entities.domain.DemandMessageDomain
import com.renretix.detail.entities.domain.DemandRulesDomain
import com.renretix.detail.entities.ui.DemandCapacity

fun GetShopDemandResult.asDomainModel(): DemandDomain {
    // valueOf needs the exact, case-sensitive constant name and throws IllegalArgumentException
    // for any other text.
    val capacity = DemandCapacity.valueOf(this.capacity)
    // A null rules or message stays null in the domain object.
    val rules = this.rules?.asDomainModel()
    val message = this.message?.asDomainModel()
    return DemandDomain(capacity, rules, message)
}

fun DemandRulesResult.asDomainModel(): DemandRulesDomain {
    return DemandRulesDomain(
        asap = this.asap,
        preorder = this.preorder
    )
}

fun DemandMessageResult.asDomainModel(): DemandMessageDomain {
    return DemandMessageDomain(
        title = this.title,
        description = this.description
    )
}
