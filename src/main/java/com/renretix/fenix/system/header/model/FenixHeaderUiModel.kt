package com.renretix.fenix.system.header.model

import androidx.compose.runtime.Composable

/**
 * What a [com.renretix.fenix.system.header.FenixHeader] shows besides its bar: a title row and an
 * actions row below it (tabs, chips), each left out when null; or, in a header drawn as one row,
 * what it shows in its title place ([titleContent]).
 */
data class FenixHeaderUiModel(
    val titleSlot: (@Composable () -> Unit)? = null,
    val actionsSlot: (@Composable () -> Unit)? = null,
    val titleContent: (@Composable () -> Unit)? = null,
)
