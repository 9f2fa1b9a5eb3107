/*
 * Outcomes of a missing-product option flow: options to show with an optional preselected
 * position, an error, or the option the user chose.
 */
package com.renretix.detail.businesslogic.viewmodel

import com.renretix.detail.views.component.missingproduct.MissingProductOptionUiModel
import com.renretix.models.models.shopping.product.MissingProductOption

sealed class Result {
    class ShowOptions(
        val options: List<MissingProductOptionUiModel>,
        val selectedPosition: Int?
    ) : Result()

    object ShowError : Result()

    class OnLoadOptionSelected(
        val optionSelected: MissingProductOption
    ) : Result()
}
