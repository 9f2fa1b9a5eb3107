package com.renretix.services.pizzapizzamanager

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion
import com.renretix.models.results.BaseModel

/**
 * Gson fills promotions from the JSON "data" field, and this class exposes no accessor for it.
 */
class PizzaPizzaPromotionResult(@field:SerializedName("data") private val promotions: ArrayList<PizzaPizzaPromotion>) :
    BaseModel()
