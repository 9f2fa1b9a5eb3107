/*
 * Groups the product UI models shown together in one cross-selling section.
 */
package com.renretix.food_cross_selling.view.uimodels

data class PCCrossSellingSectionUIModel(
    val products: List<PCCrossSellingProductUIModel>,
)
