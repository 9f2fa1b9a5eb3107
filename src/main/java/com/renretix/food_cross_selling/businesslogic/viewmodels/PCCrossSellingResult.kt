/*
 * Result of building the cross-selling section: a UI model on success, or an error with no detail.
 */
package com.renretix.food_cross_selling.businesslogic.viewmodels

import com.renretix.food_cross_selling.view.uimodels.PCCrossSellingSectionUIModel

sealed class PCCrossSellingResult {
    data class Success(val uiModel: PCCrossSellingSectionUIModel) : PCCrossSellingResult()
    object Error : PCCrossSellingResult()
}
