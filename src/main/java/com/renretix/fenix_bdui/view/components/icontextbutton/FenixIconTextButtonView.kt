/*
 * Renders a server-driven component as an icon-and-text button and forwards taps to a view model.
 * Each composition obtains the view model, hands it the broker from the hosting activity, then
 * reads the component's content to fill the label, icon and test tag. A tap passes the current
 * component to the view model's click handler.
 */
package com.renretix.fenix_bdui.view.components.icontextbutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixIconTextButton
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_bdui.view.components.icontextbutton.model.FenixIconTextButtonContent
import com.renretix.fenix_foundation.foundations.styles.IconTextButtonStyle
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_bdui.view.prerevamp.icontextbutton.FenixIconTextButtonViewModel

class FenixIconTextButtonView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of every composition, so reading it before the first composition
     * throws.
     */
    internal lateinit var iconTextButtonViewModel: FenixIconTextButtonViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        iconTextButtonViewModel = viewModel()
        // The cast requires the hosting activity to be an AlchemistActivityBase; any other
        // activity throws here.
        val activity = LocalContext.current.findActivity() as AlchemistActivityBase
        iconTextButtonViewModel.setActivity(activity.getBroker())

        val fenixIconTextButtonContent by remember {
            derivedStateOf { getComponent()?.content as FenixIconTextButtonContent }
        }
        // The test tag prefers the content id and falls back to the component id's string form.
        StyleableWrapping(
            modifier = Modifier.testTag(fenixIconTextButtonContent.id ?: getComponent()?.id.toString()),
            content = fenixIconTextButtonContent
        ) {
                FenixIconTextButton(
                    text = fenixIconTextButtonContent.label,
                    style = IconTextButtonStyle.standardStyle(),
                    icon = getIconOrNull(
                        fenixIconTextButtonContent.icon.token,
                        fenixIconTextButtonContent.icon.theme.orEmpty()
                    ),
                ) {
                    // The click does nothing when no component is set; otherwise it passes the
                    // component and null to the view model.
                    getComponent()?.run {
                        iconTextButtonViewModel.onClick(this, null)
                    }
                }
        }
    }
}
