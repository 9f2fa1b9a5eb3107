/*
 * Renders a server-driven icon button. Each composition fetches a FenixIconButtonViewModel, binds
 * it to the broker of the hosting AlchemistActivityBase, and reads FenixIconButtonContent from the
 * component. The size string is mapped to a secondary IconButtonStyle, and clicks pass the current
 * component DTO to the view model.
 */
package com.renretix.fenix_bdui.view.components.iconbutton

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
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix_bdui.view.components.iconbutton.model.FenixIconButtonContent
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix.getIcon

class FenixIconButtonView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of SetComposeContent; reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var iconButtonViewModel: FenixIconButtonViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse the same object.
        iconButtonViewModel = viewModel<FenixIconButtonViewModel>()
        val context = LocalContext.current
        // The cast requires the context to resolve to an AlchemistActivityBase; binding repeats on
        // every recomposition.
        val activity = findActivity(context) as AlchemistActivityBase
        iconButtonViewModel.bindActivity(activity.getBroker())
        val fenixIconButtonContent by remember { derivedStateOf { getComponent()?.content as FenixIconButtonContent } }
        val icon = fenixIconButtonContent.icon

        val size = fenixIconButtonContent.size
        // Unknown sizes fall back to the small style, e.g. "xl" gives iconButtonSecondarySmall,
        // the same as "small".
        val sizeStyle : IconButtonStyle = when (size) {
            "small" -> IconButtonStyle.iconButtonSecondarySmall()
            "large" -> IconButtonStyle.iconButtonSecondaryLarge()
            "medium" -> IconButtonStyle.iconButtonSecondaryMedium()
            else -> IconButtonStyle.iconButtonSecondarySmall()
        }

        // Explicit testTag first, else the component id as text ("null" with no component).
        val testTag = fenixIconButtonContent.testTag ?: getComponent()?.id.toString()
        StyleableWrapping(modifier = Modifier.testTag(testTag), content = fenixIconButtonContent) {
            // onClick reads getComponent() at click time and does nothing if it is null. A null
            // isEnabled leaves the button enabled.
            FenixIconButton(
                icon = getIcon(icon.name, icon.family.orEmpty()),
                style = sizeStyle,
                onClick = {
                    getComponent()?.let { dto -> iconButtonViewModel.onClick(dto, null)
                    }
                },
                enabled = fenixIconButtonContent.isEnabled ?: true
            )
        }
    }
}
