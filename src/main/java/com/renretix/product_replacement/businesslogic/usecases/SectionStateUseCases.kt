package com.renretix.product_replacement.businesslogic.usecases

import com.renretix.product_replacement.businesslogic.sections.SectionState
import com.renretix.product_replacement.businesslogic.sections.SectionsStateRepository

/** The state of the section of the missing product [id]. */
class GetSectionStateUseCase(private val repository: SectionsStateRepository) {
    operator fun invoke(id: String): SectionState = repository.getSectionState(id)
}

/** Sets the state of the section of the missing product [id]. */
class SetSectionStateUseCase(private val repository: SectionsStateRepository) {
    operator fun invoke(id: String, state: SectionState) = repository.setSectionState(id, state)
}

/** Forgets every section's state (the flow ends or starts again). */
class ClearAllSectionsStatesUseCase(private val repository: SectionsStateRepository) {
    operator fun invoke() = repository.clear()
}

/** How many sections the user has answered (a product chosen or the refund taken). */
class GetDoneSectionsQuantityUseCase(private val repository: SectionsStateRepository) {
    operator fun invoke(): Int = repository.getSectionStates().values.count {
        it is SectionState.Items || it == SectionState.Skipped
    }
}

/** Marks every section still to be answered as failed, so the screen points them out. */
class HighlightAllPendingSectionsUseCase(private val repository: SectionsStateRepository) {
    operator fun invoke() = repository.highlightPending()
}
