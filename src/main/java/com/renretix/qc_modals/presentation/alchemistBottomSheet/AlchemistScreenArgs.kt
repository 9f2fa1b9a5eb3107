package com.renretix.qc_modals.presentation.alchemistBottomSheet

import androidx.lifecycle.SavedStateHandle
import com.renretix.qc_modals.domain.models.AlchemistRequest

/** The sheet destination's arguments, as its route names them. */
internal const val ARG_SCREEN_ID = "screenId"
internal const val ARG_LATITUDE = "latitude"
internal const val ARG_LONGITUDE = "longitude"
internal const val ARG_VENDOR_ID = "vendorId"
internal const val ARG_TITLE = "title"
internal const val ARG_SHOW_HANDLER_ARROW = "showHandlerArrow"

/** The modal to resolve: the destination's screen id at its coordinates, for its shop (-1: none). */
internal fun getScreenArgs(savedStateHandle: SavedStateHandle): AlchemistRequest = AlchemistRequest(
    id = savedStateHandle.get<String>(ARG_SCREEN_ID).orEmpty(),
    latitude = savedStateHandle.get<String>(ARG_LATITUDE)?.toDoubleOrNull() ?: 0.0,
    longitude = savedStateHandle.get<String>(ARG_LONGITUDE)?.toDoubleOrNull() ?: 0.0,
    vendorId = savedStateHandle.get<String>(ARG_VENDOR_ID)?.toLongOrNull() ?: -1L,
)

internal fun getTitle(savedStateHandle: SavedStateHandle): String = savedStateHandle.get<String>(ARG_TITLE).orEmpty()

internal fun getShowHandlerArrow(savedStateHandle: SavedStateHandle): Boolean =
    savedStateHandle.get<String>(ARG_SHOW_HANDLER_ARROW)?.toBoolean() ?: false
