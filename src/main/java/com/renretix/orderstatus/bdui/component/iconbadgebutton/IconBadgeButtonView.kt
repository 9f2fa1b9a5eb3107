/*
 * Renders a server-driven icon button with an optional count badge inside the Fenix theme. The
 * button is backed by an OrderStatusEventsViewModel that is scoped to the current
 * ViewModelStoreOwner and keyed by the component id. Each composition gets the activity's click
 * manager, sets up the view model with the component and maps the badge values to style inputs. It
 * reports the component as shown once per id and forwards clicks to the view model.
 */
package com.renretix.orderstatus.bdui.component.iconbadgebutton

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.orderstatus.bdui.component.iconbadgebutton.model.IconBadgeButtonContent
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel

class IconBadgeButtonView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on every composition of SetComposeContent, so reading it before the first
     * composition throws.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val id = getComponent()?.id
        val navController = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Keying by component id gives each component its own instance within the same owner; a
        // null id uses the default key, so components without an id share one instance.
        componentViewModel = viewModel(
            modelClass = OrderStatusEventsViewModel::class.java,
            viewModelStoreOwner = navController,
            key = id
        )

        val context = LocalContext.current
        val activity = context.findActivity()
        // The cast throws if the hosting activity is not an AlchemistActivity.
        val iOnClickManager = (activity as AlchemistActivity)
            .getManagerProvider()
            .getOnClickManager()

        // Runs on every recomposition, not only the first one.
        getComponent()?.let { componentViewModel.setUp(it, iOnClickManager) }
        // The cast throws if the content is not IconBadgeButtonContent, and also when the
        // component or its content is null.
        val content by rememberUpdatedState(getComponent()?.content as IconBadgeButtonContent)
        // Badge state and style are resolved again whenever the content's badge values change
        val badgeState = remember(content.badge?.state) {
            // For example, "accent" maps to accent, while a missing badge, a null state or any
            // other string falls back to default_.
            when (content.badge?.state) {
                "default" -> BadgeStyle.State.default_
                "accent" -> BadgeStyle.State.accent
                else -> BadgeStyle.State.default_
            }
        }
        val badgeStyleString = content.badge?.style
        // For example, a count of 3 shows the badge, a count of 0 hides it, and no badge at all
        // also hides it.
        val showBadge = content.badge?.let { it.count != 0 } ?: false

        val dto = getComponent()
        // Restarts only when the id changes, so onComponentShown fires once per distinct id rather
        // than on every recomposition.
        LaunchedEffect(dto?.id) {
            componentViewModel.onComponentShown()
        }

        FenixTheme {
            StyleableWrapping(container = content) {
                // Visibility and enabled state are true only when the flags are explicitly true,
                // so null hides or disables the button. The click handler reads the component
                // again at click time.
                IconBadgeButton(
                    isVisible = content.iconButton.visible == true,
                    bodyLeft = content.iconButton.body.left,
                    bodyRight = content.iconButton.body.right,
                    imageLeftUrl = content.iconButton.imageUrl,
                    isEnabled = content.iconButton.enabled == true,
                    isBadgeVisible = showBadge,
                    badgeText = badgeStyleString,
                    badgeState = badgeState,
                    badgeCount = content.badge?.count
                ) { getComponent()?.let { componentViewModel.onButtonClicked(it) } }
            }
        }
    }
}
