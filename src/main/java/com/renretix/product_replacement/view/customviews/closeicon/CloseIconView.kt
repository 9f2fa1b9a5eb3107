/*
 * Shows a close icon button for a component and reports its clicks through a view model. Each
 * composition gets the view model keyed by the component id and attaches the current activity's
 * broker before it starts listening for the component. A later click sends the component through
 * that same view model.
 */
package com.renretix.product_replacement.view.customviews.closeicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.product_replacement.businesslogic.viewmodels.CloseIconViewModel

/**
 * Close icon button that forwards its clicks to the component's view model.
 */
class CloseIconView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: CloseIconViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = getComponent()?.id
        // Keyed by the component id, so views whose components share an id get the same view model
        // instance from the owner.
        componentViewModel = viewModel(
            key = componentId,
        )
        val broker = LocalContext.currentActivity().broker
        componentViewModel.attachBroker(broker)

        getComponent()?.let { componentViewModel.startListening(it) }

        FenixIconButton(
            icon = getFenixIconTheme().icon_close_outline,
            style = IconButtonStyle.iconButtonSecondaryMedium(),
            onClick = { getComponent()?.let { componentViewModel.sendClickEvent(it) } },
        )
    }
}
