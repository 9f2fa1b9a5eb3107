/*
 * Renders a server-driven button with the Fenix button atom. SetComposeContent gets a view model,
 * gives it the broker from the current activity, reads the component's FenixButtonContent and
 * calls BDUIFenixButton inside StyleableWrapping. BDUIFenixButton turns the content's string
 * tokens into size, hierarchy and anatomy values. Clicks go back through the view's
 * buttonViewModel, so SetComposeContent must have run before a click.
 */
package com.renretix.fenix_bdui.view.components.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ParentStackOrientation
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.fenix_bdui.view.components.button.model.FenixButtonContent
import com.renretix.fenix.getIconOrNull

class FenixButtonView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on each composition of SetComposeContent; the click handler in BDUIFenixButton
     * reads it through the view.
     */
    lateinit var buttonViewModel: FenixButtonViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Unkeyed, so every FenixButtonView under the same ViewModelStoreOwner shares one
        // instance; the broker is set again on each recomposition.
        buttonViewModel = viewModel()
        buttonViewModel.setCompositionContext(LocalContext.currentActivity().getBroker())
        val fenixButtonContent by remember {
            // The component must exist and carry FenixButtonContent; a null component or another
            // content type makes the cast throw.
            derivedStateOf { getComponent()?.content as FenixButtonContent }
        }
        StyleableWrapping(content = fenixButtonContent) {
            BDUIFenixButton(this, fenixButtonContent, getComponent())
        }
    }
}

@Composable
fun BDUIFenixButton(
    view: FenixButtonView,
    content: FenixButtonContent,
    dto: ComponentDTO?
) {
    val icon = content.icon
    // Matching ignores case, so "LARGE" gives Large. Null (through the empty string) or any other
    // token, such as "small", falls back to Medium.
    val size = when (content.size?.lowercase() ?: "") {
        "medium" -> FenixButtonSize.Medium
        "large" -> FenixButtonSize.Large
        else -> FenixButtonSize.Medium
    }
    // If both ids are null, the tag is the string "null".
    val fenixModifier = Modifier.testTag((content.id ?: dto?.id).toString())
    val text = content.label
    // Needs an exact match to an entry's value; a missing or unknown token throws during
    // composition.
    val hierarchy = FenixButtonHierarchy.entries.firstOrNull { hierarchy ->
        hierarchy.value == content.hierarchy
    } ?: throw Exception("Invalid hierarchy token")
    // A null anatomy gives Default; an unknown token throws in getAnatomyFromToken.
    val anatomy = content.anatomy?.let {
        FenixButtonAnatomy.getAnatomyFromToken(it)
    } ?: FenixButtonAnatomy.Default
    val leadingIcon = icon?.let { getIconOrNull(it.name, it.variant.orEmpty()) }
    // Buttons inside a vertical stack fill the parent width
    val frameModifier = when (view.parentStackOrientation()) {
        ParentStackOrientation.VERTICAL -> Modifier.fillMaxWidth()
        else -> Modifier
    }

    FenixButton(
        hierarchy = hierarchy,
        size = size,
        text = text,
        anatomy = anatomy,
        icon = leadingIcon,
        modifier = fenixModifier.then(frameModifier),
        enabled = content.isEnabled ?: true,
        loading = content.loading ?: false,
        onClick = {
            dto?.let {
                // Clicks do nothing without a DTO; the second argument is always null here.
                view.buttonViewModel.onClick(it, null)
            }
        }
    )
}
