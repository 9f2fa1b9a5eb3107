package com.renretix.services.pizzapizzamanager

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion
import com.renretix.models.results.BaseModel

/**
 * Gson fills promotions from the JSON "data" field; the menu reads them.
 */
class PizzaPizzaPromotionResult(@field:SerializedName("data") val promotions: ArrayList<PizzaPizzaPromotion>) :
    BaseModel()
