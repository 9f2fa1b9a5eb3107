package com.renretix.basket_value_deals.services.mappers

import com.renretix.basket_value_deals.businesslogic.entities.BasketValueDeals
import com.renretix.basket_value_deals.services.dtos.BasketValueDealsResponse

/** The service's answer as the deal; no answer (a successful call without a body) is no deal. */
class BasketValueDealsMapper {

    fun map(response: BasketValueDealsResponse?): BasketValueDeals? = response?.let {
        BasketValueDeals(
            title = it.title.orEmpty(),
            cta = it.cta.orEmpty(),
            currentAmount = it.currentAmount ?: 0f,
            targetAmount = it.targetAmount ?: 0f,
            minimumOrderAmount = it.minimumOrderAmount ?: 0f,
        )
    }
}
