/*
 * Holds one shop record as Gson reads it from or writes it to JSON, covering identity, delivery
 * and shipping terms, ratings, schedules, payment methods and flags for what the shop accepts or
 * requires. Each property carries a SerializedName, so the JSON key, not the Kotlin name, decides
 * the mapping. Nested objects such as Address, DeliveryInfo, ShippingTax, MenuType and Stamp are
 * handed to Gson's normal handling of those types, and this class holds no logic of its own. As a
 * data class it gets value equality, copy and toString over every property, so adding or removing
 * a property changes all of these.
 */
package com.renretix.detail.services.dto

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Since
import com.renretix.models.models.Benefit
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.filter.shops.Category
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Country
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.DeliveryInfo
import com.renretix.models.models.shopping.RestaurantSchedule
import com.renretix.models.models.shopping.ShippingAmountRange
import com.renretix.models.models.shopping.ShippingTax
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.BillingInfo
import com.renretix.models.models.shopping.shop.MenuType
import com.renretix.models.models.stamps.Stamp

/**
 * Several JSON keys differ from the property names: "delivers" fills deliversToCoordinates,
 * "deliveryType" fills deliveryTypeString, "identityCardBehaviour" fills
 * identityCardBehaviourString, "isGoldVip" fills goldVip, "menu" fills menuType and "rating" fills
 * avgRating, so renaming a property is safe but changing its annotation value breaks the mapping.
 * favoriteByUser is read from either "favoriteByUser" or "isFavorite", and only "favoriteByUser"
 * is written. paymentMethods has Since(1.1), so a Gson built with a version below 1.1 skips it.
 * Eight parameters, including benefits, categories and schedules, have no default, so Kotlin
 * generates no no-argument constructor and the defaults shown apply only when Kotlin code calls
 * this constructor.
 */
