/*
 * Converts demand domain objects into UI models field by field, with the top-level mapper
 * delegating to the rules and message mappers.
 */
@file:JvmName("DemandDomainKt")

package com.renretix.detail.entities.domain

import com.renretix.detail.entities.ui.DemandMessageUIModel
import com.renretix.detail.entities.ui.DemandRulesUIModel
import com.renretix.detail.entities.ui.ShopDemandUIModel

/**
 * Null rules or message stay null in the UI model, and capacity is passed on unconverted.
 */
fun DemandDomain.asUiModel(): ShopDemandUIModel =
    ShopDemandUIModel(
        capacity = this.capacity,
        rules = this.rules?.asUiModel(),
        message = this.message?.asUiModel()
    )

fun DemandRulesDomain.asUiModel(): DemandRulesUIModel = DemandRulesUIModel(
    asap = this.asap,
    preorder = this.preorder
)

fun DemandMessageDomain.asUiModel(): DemandMessageUIModel = DemandMessageUIModel(
    title = this.title,
    description = this.description
)
