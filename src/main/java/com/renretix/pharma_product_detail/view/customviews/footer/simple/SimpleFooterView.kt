/*
 * Renders a product-detail footer in Compose as a loading skeleton, a plain primary button, or a
 * subtotal footer, chosen from the cart button value that an activity-scoped
 * ProductConfigurationViewModel exposes. A per-component FooterViewModel, keyed by the component
 * id and set up from the component DTO, supplies the child components drawn above the button and a
 * stream of footer states. Footer clicks go to FooterViewModel.onFooterClick, and OnClick states
 * collected from its stream are passed on to ProductConfigurationViewModel.onFooterAction.
 */
package com.renretix.pharma_product_detail.view.customviews.footer.simple

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.utils.getAlchemistOneBinding
import com.renretix.alchemist_one.view.ComposeComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.molecules.FenixSubtotalFooter
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.FooterViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.view.customviews.skeleton.buttonSkeletonLoader
import com.renretix.pharma_product_detail.view.genericviews.InnerFooterContainer

public class SimpleFooterView : ComposeComponentView<ComponentDTO>() {

    /**
     * Assigned inside SetComposeContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: FooterViewModel

    private lateinit var productConfigurationViewModel: ProductConfigurationViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The cast throws ClassCastException if the context is not a ComponentActivity; with the
        // activity as store owner, this view model instance is shared with everything else scoped
        // to that activity.
        val activity = LocalContext.current as ComponentActivity
        productConfigurationViewModel = viewModel<ProductConfigurationViewModel>(
            viewModelStoreOwner = activity,
            extras = activity.defaultViewModelCreationExtras,
        )
        val alchemistOneBinding = getAlchemistOneBinding(LocalContext)

        // Keying by the component id gives each footer component its own instance; when the id is
        // null the default key is used instead.
        componentViewModel = viewModel<FooterViewModel>(
            key = componentDTO?.getId(),
        )
        componentViewModel.apply() {
            // Set again on every recomposition, and requires the context to be an
            // AlchemistOneActivity or the cast throws.
            eventHandler = (LocalContext.current as AlchemistOneActivity).broker.eventHandler
        }

        // This runs in the composable body, so setUp is called on every recomposition, not once;
        // nothing is set up while componentDTO is null.
        componentDTO?.let { componentViewModel.setUp(it, alchemistOneBinding) }

        val componentList by componentViewModel.getComponentList().collectAsState()
        // The cast is non-nullable, so reading footerData throws if the DTO or its data is null or
        // is not a SimpleFooterDTO.
        val footerData by remember { derivedStateOf { componentDTO?.getData() as SimpleFooterDTO } }
        val cartButtonValue by productConfigurationViewModel.getCartButtonValue().observeAsState()
        val cartButtonLoading by productConfigurationViewModel.getCartButtonLoading().observeAsState()

        val prescriptionReady by productConfigurationViewModel.getPrescriptionReady().observeAsState()

        // Collection restarts when the component id changes; only OnClick states are acted on and
        // all other states are ignored.
        LaunchedEffect(componentDTO?.getId()) {
            componentViewModel.getFooterState()
                .collect { footerState ->
                    when (footerState) {
                        is FooterViewModel.FooterState.OnClick -> {
                            // Forwards the click's action model so the shared product
                            // configuration state reacts to the footer.
                            productConfigurationViewModel.onFooterAction(footerState.getFooterActionUIModel())
                        }
                        else -> Unit
                    }
                }
        }

        // Child components render first, then the title is resolved, e.g. subtotal "" falls back
        // to footerData's title while subtotal "12.50" is used as the title itself.
        InnerFooterContainer(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            footerData.getShowDivider().notNull(),
            content = {
                componentList.getItems().forEach { baseController ->
                    (baseController.getView() as ComposeComponentView<*>).SetComposeContent(modifier = Modifier)
                }

                val title =
                    if (cartButtonValue?.getButton()?.getSubtotal().isNullOrEmpty()) footerData.getTitle() else cartButtonValue?.getButton()?.getSubtotal() ?: ""

                if (cartButtonValue == null) {
                    // Shown until the cart button value's first emission, because observeAsState
                    // starts at null.
                    buttonSkeletonLoader(Modifier.padding(8.dp))
                } else {
                    // Without a subtotal only the plain button is shown
                    if (cartButtonValue?.getButton()?.getSubtotal().isNullOrEmpty()) {
                        // Missing button text becomes an empty label rather than falling back to
                        // footerData.
                        FenixButton(
                            style = ButtonStyle.primary(),
                            text = cartButtonValue?.getButton()?.getText() ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = LocalSizingTheme.current.spacingLayoutSmall,
                                    vertical = LocalSizingTheme.current.spacingLayoutSmall
                                ),
                            size = getFenixSizingTheme().fillParent,
                            onClick = {
                                componentDTO?.let {
                                    // Clicks are dropped when componentDTO is null.
                                    componentViewModel.onFooterClick(it)
                                }
                            }
                        )
                    } else
                        FenixSubtotalFooter(
                            title = title,
                            description = "",
                            showProgressLoader = cartButtonLoading.notNull(),
                            linkButton = prescriptionReady.notNull(),
                            linkButtonText = if (cartButtonValue?.getButton()?.getText().isNullOrEmpty()) footerData.getLinkButtonText() else cartButtonValue?.getButton()?.getText() ?: "",
                            onClick = {
                                componentDTO?.let {
                                    // Same click path as the plain button; the link button text
                                    // falls back to footerData's text only when the cart button
                                    // text is null or empty.
                                    componentViewModel.onFooterClick(it)
                                }
                            })
                }
            }
        )
    }
}
