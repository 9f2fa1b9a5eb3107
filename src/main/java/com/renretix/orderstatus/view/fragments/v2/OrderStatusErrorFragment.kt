/*
 * Shows an order-status error screen whose title, message, illustration and footer buttons depend
 * on a page type passed in the fragment's arguments. onViewCreated reads that argument and matches
 * it, ignoring case, against two known page types, with anything else getting generic content. It
 * then resolves the strings, turns the illustration's enum name into a key, and builds the footer
 * before handing everything to a Compose screen. Footer clicks go to the activity-scoped view
 * model, so they act on state the host activity shares.
 */
package com.renretix.orderstatus.view.fragments.v2

import a6.q0_2
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.t0_2
import appinitres.AppInitStrings
import com.renretix.age_validation.view.activities.StringResourceLambdas
import com.renretix.cart_x.view.screens.cart.composables.StringResourceLambda
import com.renretix.logger.commons.view.BindingFragment
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.fenix.system.footer.FenixFooterData
import com.renretix.order_actions_webview.view.activities.ViewModelLambdas
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModel
import com.renretix.orderstatus.businesslogic.viewmodels.v2.OrderStatusViewModelImpl
import com.renretix.orderstatus.utils.enums.OrderStatusPageType
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import databinding.OrderStatusErrorFragmentBinding
import footeractions.FooterActionLambdas
import footertext.FooterTextLambdas
import insets.InsetsListenerLambdas
import orderstatuserror.ErrorContent
import orderstatusres.OrderStatusLayouts
import orderstatusres.OrderStatusStrings
import java.util.Locale

internal class OrderStatusErrorFragment : BindingFragment<OrderStatusErrorFragmentBinding>() {

    companion object {
        /**
         * Argument key under which callers must put the page type string; a missing key leaves
         * errorPageType null.
         */
        private const val PAGE_TYPE_TAG = "PAGE_TYPE"
    }

    override fun getLayoutId(): Int = OrderStatusLayouts.order_status_error_fragment

    /**
     * Scoped to the activity, so this is the same view model instance that the host activity and
     * its other fragments use.
     */
    private val orderStatusV2ViewModel: OrderStatusViewModel by activityViewModels<OrderStatusViewModelImpl>()
    private var errorPageType: String? = null

    override fun onViewCreated(view: View, savedViewInstanceState: Bundle?) {
        // While the initializer is enabled and still initializing, setup stops before super, so no
        // content, footer or insets listener is attached.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) return
        super.onViewCreated(view, savedViewInstanceState)

        errorPageType = arguments?.getString(PAGE_TYPE_TAG)
        // Both the argument and these values are lowercased, so "No_Internet" style casing
        // differences still match.
        val noInternetPageType = OrderStatusPageType.NO_INTERNET_CONNECTION_PAGE.value.lowercase()
        val doubleYaPageType = OrderStatusPageType.DOUBLE_YA_FAILURE_STATE_PAGE.value.lowercase()

        // A null or unknown page type falls to else; the no-internet branch borrows the app-init
        // message as its title.
        val content: ErrorContent = when (errorPageType?.lowercase()) {
            noInternetPageType -> ErrorContent(
                AppInitStrings.app_init_message,
                OrderStatusStrings.order_status_error_message,
                FenixIllustrationThemeExtension.illustration_connectionerror_disabled_1_mediumcomp
            )
            doubleYaPageType -> ErrorContent(
                OrderStatusStrings.double_ya_order_status_error_title,
                OrderStatusStrings.double_ya_order_status_error_message,
                FenixIllustrationThemeExtension.illustration_generalerror_disabled_1_mediumcomp
            )
            else -> ErrorContent(
                OrderStatusStrings.order_status_error_title,
                OrderStatusStrings.order_status_error_message,
                FenixIllustrationThemeExtension.illustration_generalerror_disabled_1_mediumcomp
            )
        }

        val title = getString(content.title)
        val message = getString(content.message)
        // For illustration_generalerror_disabled_1_mediumcomp this yields
        // "generalerrordisabled1mediumcomp"; without the prefix, substringAfter keeps the whole
        // name.
        val illustrationKey: String = content.illustration.name
            .substringAfter("illustration_")
            .replace("_", "")
            .lowercase(Locale.ROOT)

        // Only the double-ya page gets a secondary button; every other page type gets a single
        // primary button.
        val footer = if (errorPageType?.lowercase() == doubleYaPageType) {
            FenixFooterData.FenixFooterButtonData(
                primaryButtonText = FooterTextLambdas(::getString, 26),
                secondaryButtonText = StringResourceLambdas(::getString, 20),
                primaryButtonOnClick = ViewModelLambdas(orderStatusV2ViewModel, 1),
                secondaryButtonOnClick = t0_2(orderStatusV2ViewModel, 29),
            )
        } else {
            FenixFooterData.FenixFooterButtonData(
                primaryButtonText = StringResourceLambda(1, ::getString),
                primaryButtonOnClick = FooterActionLambdas(orderStatusV2ViewModel, 23),
            )
        }

        // Title and message are resolved before setContent, so recomposition reuses these strings
        // rather than reading resources again.
        binding.composeView.setContent {
            OrderStatusErrorScreen(
                illustration = illustrationKey,
                title = title,
                description = message,
                footer = footer
            )
        }
        this.view?.let { q0_2.d_2.n(it, InsetsListenerLambdas(6)) }
    }
}
