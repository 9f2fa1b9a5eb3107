/*
 * Holds one upselling product as Gson maps it from JSON: every property reads the key named in its
 * annotation, nested values such as options, tax, subsidy, measurement unit and campaigns become
 * their own types, and only id, itemId and name must be given when it is built in Kotlin.
 */
package com.renretix.food_cart.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.MenuProduct.Tax

/**
 * Some keys differ from property names: JSON index fills order, applyDiscount fills
 * appliesDiscount, optionGroups fills options and oneClickEnabled fills
 * oneClickEnabledByCampaigns, so renaming a property keeps the wire format but changing an
 * annotation breaks it. Flags default to false, maxQuantity to 0 and campaigns to an empty list.
 */
data class UpsellingProductResult(
    @SerializedName("id")
    val id: Long,
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("index")
    val order: Int? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("isPremiumPlacement")
    val isPremiumPlacement: Boolean = false,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("applyDiscount")
    val appliesDiscount: Boolean = false,
    @SerializedName("isPriceFrom")
    val isPriceFrom: Boolean = false,
    @SerializedName("optionGroups")
    val options: ArrayList<MenuProductOption>? = null,
    @SerializedName("hasCustomPhoto")
    val hasCustomPhoto: Boolean = false,
    @SerializedName("requiresAgeCheck")
    val requiresAgeCheck: Boolean = false,
    @SerializedName("tax")
    val tax: Tax? = null,
    @SerializedName("maxQuantity")
    val maxQuantity: Int = 0,
    @SerializedName("hidesPrice")
    val hidesPrice: Boolean = false,
    @SerializedName("foodCategoryTag")
    val foodCategoryTag: FoodCategoryTag? = null,
    @SerializedName("prescriptionBehaviour")
    val prescriptionBehaviour: String? = null,
    @SerializedName("measurementUnit")
    val measurementUnit: MeasurementUnit? = null,
    @SerializedName("pricePerMeasurementUnit")
    val pricePerMeasurementUnit: Double? = null,
    @SerializedName("subsidizedProduct")
    val subsidizedProduct: SubsidizedProduct? = null,
    @SerializedName("infoLabels")
    val infoLabels: NutritionFacts? = null,
    @SerializedName("campaigns")
    val campaigns: List<CampaignItem> = arrayListOf(),
    @SerializedName("isFavourite")
    val isFavourite: Boolean? = null,
    @SerializedName("oneClickEnabled")
    val oneClickEnabledByCampaigns: Boolean? = null,
)
