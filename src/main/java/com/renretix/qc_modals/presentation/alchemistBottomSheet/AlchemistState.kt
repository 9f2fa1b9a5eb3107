package com.renretix.qc_modals.presentation.alchemistBottomSheet

import com.renretix.qc_modals.domain.models.AlchemistComponent

/** The modal's content: loading, nothing to show (the request failed), or the resolved [data]. */
sealed class AlchemistState {
    object Loading : AlchemistState()

    object NoData : AlchemistState()

    data class Loaded(val data: AlchemistComponent) : AlchemistState()
}
