/*
 * Renders a footer holding one full-width primary button; a click sends a NAVIGATE event with this
 * component's id. The hosting context must be an AlchemistOneActivity. Its broker supplies the
 * event handler placed on the CTAFooterViewModel, and the activity supplies the component manager
 * used to initialize it. The view model is keyed by component id. The button's text and enabled
 * state come from the content, cast to CTAFooterDTO.
 */
package com.renretix.pharma_product_detail.view.customviews.footer.cta_footer

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.CTAFooterViewModel

class CTAFooterView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: CTAFooterViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val context = LocalContext.current
        // Throws ClassCastException if the composable is hosted in any context other than an
        // AlchemistOneActivity.
        val alchemistOneManager = (context as AlchemistOneActivity).broker
        // The view model type is inferred from the CTAFooterViewModel field, and the component id
        // keys one instance per footer.
        componentViewModel = viewModel(viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }, key = getComponent()?.id)
        // The click handler below reads eventHandler from the view model, so it must be set here;
        // it is overwritten on each composition.
        componentViewModel.eventHandler = alchemistOneManager.eventHandler

        getComponent()?.let {
            componentViewModel.initialize(it, context.getComponentManager())
        }

        val ctaFooterDTO by remember {
            derivedStateOf {
                getComponent()?.content as CTAFooterDTO
            }
        }

        FenixTheme {
            FenixFooterContainer(
                modifier = Modifier
                    .height(IntrinsicSize.Min),
            ) {
                FenixButton(
                    enabled = ctaFooterDTO.enabled ?: true,
                    text = ctaFooterDTO.text,
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    size = FenixSizingTheme.fillParent,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        componentViewModel.eventHandler.sendEvent(
                            (getComponent() as ComponentDTO).id,
                            EventTrigger.NAVIGATE
                        )
                    }
                )
            }
        }
    }
}
