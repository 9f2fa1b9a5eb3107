/*
 * Renders a footer holding one full-width primary button whose label and enabled state come from
 * the component's CTAFooterDTO. Each composition fetches a view model keyed by the component id,
 * stores it in a field and gives it the activity broker's event handler. A click then reads that
 * field and the current component, and sends a CLICKED event with the component id through that
 * handler.
 */
package com.renretix.product_replacement.view.customviews.footer.ctafooter

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.product_replacement.businesslogic.viewmodels.CTAFooterViewModel

public class CTAFooterView : BaseComponentView<ComponentDTO>() {

    /**
     * Set during composition and read in the click handler, so reading it before SetComposeContent
     * has run throws.
     */
    lateinit var componentViewModel: CTAFooterViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val alchemistOneBroker = LocalContext.currentActivity().broker
        // Keying by component id gives each footer component its own view model instance in the
        // current owner.
        val footerViewModel = viewModel<CTAFooterViewModel>(key = getComponent()?.id)
        componentViewModel = footerViewModel
        footerViewModel.eventHandler = alchemistOneBroker.eventHandler

        val data by remember { derivedStateOf { getComponent()?.content as CTAFooterDTO } }

        FenixTheme {
            FenixFooterContainer(
                modifier = Modifier.height(IntrinsicSize.Min)
            ) {
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = data.label,
                    enabled = data.enabled ?: true,
                    modifier = Modifier.fillMaxWidth(1f),
                    size = fenixSizingTheme.fillParent,
                    onClick = {
                        val viewModel = componentViewModel
                        val clickedComponent = getComponent()
                        viewModel.eventHandler.sendEvent(
                            (clickedComponent as ComponentDTO).id,
                            EventTrigger.CLICKED
                        )
                    }
                )
            }
        }
    }
}
