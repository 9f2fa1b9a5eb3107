package com.renretix.location_flows.autocomplete.delivery.models

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * How a screen opens the autocomplete form (SearchAutoCompleteFragment's configuration branch): the header, search hint
 * and optional subtitle texts, the text the search box starts with, and whether cancelling closes the form, saved
 * addresses are listed and the toolbar shows.
 */
@Parcelize
data class AutocompleteConfigModelUi(
    @StringRes val header: Int,
    @StringRes val searchBoxHint: Int,
    @StringRes val subtitle: Int? = null,
    val searchBoxValue: String? = null,
    val forceCloseOnCancel: Boolean = true,
    val showUserAddressesSaved: Boolean = true,
    val showToolbar: Boolean = true,
) : Parcelable
