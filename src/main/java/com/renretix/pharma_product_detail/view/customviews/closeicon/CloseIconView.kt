/*
 * Draws a back-arrow icon button for one component and passes its taps to a CloseIconViewModel. On
 * each composition it looks up the view model in the current ViewModelStoreOwner, keyed by the
 * component id. It gives the view model the activity's broker, then the component with the
 * component manager, and only then builds the button. A tap passes the current component, which
 * may be null, to dispatchClick.
 */
package com.renretix.pharma_product_detail.view.customviews.closeicon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.CloseIconViewModel

class CloseIconView : BaseComponentView<ComponentDTO>() {
    /**
     * This is assigned on every composition before the button is built, and reading it before the
     * first composition throws because it is lateinit.
     */
    lateinit var componentViewModel: CloseIconViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentDTO = getComponent()
        val key = componentDTO?.id
        val viewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners with a default factory supply their own creation extras, and any other owner gets
        // empty extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
        componentViewModel = viewModel(
            key = key,
            modelClass = CloseIconViewModel::class.java,
            viewModelStoreOwner = viewModelStoreOwner,
            extras = extras,
        )
        // The hosting context must be an AlchemistOneActivity, or this cast throws
        // ClassCastException.
        val activity = LocalContext.current as AlchemistOneActivity
        val broker = activity.broker
        componentViewModel.initialize(broker)
        getComponent()?.let { componentViewModel.initialize(it, activity.getComponentManager()) }
        FenixIconButton(
            icon = getFenixIconTheme().icon_arrowleft_outline,
            style = IconButtonStyle.iconButtonSecondaryMedium(),
            onClick = { componentViewModel.dispatchClick(getComponent()) },
        )
    }
}
