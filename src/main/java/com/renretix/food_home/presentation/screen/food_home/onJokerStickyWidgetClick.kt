/*
 * Builds a joker popup deeplink whose query marks the origin, screen type and screen name as
 * shop_list with forced set to true, then emits it on jokerAcceptFlow.
 */
package com.renretix.food_home.presentation.screen.food_home

import com.renretix.routing.businesslogic.DeeplinkBuilder

internal suspend fun FoodHomeViewModel.onJokerStickyWidgetClick() {
    with(jokerAcceptFlow) {
        val queryParams = mapOf(
            "origin" to "shop_list", "forced" to "true", "screenType" to "shop_list", "screenName" to "shop_list"
        )
        val deeplink = DeeplinkBuilder("joker").apply {
            addPath("popup")
            addParams(queryParams)
        }.build(false)
        emit(deeplink)
    }
}
