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
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.product_replacement.businesslogic.viewmodels.CTAFooterViewModel

public class CTAFooterView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: CTAFooterViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The cast requires the hosting context to be an AlchemistOneActivity; any other host
        // throws here.
        val alchemistOneBroker = (LocalContext.current as AlchemistOneActivity).broker
        // Keying by component id gives each footer instance its own view model; a null id shares
        // the default one.
        val footerViewModel = viewModel<CTAFooterViewModel>(key = component?.id)
        // Stored in a field so the click handler reaches the same instance; it is uninitialized
        // until first composition.
        componentViewModel = footerViewModel
        footerViewModel.eventHandler = alchemistOneBroker.eventHandler
        // Binding runs on every recomposition, not once, and is skipped when there is no
        // component.
        component?.let {
            componentViewModel.bind(it, alchemistOneBroker.componentContext)
        }

        // The unchecked cast throws if the content is not a CTAFooterDTO.
        val data by remember { derivedStateOf { component?.content as CTAFooterDTO } }

        // A null enabled flag counts as enabled.
        FenixTheme {
            FenixFooterContainer(
                modifier = Modifier.height(IntrinsicSize.Min),
                enabled = data.enabled ?: true
            ) {
                // The click sends the component's dismiss event as CLICKED, and the cast fails if
                // the component is null at that moment.
                FenixButton(
                    buttonStyle = ButtonStyle.primary(),
                    label = data.label,
                    modifier = Modifier.fillMaxWidth(1f),
                    size = fenixSizingTheme.fillParent,
                    onClick = {
                        val viewModel = componentViewModel
                        val clickedComponent = component
                        viewModel.eventHandler.process(
                            (clickedComponent as ComponentDTO).dismissOnEvent(),
                            EventTrigger.CLICKED
                        )
                    }
                )
            }
        }
    }
}
