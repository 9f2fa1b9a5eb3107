/*
 * Shows the awareness data as an informative, dismissible box message inside a row with horizontal
 * padding. Visibility is kept in remembered state, so once the box is closed it stays hidden while
 * this composable remains in the composition. A call-to-action link is added only when a label
 * exists, and it reports clicks through onComponentsEvent.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.instrumentawarenessbox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix.molecules.StringNode
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import w01.InstrumentAwarenessBoxData

@Composable
fun InstrumentAwarenessBoxView(instrumentAwarenessBoxData: InstrumentAwarenessBoxData, onComponentsEvent: ComponentsEvent) {
    // The flag starts true and survives recomposition; after the close handler sets it to false,
    // the early return below renders nothing.
    val isVisibleState = remember { mutableStateOf(true) }
    if (!isVisibleState.value) return
    // If callToActionLabel is null, callToAction stays null and no action is shown; otherwise a
    // click sends the whole data object to onCallToAction.
    val callToAction = instrumentAwarenessBoxData.callToActionLabel?.let {
        StringNode(it) {
            onComponentsEvent.onCallToAction(instrumentAwarenessBoxData)
        }
    }

    FenixTheme {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            // A null title or description is shown as an empty string. The trailing lambda only
            // sets the visibility flag to false.
            FenixBoxMessage(
                style = BoxMessageStyle.style(),
                state = BoxMessageStyle.State.informative,
                title = instrumentAwarenessBoxData.title ?: "",
                message = instrumentAwarenessBoxData.description ?: "",
                callToAction = callToAction
            ) { isVisibleState.value = false }
        }
    }
}
