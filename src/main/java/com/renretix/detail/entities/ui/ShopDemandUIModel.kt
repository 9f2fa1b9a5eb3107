/*
 * Bundles an optional capacity, rules and message, any of which may be null.
 */
package com.renretix.detail.entities.ui

data class ShopDemandUIModel(
    val capacity: DemandCapacity?,
    val rules: DemandRulesUIModel?,
    val message: DemandMessageUIModel?
)
