package com.renretix.groceries_basket.businesslogic.viewmodels

import com.renretix.groceries_basket.models.BottomSheetData
import com.renretix.groceries_basket.models.ItemsReplacementOption
import com.renretix.groceries_basket.services.dtos.TermsAndConditionsData

/** The reliable age validation's progress and outcome. */
sealed class ReliableValidationState {
    object Idle : ReliableValidationState()

    object Loading : ReliableValidationState()

    data class Success(val reason: String?) : ReliableValidationState()

    data class FieldError(val dni: String?, val birthdate: String?) : ReliableValidationState()

    data class Error(val title: String?, val description: String) : ReliableValidationState()
}

/**
 * A bottom sheet the basket shows: the terms, the small-order fee, the document validation, the replacement options,
 * or a dismissed one.
 */
sealed class BottomSheetEvent {
    data class TyCValidation(val tyCData: TermsAndConditionsData) : BottomSheetEvent()

    object FeeWarning : BottomSheetEvent()

    data class DocumentValidation(val data: BottomSheetData) : BottomSheetEvent()

    object Dismissed : BottomSheetEvent()

    /** The replacement options' sheet of the basket's replacement block: its title and option. */
    data class ItemsReplacement(val title: String, val itemsReplacementEdit: ItemsReplacementOption) : BottomSheetEvent()
}
