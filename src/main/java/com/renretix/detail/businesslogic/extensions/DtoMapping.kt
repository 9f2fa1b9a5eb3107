/*
 * Builds a Shop entity from a ShopDto by copying fields onto a fresh Shop. Most fields copy one to
 * one. Some change name, such as allCategories to categories, link to restaurantLink and the
 * is-prefixed flags to plain ones. A few derive their values, and nullable lists are wrapped in
 * new ArrayLists.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.detail.services.dto.ShopDto
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType

fun ShopDto.toShopEntity() = Shop().also {
    it.acceptsPreOrder = acceptsPreOrder
    it.acceptingVouchers = acceptsVouchers
    it.acceptsPreOrder = acceptsPreOrder
    it.address = address
    // categories takes allCategories, while categoriesObject below takes the DTO's categories
    // list.
    it.categories = allCategories
    it.areas = areas
    it.authAndCaptureEnabled = authAndCaptureEnabled
    it.benefits = benefits
    it.billingInfo = billingInfo
    it.bromatologyCode = bromatologyCode
    // Prefers the id of the nested business category and falls back to the flat businessCategoryId
    // only when businessCategory is null.
    it.businessCategoryId = businessCategory?.id ?: businessCategoryId
    // The raw businessType value is kept twice: converted through BusinessType.getValueOf here,
    // and stored unchanged as businessTypeId on the next line.
    it.businessType = BusinessType.getValueOf(businessType)
    it.businessTypeId = businessType
    it.capacityCheck = capacityCheck
    // A null list becomes an empty ArrayList, and a non-null one is copied into a new ArrayList,
    // so the Shop does not hold the DTO's list instance; the other ArrayList fields below follow
    // the same pattern.
    it.categoriesObject = ArrayList(categories ?: emptyList())
    it.channels = ArrayList(channels ?: emptyList())
    it.closedReason = closedReason
    it.country = country
    it.deliversToCoordinates = deliversToCoordinates
    it.deliveryInfo = deliveryInfo
    it.deliveryTime = deliveryTime
    it.deliveryTimeId = deliveryTimeId
    it.deliveryTimeMaxMinutes = deliveryTimeMaxMinutes
    it.deliveryTimeMinMinutes = deliveryTimeMinMinutes
    it.deliveryTimeOrder = deliveryTimeOrder
    // deliveryType receives the DTO's string form of the delivery type.
    it.deliveryType = deliveryTypeString
    it.deliveryZoneId = deliveryZoneId
    it.description = description
    it.discount = discount
    it.favoriteByOrders = favoriteByOrders
    // favorite is filled from favoriteByUser, not from favoriteByOrders on the line above.
    it.favorite = favoriteByUser
    it.food = this.food
    it.foodCategories = ArrayList(this.foodCategories ?: emptyList())
    it.generalScore = generalScore
    it.generateFinalUserDocuments = generateFinalUserDocuments
    it.goldVip = goldVip
    it.hasCatalogueCategories = hasCatalogueCategories
    it.headerCustom = headerCustom
    it.headerImage = headerImage
    it.homeVip = homeVip
    it.id = id
    it.identityCardBehaviourString = identityCardBehaviourString
    it.darkstore = isDarkstore
    it.express = isExpress
    it.new = isNew
    it.pickUp = isPickup
    it.latitude = latitude
    it.restaurantLink = link
    it.logo = logo
    it.longitude = longitude
    it.mandatoryAddressConfirmation = mandatoryAddressConfirmation
    it.mandatoryIdentityCard = this.mandatoryIdentityCard
    it.mandatoryPaymentAmount = this.mandatoryPaymentAmount
    it.maxProductQuantity = this.maxProductQuantity
    it.maxShippingAmount = this.maxShippingAmount
    it.menuType = menuType
    it.minDeliveryAmount = this.minDeliveryAmount
    it.name = this.name
    it.needBromatologyCheck = this.needBromatologyCheck
    it.nextHour = nextHour
    it.opened = opened
    it.paymentMethods = ArrayList(this.paymentMethods ?: emptyList())
    it.phone = phone
    it.publicPhone = publicPhone
    it.avgRating = avgRating
    it.ratingScore = ratingScore
    it.restaurantRegisteredDate = restaurantRegisteredDate
    it.restaurantTypeId = restaurantTypeId
    // The DTO's schedules are stored as restaurantSchedule.
    it.restaurantSchedule = ArrayList(this.schedules ?: emptyList())
    it.service = service
    it.shippingAmount = this.shippingAmount
    // The DTO's shippingAmountIsPercentage flag feeds restaurantShippingAmountIsPerecentage.
    it.restaurantShippingAmountIsPerecentage = this.shippingAmountIsPercentage
    it.shippingAmountRanges = ArrayList(this.shippingAmountRanges ?: emptyList())
    it.shippingTax = this.shippingTax
    it.shopMainCuisine = this.shopMainCuisine
    it.shopperType = this.shopperType
    it.sortingDistance = this.sortingDistance
    it.speed = this.speed
    it.stamps = this.stamps
    it.state = this.state
    it.topCategories = this.topCategories
    it.useLiveOrderTracking = this.useLiveOrderTracking
    it.validReviewsCount = validReviewsCount
    it.variableShippingFee = variableShippingFee
    it.vendorSponsoring = vendorSponsoring
    it.weighing = weighing
    it.withLogistics = withLogistics
}
