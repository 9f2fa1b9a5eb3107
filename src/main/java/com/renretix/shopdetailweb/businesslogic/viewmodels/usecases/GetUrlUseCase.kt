/*
 * Declares a suspending operator that maps a FoodWebViewUiModel to a String.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel

interface GetUrlUseCase {
    suspend operator fun invoke(model : FoodWebViewUiModel) : String
}
