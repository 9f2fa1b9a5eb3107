/*
 * Draws a footer with child information texts above a row that pairs a completed-sections counter
 * with a confirm button. SetComposeContent gets a FooterViewModel keyed by the component id, gives
 * it the activity broker, and reads the done count and the current interaction from its LiveData.
 * A separate ComponentViewModel supplies the child controllers. Totals, texts and the button label
 * come from the component content read as FooterDTO. The render helpers run only inside
 * SetComposeContent, after componentViewModel is assigned, and the button click hands the
 * component and remaining count back to that view model.
 */
package com.renretix.product_replacement.view.customviews.footer.replacement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixFooterContainer
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.product_replacement.businesslogic.viewmodels.FooterViewModel
import java.io.Serializable
import com.renretix.product_replacement.utils.showMessage
import com.renretix.R

class FooterView : BaseComponentView<ComponentDTO>() {

    @Composable
    private fun renderInfoAndConfirmSection(
        doneSectionsQuantity: Serializable,
        remainingSections: Int,
        remainingSectionNexo: String,
        remainingSectionSubtitle: String,
        buttonText: String,
        loading: Boolean
    ) =
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The info side takes 45% of the width and the button side 55%, with medium spacing
            // keeping the counter text off the button.
            Row(
                modifier = Modifier
                    .weight(0.45f)
                    .padding(end = fenixSizingTheme.spacingComponentMedium)
            ) {
                renderInfoSection(
                    doneSectionsQuantity,
                    remainingSections,
                    remainingSectionNexo,
                    remainingSectionSubtitle
                )
            }
            Row(modifier = Modifier.weight(0.55f)) {
                // getComponent() is read at render time, so the click handler captures whatever
                // component is current during this composition.
                renderConfirmSection(buttonText, remainingSections, getComponent(), loading)
            }
        }

    /**
     * This is reassigned on every composition of SetComposeContent. Reading it before the first
     * composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: FooterViewModel

    @Composable
    fun renderInfoSection(
        doneSectionsQuantity: Serializable,
        remainingSections: Int,
        remainingSectionNexo: String,
        remainingSectionSubtitle: String
    ) {
        // The comparison uses equals, so it matches only an Int with the same number. For example,
        // 3 done of 3 gives the positive colour, and 2 of 3 gives the error colour.
        val textColor = if (doneSectionsQuantity == remainingSections) {
            fenixColorTheme.textColorFeedbackPositive
        } else {
            fenixColorTheme.textColorFeedbackError
        }
        Column(modifier = Modifier) {
            // For 2 done of 5, this reads "2 <remainingSectionNexo> 5".
            FenixText(
                text = "$doneSectionsQuantity $remainingSectionNexo $remainingSections",
                typography = fenixTypographyTheme.textTitleMedium,
                color = textColor
            )
            FenixText(
                text = remainingSectionSubtitle,
                typography = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorSecondary
            )
        }
    }

    @Composable
    private fun renderInformationTextSection(
        componentList: List<BaseController<ComponentDTO>>
    ) = Row(modifier = Modifier) {
        // Each child controller draws its own view, and the children are laid out side by side in
        // one row.
        componentList.forEach {
            it.view.SetComposeContent(Modifier)
        }
    }

    @Composable
    fun renderConfirmSection(
        buttonText: String,
        remainingSections: Int,
        component: ComponentDTO?,
        loading: Boolean
    ) {
        // The button is sized to fill its parent, which is the 55% slot set by the caller.
        val buttonWidth = fenixSizingTheme.fillParent
        FenixButton(
            text = buttonText,
            modifier = Modifier.fillMaxWidth(),
            size = buttonWidth,
            loading = loading,
            onClick = {
                componentViewModel.onButtonClicked(component, remainingSections)
            },
            style = ButtonStyle.buttonPrimaryLargeDefault()
        )
    }

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val broker = LocalContext.currentActivity().broker
        // A null id passes a null key, and viewModel then falls back to its default class-based
        // key.
        componentViewModel = viewModel(key = getComponent()?.id)
        // This runs on every composition, so startListening gets the same broker repeatedly.
        componentViewModel.startListening(broker)
        // The footer's own components (its information texts) are drawn by their controllers.
        val itemsViewModel = viewModel<ComponentViewModel>(key = "${getComponent()?.id}.items")
        val manager = LocalContext.currentManager()
        // Like startListening, this runs on each composition. It is skipped when there is no
        // component.
        getComponent()?.let { itemsViewModel.initialize(it, manager) }

        val data by remember {
            // Content of any other type, or no content at all, makes this cast throw when data is
            // first read.
            derivedStateOf { getComponent()?.content as FooterDTO }
        }
        val listItems by itemsViewModel.getChildrenFlow().collectAsState()
        // Until the LiveData emits, the count reads 0. The text then starts at 0 and shows the
        // error colour unless remainingSections is 0.
        val doneSectionsQuantity by componentViewModel.doneSectionsQuantity.observeAsState(0)
        val interaction by componentViewModel.onViewInteraction.observeAsState()

        if (interaction is FooterViewModel.ViewInteraction.Completed) {
            val message = LocalContext.current.getString(R.string.generic_error)
            // Keyed on the interaction, so the message is shown once per failed send, not on every
            // recomposition.
            LaunchedEffect(interaction) {
                showMessage(broker.eventHandler.bus, message)
            }
        }

        // Reading the delegated interaction state inside derivedStateOf makes loading update
        // whenever the LiveData value changes. It is true only while the interaction is Loading,
        // and that drives the button's spinner.
        val loading by remember {
            derivedStateOf {
                (interaction is FooterViewModel.ViewInteraction.Loading)
            }
        }
        FenixTheme {
            // IntrinsicSize.Min makes the container as tall as its content's minimum intrinsic
            // height, not as tall as the space available.
            FenixFooterContainer(
                modifier = Modifier.height(IntrinsicSize.Min)
            ) {
                Column(modifier = Modifier) {
                    // Information texts come first, then a medium spacer, then the counter and
                    // button row.
                    renderInformationTextSection(listItems.children)
                    Spacer(modifier = Modifier.height(fenixSizingTheme.spacingComponentMedium))
                    renderInfoAndConfirmSection(
                        doneSectionsQuantity,
                        data.remainingSections,
                        data.remainingSectionNexo,
                        data.remainingSectionSubtitle,
                        data.buttonText,
                        loading
                    )
                }
            }
        }
    }
}
