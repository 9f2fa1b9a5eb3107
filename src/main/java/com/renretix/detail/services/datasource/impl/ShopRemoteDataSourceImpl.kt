package com.renretix.detail.services.datasource.impl

import apierror.ApiError
import apiresult.ApiResult
import com.renretix.detail.services.apiclient.ShopApiClient
import com.renretix.detail.services.apiclient.ShopApiClientImpl
import com.renretix.detail.services.dto.result.GetShopResult
import com.renretix.models.models.shopping.Shop
import shoprequest.Coordinates
import shoprequest.ShopRequest
import com.renretix.detail.services.datasource.ShopRemoteDataSource

/**
 * Fetches a shop over the network and maps the response into the Shop model, reporting a missing
 * shop as a failure.
 */
internal class ShopRemoteDataSourceImpl(
    shopApiClient: ShopApiClientImpl
) : ShopRemoteDataSource {
    /**
     * Held as the ShopApiClient interface, so only its contract is used from here on.
     */
    private val shopApiClient: ShopApiClient = shopApiClient

    override suspend fun find(
        shopId: Long,
        coordinates: Coordinates?,
        origin: String?
    ): ApiResult<out Shop> {
        // The request carries no newVoucherVersion, so ShopRequest supplies its default for that
        // field.
        val result: ApiResult<GetShopResult> = shopApiClient.getRestaurantById(
            request = ShopRequest(
                shopId = shopId,
                coordinates = coordinates?.let {
                    // Builds a fresh Coordinates from latitude and longitude only.
                    Coordinates(
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                },
                origin = origin
            )
        )
        // Stays null for any non-success result and also when the success body holds no shop.
        val shop: Shop? = when (result) {
            is ApiResult.ProductConfigurationSuccess -> result.value.getShop()?.let {
                 Shop().apply {
                    setAcceptsPreOrder(it.getAcceptsPreOrder())
                    setAcceptingVouchers(it.getAcceptsVouchers())
                    // Repeats the call above with the same value, so the result is unchanged.
                    setAcceptsPreOrder(it.getAcceptsPreOrder())
                    setAddress(it.getAddress())
                    setCategories(it.getAllCategories())
                    setAreas(it.getAreas())
                    setAuthAndCaptureEnabled(it.getAuthAndCaptureEnabled())
                    benefits = it.getBenefits()
                    setBillingInfo(it.getBillingInfo())
                    setBromatologyCode(it.getBromatologyCode())
                    // Takes the id of the nested business category when present, otherwise falls
                    // back to the flat businessCategoryId.
                    setBusinessCategoryId(it.getBusinessCategory()?.getId() ?: it.getBusinessCategoryId())
                    setBusinessType(it.getBusinessType())
                    setCapacityCheck(it.getCapacityCheck())
                    // Null lists from the response become empty ArrayLists, so Shop never receives
                    // null for these collections.
                    setCategoriesObject(ArrayList(it.getCategories().orEmpty()))
                    setChannels(ArrayList(it.getChannels().orEmpty()))
                    setClosedReason(it.getClosedReason())
                    setCountry(it.getCountry())

                    setDeliversToCoordinates(it.getDeliversToCoordinates())
                    setDeliveryInfo(it.getDeliveryInfo())
                    setDeliveryTime(it.getDeliveryTime())
                    setDeliveryTimeId(it.getDeliveryTimeId())
                    setDeliveryTimeMaxMinutes(it.getDeliveryTimeMaxMinutes())
                    setDeliveryTimeMinMinutes(it.getDeliveryTimeMinMinutes())
                    setDeliveryTimeOrder(it.getDeliveryTimeOrder())
                    // A missing delivery type is stored as an empty string.
                    setDeliveryType(it.getDeliveryTypeString().orEmpty())
                    setDeliveryZoneId(it.getDeliveryZoneId())
                    setDescription(it.getDescription())
                    discount = it.getDiscount()

                    setFavoriteByOrders(it.getFavoriteByOrders())
                    setFavorite(it.getFavoriteByUser())
                    setFood(it.getFood())
                    setFoodCategories(ArrayList(it.getFoodCategories().orEmpty()))

                    setGeneralScore(it.getGeneralScore())
                    setGenerateFinalUserDocuments(it.getGenerateFinalUserDocuments())
                    setGoldVip(it.getGoldVip())
                    setHasCatalogueCategories(it.getHasCatalogueCategories())
                    setHeaderCustom(it.getHeaderCustom())
                    setHeaderImage(it.getHeaderImage())
                    setHomeVip(it.getHomeVip())
                    setId(it.getId())
                    setIdentityCardBehaviourString(it.getIdentityCardBehaviourString())
                    setDarkstore(it.getIsDarkstore())
                    setExpress(it.getIsExpress())
                    setNew(it.getIsNew())
                    setPickUp(it.getIsPickup())

                    setLatitude(it.getLatitude())
                    setRestaurantLink(it.getRestaurantLink())
                    setLogo(it.getLogo())
                    setLongitude(it.getLongitude())

                    setMandatoryAddressConfirmation(it.getMandatoryAddressConfirmation())
                    setMandatoryIdentityCard(it.getMandatoryIdentityCard())
                    setMandatoryPaymentAmount(it.getMandatoryPaymentAmount())
                    setMaxProductQuantity(it.getMaxProductQuantity())
                    setMaxShippingAmount(it.getMaxShippingAmount())
                    setMenuType(it.getMenuType())
                    setMinDeliveryAmount(it.getMinDeliveryAmount())
                    setName(it.getName())
                    setNeedBromatologyCheck(it.getNeedBromatologyCheck())
                    setNextHour(it.getNextHour())
                    setOpened(it.getOpened())

                    setPaymentMethods(ArrayList(it.getPaymentMethods().orEmpty()))
                    setPhone(it.getPhone())
                    setPublicPhone(it.getPublicPhone())
                    setAvgRating(it.getAvgRating())
                    setRatingScore(it.getRatingScore())

                    setRestaurantRegisteredDate(it.getRestaurantRegisteredDate())
                    setRestaurantTypeId(it.getRestaurantTypeId())
                    setRestaurantSchedule(ArrayList(it.getSchedules().orEmpty()))
                    setService(it.getService())
                    setShippingAmount(it.getShippingAmount())
                    setRestaurantShippingAmountIsPerecentage(it.getShippingAmountIsPercentage())
                    setShippingAmountRanges(ArrayList(it.getShippingAmountRanges().orEmpty()))
                    setShippingTax(it.getShippingTax())

                    setShopMainCuisine(it.getShopMainCuisine())
                    setShopperType(it.getShopperType())
                    setSortingDistance(it.getSortingDistance())
                    setSpeed(it.getSpeed())
                    setStamps(it.getStamps())
                    setState(it.getState())
                    setTopCategories(it.getTopCategories())
                    setUseLiveOrderTracking(it.getUseLiveOrderTracking())
                    setValidReviewsCount(it.getValidReviewsCount())
                    setVariableShippingFee(it.getVariableShippingFee())
                    setVendorSponsoring(it.getVendorSponsoring())
                    setWeighing(it.getWeighing())
                    setWithLogistics(it.getWithLogistics())
                }
            }

            else -> null
        }
        // The when is exhaustive over Success, Failure and Unexpected; Failure and Unexpected are
        // rewrapped unchanged, narrowing the type to ApiResult of Shop.
        return when (result) {
            // A successful response without a shop is reported as a failure
            is ApiResult.ProductConfigurationSuccess -> shop?.let {
                ApiResult.ProductConfigurationSuccess(value = it)
            } ?: ApiResult.Failure(
                error = ApiError(
                    exception = null,
                    status = 1220,
                    errorMapCode = 1220,
                    errorBackCode = 12
                )
            )

            is ApiResult.Failure -> ApiResult.Failure(error = result.error)
            is ApiResult.Unexpected -> ApiResult.Unexpected(value = result.value)
        }
    }
}
