/*
 * Builds accessibility semantics for a chip as a function object that fits anywhere a
 * SemanticsPropertyReceiver lambda is expected. The label, built from the chip type and checked
 * state, becomes both the content description and the text. The state description carries the
 * chip's own text.
 */
package com.renretix.checkout_summary.ui.components.tips

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import com.renretix.fenix.atoms.FenixChipType

internal class ChipSemanticsLambda(
    private val type: FenixChipType,
    private val isChecked: Boolean,
    private val text: String,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Action chips ignore isChecked. For example, a checked CHOICE chip yields the selection
        // prefix followed by ", Seleccionado".
        val label = when (type) {
            FenixChipType.CHOICE -> "Boton de selección" + (if (isChecked) ", Seleccionado" else ", No seleccionado")
            FenixChipType.FILTER -> "Botón de filtro" + (if (isChecked) ", Seleccionado" else ", No seleccionado")
            FenixChipType.ACTION -> "Botón de acción"
        }
        semantics.contentDescription = label
        semantics.text = AnnotatedString(label)
        semantics.stateDescription = "Boton de selección $text"
    }
}
