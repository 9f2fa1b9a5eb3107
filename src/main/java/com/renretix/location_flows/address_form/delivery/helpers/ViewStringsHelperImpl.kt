/*
 * Builds the additional-info form model from country-specific labels. When reverse geocoding is
 * not allowed, it then overwrites the note hint, notes placeholder and complement hint with the
 * quick-wins texts. Both public methods share the title and label lookups and differ only in the
 * location button label. Because the model is changed after it is built, those three fields must
 * stay writable.
 */
package com.renretix.location_flows.address_form.delivery.helpers

import com.renretix.location_flows.address_form.delivery.models.UIAdditionalInfoFormModel
import com.renretix.location_flows.core.delivery.utils.getComplementLabelQuickWins
import com.renretix.location_flows.core.delivery.utils.getComplementLabel
import com.renretix.location_flows.core.delivery.utils.getNameButtonExperimentalAdditionalInfo
import com.renretix.location_flows.core.delivery.utils.getNotesLabel
import com.renretix.location_flows.core.delivery.utils.getNotesPlaceholder
import com.renretix.location_flows.core.delivery.utils.getLocationButtonContinueName
import com.renretix.location_flows.core.delivery.utils.getNotesLabelQuickWins
import com.renretix.location_flows.core.delivery.utils.getNotesPlaceholderQuickWins
import com.renretix.location_flows.core.delivery.utils.getTitleExperimentalAdditionalInfo
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCoding
import com.renretix.models.enums.UserAddressState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewStringsHelperImpl @Inject constructor(
    private val locationFlowContextRepository: LocationFlowContextRepository,
    private val canExecuteReverseGeoCoding: CanExecuteReverseGeoCoding,
) : ViewStringsHelper {
    /**
     * Suspends on the use case; when it returns true, the model keeps its country-based texts.
     */
    private suspend fun loadDataForQuickWins(additionalInfoFormModel: UIAdditionalInfoFormModel) =
        if (!canExecuteReverseGeoCoding.invoke()) {
            additionalInfoFormModel.noteHint = getNotesLabelQuickWins()
            additionalInfoFormModel.notesPlaceholder = getNotesPlaceholderQuickWins()
            additionalInfoFormModel.complementHint = getComplementLabelQuickWins()
        } else {
            // No action needed
        }

    /**
     * The button label depends on userAddressState. A missing country passes an empty country code
     * to the label helpers.
     */
    override suspend fun getValuesAdditionalInfo(userAddressState: UserAddressState): UIAdditionalInfoFormModel =
        UIAdditionalInfoFormModel(
            title = getTitleExperimentalAdditionalInfo(),
            locationButtonName = getNameButtonExperimentalAdditionalInfo(userAddressState),
            noteHint = getNotesLabel((locationFlowContextRepository.country?.code) ?: ""),
            notesPlaceholder = getNotesPlaceholder((locationFlowContextRepository.country?.code) ?: ""),
            complementHint = getComplementLabel((locationFlowContextRepository.country?.code) ?: ""),
        ).also {
            // Runs after construction so the quick-wins texts replace the country-based ones; the
            // same instance is returned.
            loadDataForQuickWins(additionalInfoFormModel = it)
        }

    /**
     * Uses the generic continue label for the location button instead of a state-based one.
     */
    override suspend fun getValuesAdditionalInfo(): UIAdditionalInfoFormModel =
        UIAdditionalInfoFormModel(
            title = getTitleExperimentalAdditionalInfo(),
            locationButtonName = getLocationButtonContinueName(),
            noteHint = getNotesLabel((locationFlowContextRepository.country?.code) ?: ""),
            notesPlaceholder = getNotesPlaceholder((locationFlowContextRepository.country?.code) ?: ""),
            complementHint = getComplementLabel(countryCode = (locationFlowContextRepository.country?.code) ?: ""),
        ).also {
            // Same overwrite step as the other variant, applied to the returned instance.
            loadDataForQuickWins(additionalInfoFormModel = it)
        }
}
