/*
 * Renders an ActionOpenModal as a FenixModal whose buttons pass their action lists to callbacks
 * supplied by the caller. The title and message parts are each joined into one string, and a
 * button appears only when the model has one.
 */
package com.renretix.fintech_checkout.summary.presentation.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTitle
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.open_modal.ActionOpenModal
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item.ButtonItemActionDto

private val title: SummaryTitle = SummaryTitle(
    listOf(
        SummaryText("Titulo"),
        SummaryText("Bueno")
    )
)

private val message: SummaryTitle = SummaryTitle(
    listOf(
        SummaryText("Mensaje dentro del modal"),
        SummaryText("segundo mensaje dentro del modal")
    )
)

private val primaryButtonData = ButtonItemActionDto(text = "Primario")
private val secondaryButtonData = ButtonItemActionDto(text = "Secundario")

@Composable
fun SummaryModal(
    actionOpenModal: ActionOpenModal,
    primaryButtonClick: ((List<ActionDto>) -> Unit)? = null,
    secondaryButtonClick: ((List<ActionDto>) -> Unit)? = null
) {
    Box {
        // Remembered so visibility survives recomposition. It starts as true, so the modal shows
        // on the first composition.
        val modalVisibleState = remember { mutableStateOf(true) }
        FenixModal(
            isVisible = modalVisibleState,
            title = actionOpenModal.title?.texts?.joinToString(" ").orEmpty(),
            body = actionOpenModal.message?.texts?.joinToString(" ").orEmpty(),
            primaryButton = actionOpenModal.primaryButton?.let {
                ModalButtonSpec(
                    text = it.text,
                    onClick = { primaryButtonClick?.invoke(it.actions.orEmpty()) },
                )
            },
            secondaryButton = actionOpenModal.secondaryButton?.let {
                ModalButtonSpec(
                    text = it.text,
                    onClick = { secondaryButtonClick?.invoke(it.actions.orEmpty()) }
                )
            },
            scope = this,
            showCloseButton = false,
        )
    }
}
