package com.renretix.location_flows.address_form.delivery.helpers

import com.renretix.location_flows.address_form.delivery.models.UIAdditionalInfoFormModel
import com.renretix.location_flows.core.delivery.utils.complementLabelQuickWins
import com.renretix.location_flows.core.delivery.utils.getComplementLabel
import com.renretix.location_flows.core.delivery.utils.getNameButtonExperimentalAdditionalInfo
import com.renretix.location_flows.core.delivery.utils.getNotesLabel
import com.renretix.location_flows.core.delivery.utils.getNotesPlaceholder
import com.renretix.location_flows.core.delivery.utils.locationButtonContinueName
import com.renretix.location_flows.core.delivery.utils.notesLabelQuickWins
import com.renretix.location_flows.core.delivery.utils.notesPlaceholderQuickWins
import com.renretix.location_flows.core.delivery.utils.titleExperimentalAdditionalInfo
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
     * Overwrites the country-based hints with the quick-win texts only when reverse geocoding
     * cannot run; otherwise the model is left as built.
     */
    private suspend fun loadDataForQuickWins(additionalInfoFormModel: UIAdditionalInfoFormModel) =
        if (!canExecuteReverseGeoCoding.invoke()) {
            additionalInfoFormModel.noteHint = notesLabelQuickWins
            additionalInfoFormModel.notesPlaceholder = notesPlaceholderQuickWins
            additionalInfoFormModel.complementHint = complementLabelQuickWins
        } else {
            // No action needed
        }

    /**
     * The address state affects only the button name; the hints come from the current country.
     */
    override suspend fun getValuesAdditionalInfo(userAddressState: UserAddressState): UIAdditionalInfoFormModel =
        UIAdditionalInfoFormModel(
            title = titleExperimentalAdditionalInfo,
            locationButtonName = getNameButtonExperimentalAdditionalInfo(userAddressState),
            noteHint = getNotesLabel((locationFlowContextRepository.country?.code) ?: ""),
            notesPlaceholder = getNotesPlaceholder((locationFlowContextRepository.country?.code) ?: ""),
            complementHint = getComplementLabel((locationFlowContextRepository.country?.code) ?: ""),
        ).also {
            // Runs after construction so the quick-win texts replace the country texts in the
            // returned model.
            loadDataForQuickWins(additionalInfoFormModel = it)
        }

    override suspend fun getValuesAdditionalInfo(): UIAdditionalInfoFormModel =
        UIAdditionalInfoFormModel(
            title = titleExperimentalAdditionalInfo,
            locationButtonName = locationButtonContinueName,
            noteHint = getNotesLabel((locationFlowContextRepository.country?.code) ?: ""),
            notesPlaceholder = getNotesPlaceholder((locationFlowContextRepository.country?.code) ?: ""),
            complementHint = getComplementLabel(country = (locationFlowContextRepository.country?.code) ?: ""),
        ).also {
            // Same override as the state overload, so both entry points give the same hints.
            loadDataForQuickWins(additionalInfoFormModel = it)
        }
}
