/*
 * Holds the menu section returned for a cross-selling products request.
 */
package com.renretix.food_cross_selling.services.dtos

import com.renretix.models.models.shopping.food.MenuSectionV2
import com.renretix.models.results.WSResult

data class PCCrossSellingProductsResponse(val section: MenuSectionV2) : WSResult()
