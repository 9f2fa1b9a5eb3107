package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.renretix.alchemist_one.businesslogic.managers.ActionHandler
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/** What the user does on the sheet that asks whether to leave the replacement: leave it, or close the sheet. */
enum class ExitFlowInteraction { Exit, Close }

/** The sheet that asks whether to leave the replacement: its texts, as the close icon's event carries them. */
data class ExitFlowData(
    val title: String,
    val message: String?,
    val exitText: String,
    val stayText: String,
)

/** The leave-the-replacement sheet: its question, then the leave and stay buttons. */
@Composable
internal fun BottomSheetContent(data: ExitFlowData, interaction: (ExitFlowInteraction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(fenixSizingTheme.spacingComponentLarge),
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium)
    ) {
        FenixText(text = data.title, typography = fenixTypographyTheme.textTitleMedium, color = fenixColorTheme.textColorPrimary)
        data.message?.let {
            FenixText(text = it, typography = fenixTypographyTheme.textBaseMedium, color = fenixColorTheme.textColorSecondary)
        }
        FenixButton(
            style = ButtonStyle.buttonPrimaryLargeDefault(),
            text = data.exitText,
            modifier = Modifier.fillMaxWidth(),
            onClick = BottomSheetContentExitLambda(interaction)
        )
        FenixButton(
            style = ButtonStyle.buttonSecondaryLargeDefault(),
            text = data.stayText,
            modifier = Modifier.fillMaxWidth(),
            onClick = BottomSheetContentCloseLambda(interaction)
        )
    }
}

/** Shows the leave-the-replacement sheet on the screen's scaffold; leaving runs [onExit]. */
internal object ExitFlowBottomSheet {
    fun showExitFlowBottomSheet(
        params: ExitFlowData,
        scaffoldState: FenixScaffoldState,
        focusManager: FocusManager,
        onExit: () -> Unit,
    ) {
        val content = ExitFlowBottomSheetContent(params, onExit, scaffoldState, focusManager)
        scaffoldState.setSheetContent { with(content) { invoke() } }
        scaffoldState.show()
    }
}

/** The close icon's "close" action: the screen ends the flow. */
internal class CloseActionHandler(private val onClose: () -> Unit) : ActionHandler {
    override val actionId: String = "close"

    override fun handle(properties: Map<String, Any?>) = onClose()
}

/** The close icon's "exit_flow" action: the screen asks, with the action's texts, whether to leave the flow. */
internal class ExitFlowActionHandler(private val onOpenBottomSheet: (ExitFlowData) -> Unit) : ActionHandler {
    override val actionId: String = "exit_flow"

    override fun handle(properties: Map<String, Any?>) {
        onOpenBottomSheet(
            ExitFlowData(
                title = properties["title"]?.toString() ?: return,
                message = properties["message"]?.toString(),
                exitText = properties["exitText"]?.toString() ?: return,
                stayText = properties["stayText"]?.toString() ?: return,
            )
        )
    }
}