data class ShopDto(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("acceptsPreOrder")
    val acceptsPreOrder: Boolean = false,

    @SerializedName("acceptsVouchers")
    val acceptsVouchers: Boolean = false,

    @SerializedName("address")
    val address: Address? = null,

    @SerializedName("allCategories")
    val allCategories: String? = null,

    @SerializedName("areas")
    val areas: String? = null,

    @SerializedName("authAndCaptureEnabled")
    val authAndCaptureEnabled: Boolean = false,

    @SerializedName("benefits")
    val benefits: List<Benefit>?,

    @SerializedName("billingInfo")
    val billingInfo: BillingInfo? = null,

    @SerializedName("bromatologyCode")
    val bromatologyCode: String?,

    @SerializedName("businessCategory")
    val businessCategory: BusinessCategory? = null,

    @SerializedName("businessCategoryId")
    val businessCategoryId: Long? = null,

    @SerializedName("businessType")
    val businessType: String = "",

    @SerializedName("capacityCheck")
    val capacityCheck: Boolean = false,

    @SerializedName("categories")
    val categories: List<Category>?,

    @SerializedName("channels")
    val channels: List<Int>?,

    @SerializedName("closedReason")
    val closedReason: String? = null,

    @SerializedName("country")
    val country: Country? = null,

    @SerializedName("delivers")
    val deliversToCoordinates: Boolean = false,

    @SerializedName("deliveryInfo")
    val deliveryInfo: DeliveryInfo? = null,

    @SerializedName("deliveryTime")
    val deliveryTime: String = "",

    @SerializedName("deliveryTimeId")
    val deliveryTimeId: Int = 0,

    @SerializedName("deliveryTimeMaxMinutes")
    val deliveryTimeMaxMinutes: Int = 0,

    @SerializedName("deliveryTimeMinMinutes")
    val deliveryTimeMinMinutes: Int = 0,

    @SerializedName("deliveryTimeOrder")
    val deliveryTimeOrder: Double = 0.0,

    @SerializedName("deliveryType")
    val deliveryTypeString: String = "",

    @SerializedName("deliveryZoneId")
    val deliveryZoneId: Int = 0,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("discount")
    val discount: Int = 0,

    @SerializedName(
        value = "favoriteByUser",
        alternate = ["isFavorite"]
    )
    val favoriteByUser: Boolean = false,

    @SerializedName("favoriteByOrders")
    val favoriteByOrders: Boolean = false,

    @SerializedName("food")
    val food: Double? = null,

    @SerializedName("foodCategories")
    val foodCategories: List<Category>?,

    @SerializedName("generalScore")
    val generalScore: Double? = null,

    @SerializedName("generateFinalUserDocuments")
    val generateFinalUserDocuments: Boolean = false,

    @SerializedName("isGoldVip")
    val goldVip: Boolean = false,

    @SerializedName("hasCatalogueCategories")
    val hasCatalogueCategories: Boolean = false,

    @SerializedName("headerImage")
    val headerImage: String? = null,

    @SerializedName("headerCustom")
    val headerCustom: Boolean = false,

    @SerializedName("homeVip")
    val homeVip: Boolean = false,

    @SerializedName("identityCardBehaviour")
    val identityCardBehaviourString: String = "",

    @SerializedName("isDarkstore")
    val isDarkstore: Boolean = false,

    @SerializedName("isExpress")
    val isExpress: Boolean = false,

    @SerializedName("isNew")
    val isNew: Boolean = false,

    @SerializedName("isPickup")
    val isPickup: Boolean = false,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("link")
    val link: String = "",

    @SerializedName("logo")
    val logo: String = "",

    @SerializedName("mandatoryAddressConfirmation")
    val mandatoryAddressConfirmation: Boolean = false,

    @SerializedName("mandatoryIdentityCard")
    val mandatoryIdentityCard: Boolean = false,

    @SerializedName("mandatoryPaymentAmount")
    val mandatoryPaymentAmount: Boolean = false,

    @SerializedName("maxProductQuantity")
    val maxProductQuantity: Int = 0,

    @SerializedName("maxShippingAmount")
    val maxShippingAmount: Double = 0.0,

    @SerializedName("menu")
    val menuType: MenuType = MenuType(),

    @SerializedName("minDeliveryAmount")
    val minDeliveryAmount: Double = 0.0,

    @SerializedName("needBromatologyCheck")
    val needBromatologyCheck: Boolean = false,

    @SerializedName("nextHour")
    val nextHour: String = "",

    @SerializedName("opened")
    val opened: Int = Shop.ShopStatus.OPEN.status,

    @Since(1.1)
    @SerializedName("paymentMethods")
    val paymentMethods: List<PaymentMethod>?,

    @SerializedName("phone")
    val phone: String = "",

    @SerializedName("publicPhone")
    val publicPhone: String = "",

    @SerializedName("rating")
    val avgRating: String = "",

    @SerializedName("ratingScore")
    val ratingScore: String? = null,

    @SerializedName("restaurantRegisteredDate")
    val restaurantRegisteredDate: String? = null,

    @SerializedName("restaurantTypeId")
    val restaurantTypeId: Int = 0,

    @SerializedName("schedules")
    val schedules: List<RestaurantSchedule>?,

    @SerializedName("service")
    val service: Double? = null,

    @SerializedName("shippingAmount")
    val shippingAmount: Double? = null,

    @SerializedName("shippingAmountIsPercentage")
    val shippingAmountIsPercentage: Boolean = false,

    @SerializedName("shippingAmountRanges")
    val shippingAmountRanges: List<ShippingAmountRange>?,

    @SerializedName("shippingTax")
    val shippingTax: ShippingTax? = null,

    @SerializedName("shopMainCuisine")
    val shopMainCuisine: String? = null,

    @SerializedName("shopperType")
    val shopperType: String? = null,

    @SerializedName("sortingDistance")
    val sortingDistance: Double? = null,

    @SerializedName("speed")
    val speed: Double? = null,

    @SerializedName("stamps")
    val stamps: Stamp? = null,

    @SerializedName("state")
    val state: String = "",

    @SerializedName("topCategories")
    val topCategories: String = "",

    @SerializedName("useLiveOrderTracking")
    val useLiveOrderTracking: Boolean = false,

    @SerializedName("validReviewsCount")
    val validReviewsCount: Int = 0,

    @SerializedName("variableShippingFee")
    val variableShippingFee: Boolean = false,

    @SerializedName("vendorSponsoring")
    val vendorSponsoring: String? = null,

    @SerializedName("weighing")
    val weighing: Double = 0.0,

    @SerializedName("withLogistics")
    val withLogistics: Boolean = false
)
