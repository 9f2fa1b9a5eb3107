package com.renretix.orderstatus.bdui.component.orderdetailscomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.model.OrderDetailsV3Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.toModifier
import kotlin.jvm.internal.m_2

internal class OrderDetailsV3View : BaseComponentView<ComponentDTO>() {
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val component = currentComponent()
        val key = component?.id
        // Composing without a view model store owner is treated as a setup error and fails
        // immediately.
        val currentViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        // Keying by component id gives each component its own view model in the same store owner;
        // with a null id, every such component shares the default instance.
        componentViewModel = viewModel(
            modelClass = OrderStatusEventsViewModel::class.java,
            viewModelStoreOwner = currentViewModelStoreOwner,
            key = key,
            extras = if (currentViewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                currentViewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )
        // Resolves the hosting activity from the composition's context
        val activity = m_2.w(LocalContext.current) as AlchemistActivity
        val initCart = activity.alchemistViewModel.componentsManager
        val componentInit = currentComponent()
        // This call runs on every recomposition whenever a component is present, so initialize
        // must tolerate repeated calls.
        componentInit?.let { componentViewModel.initialize(componentInit, initCart) }

        val component2 = currentComponent()
        // The cast fails with a ClassCastException when the component is null or its content is
        // another type, so this view only works with OrderDetailsV3Content.
        val content by rememberUpdatedState(component2?.content as OrderDetailsV3Content)

        FenixTheme {
            StyleableWrapping(
                modifier = toModifier(content.layoutAttributes).padding(
                    start = 0.dp,
                    top = fenixSizingTheme.spacingComponentMedium,
                    end = 0.dp,
                    bottom = fenixSizingTheme.spacingComponentLarge
                ),
                style = content
            ) {
                OrderDetailsV3(
                    deliveryDetailTitle = content.deliveryDetail.texts.title,
                    deliveryDetailSubtitle = content.deliveryDetail.texts.subtitle,
                    paymentDetailTitle = content.paymentDetail.texts.subtitle,
                    paymentDetailSubtitle = content.paymentDetail.texts.title,
                    paymentDetailSubtitle2 = content.paymentDetail.texts.description,
                    paymentDetailSubtitle2Icon = content.paymentDetail.image?.secondaryIcon,
                    showPDICSection = content.showPDICSection,
                    deliveryIcon = {
                        OrderDetailIcon(
                            url = content.deliveryDetail.image?.icon?.background?.url,
                            backgroundColor = content.deliveryDetail.image?.icon?.background?.color,
                            iconUrl = content.deliveryDetail.image?.icon?.url,
                            iconColor = content.deliveryDetail.image?.icon?.color,
                            testTag = "order_detail_icon"
                        )
                    },
                    paymentIcon = {
                        OrderDetailIcon(
                            url = content.paymentDetail.image?.icon?.background?.url,
                            backgroundColor = content.paymentDetail.image?.icon?.background?.color,
                            iconUrl = content.paymentDetail.image?.icon?.url,
                            iconColor = content.paymentDetail.image?.icon?.color,
                            testTag = "payment_icon"
                        )
                    },
                    openWhatsApp = { currentComponent()?.let { componentViewModel.openWhatsApp(it) } }
                )
            }
        }
    }
}
