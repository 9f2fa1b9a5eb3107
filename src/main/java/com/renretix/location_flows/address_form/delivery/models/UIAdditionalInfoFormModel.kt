package com.renretix.location_flows.address_form.delivery.models

import androidx.annotation.StringRes

/**
 * The texts of the additional address information form (string resources): its title and button, and the hints of
 * the notes and complement fields, which ViewStringsHelper replaces with the quick-win texts when reverse geocoding
 * can't run.
 */
data class UIAdditionalInfoFormModel(
    @StringRes val title: Int,
    @StringRes val locationButtonName: Int,
    @StringRes var noteHint: Int,
    @StringRes var notesPlaceholder: Int,
    @StringRes var complementHint: Int,
)
