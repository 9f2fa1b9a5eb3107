/*
 * Converts launcher domain entities into UI models. Swim lanes become lane items or one model that
 * wraps the whole list, and shops become partner items. Each mapper passes constructor fields
 * first and then sets the remaining mutable properties inside also.
 */
package com.renretix.launcher.extensions

import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.launcher.businesslogic.entities.SwimLaneShop
import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.launcher.view.uimodels.PartnerSwimLaneAffordableUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel
import com.renretix.models.extensions.empty

/**
 * Holds the name of the class that Kotlin generates for this file's top-level functions.
 */
@Suppress("UNUSED")
internal const val AS_UI_MODEL_MAPPER_EXT = "com.renretix.launcher.extensions.AsUiModelMapperKt"

fun List<SwimLane>.asPartnerSwimLaneAffordableUiModel(): PartnerSwimLaneAffordableUiModel {
    val lanesUi = mutableListOf<SwimLaneItemUiModel>()
    this.forEachIndexed { index, swimLane ->
        lanesUi.add(swimLane.asSwimLaneUiModel(index == 0))
    }
    // The wrapper gets an empty title. For lanes A, B and C it holds three items, and only A is
    // selected.
    return PartnerSwimLaneAffordableUiModel(String.empty()).also { swimLane ->
        swimLane.swimLaneItem = lanesUi
    }
}

fun SwimLaneShop.asShopUiModel(): PartnerItemUiModel {
    return PartnerItemUiModel(
            this.id,
            this.name,
            this.logo,
            this.minDeliveryAmount,
            this.shippingAmount,
            this.deliveryTimeMinMinutes,
            this.deliveryTimeMaxMinutes,
            this.isNew,
            this.typeOfCard
    ).also { model ->
        model.deliveryTimeInterval = this.deliveryTimeStr
        model.score = this.generalScore
        model.currency = currency
        model.countryCode = this.country
        model.discount = this.discount
        // Only payment methods flagged online contribute an icon, and they keep their original
        // order.
        model.paymentMethodIcons = this.paymentMethods.filter { it.online }.map { it.image }
    }
}

fun List<SwimLaneShop>.asShopUiModelCollection(): List<PartnerItemUiModel> {
    val collection = mutableListOf<PartnerItemUiModel>()
    this.forEach {
        collection.add(it.asShopUiModel())
    }
    return collection
}

fun SwimLane.asSwimLaneUiModel(selected: Boolean = false): SwimLaneItemUiModel {
    // more is true when the lane has items beyond those loaded, for example total 12 with count 8.
    // Equal values give false.
    return SwimLaneItemUiModel(
            id = id,
            name = name,
            code = code,
            type = type.value,
            more = total > count,
            _selected = selected
    ).also {
        it.deepLink = this.deepLink
        it.total = this.total
        it.count = this.count
        it.personalized = this.isPersonalized
    }
}
