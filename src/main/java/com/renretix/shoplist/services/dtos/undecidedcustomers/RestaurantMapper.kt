/*
 * Converts the undecided-customers restaurant DTO into the shoplist business-logic Restaurant
 * entity in a single stateless call. parse decodes the numeric opened code into three booleans
 * using the companion constants. It copies each category field by field into the entity's
 * Category. All other carried fields pass through unchanged, except that a null
 * variableShippingFee becomes false.
 */
package com.renretix.shoplist.services.dtos.undecidedcustomers

class RestaurantMapper {

    /**
     * isClosedByDemand is always false here, and food, service, speed, headerImage, link and ratingScore
     * are not carried over.
     */
    fun parse(dto: Restaurant): com.renretix.shoplist.businesslogic.entities.shoplist.Restaurant {
        // The three flags never overlap: opened 1 sets only isOpen, 2 sets only willOpenLater, and
        // 5 sets only isClosed. Any other code, such as 3, leaves all three false.
        val isOpen = dto.opened == IS_OPEN
        val willOpenLater = dto.opened == WILL_OPEN_LATER
        val isClosed = dto.opened == CLOSED

        // The elvis on the last argument turns a null variableShippingFee into false, so the
        // entity always receives a non-null value.
        return com.renretix.shoplist.businesslogic.entities.shoplist.Restaurant(
            id = dto.id,
            isOpen = isOpen,
            willOpenLater = willOpenLater,
            isClosed = isClosed,
            isClosedByDemand = false,
            businessType = dto.businessType,
            channels = dto.channels,
            categories = dto.categories.map {
                // Each DTO category becomes one entity Category in the same order, and an empty
                // list maps to an empty list.
                return@map com.renretix.shoplist.businesslogic.entities.shoplist.Category(
                    id = it.id,
                    image = it.image,
                    manuallySorted = it.manuallySorted,
                    name = it.name,
                    percentage = it.percentage,
                    quantity = it.quantity,
                    sortingIndex = it.sortingIndex,
                    state = it.state,
                    visible = it.visible
                )
            },
            cityName = dto.cityName,
            deliveryTime = dto.deliveryTime,
            deliveryTimeMaxMinutes = dto.deliveryTimeMaxMinutes,
            deliveryTimeMinMinutes = dto.deliveryTimeMinMinutes,
            discount = dto.discount,
            distance = dto.distance,
            favoriteByUser = dto.favoriteByUser,
            generalScore = dto.generalScore,
            isNew = dto.isNew,
            logo = dto.logo,
            minDeliveryAmount = dto.minDeliveryAmount,
            name = dto.name,
            paymentMethods = dto.paymentMethods,
            shippingAmount = dto.shippingAmount,
            validReviewsCount = dto.validReviewsCount,
            withLogistics = dto.withLogistics,
            variableShippingFee = dto.variableShippingFee ?: false
        )
    }

    companion object {
        // Values of the dto's "opened" status field
        private const val CLOSED = 5
        private const val IS_OPEN = 1
        private const val WILL_OPEN_LATER = 2
    }
}
