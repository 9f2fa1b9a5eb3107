/*
 * Renders a component as a row: a column of its child views and the chosen option's label, next to
 * a button whose text changes once a choice exists. Each composition gets a per-component
 * GenericSelectableItemViewModel and an activity-scoped ProductConfigurationViewModel. It also
 * gives the former the activity broker's event handler and initializes it with the component and
 * the activity's component manager. The chosen option flows from the component view model into the
 * shared one under the component id, and a click goes to the component view model before a LOADED
 * event is sent.
 */
package com.renretix.pharma_product_detail.view.customviews.selectable

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.GenericSelectableItemViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.services.repositories.SelectedOptionParams

import extensions.toInt

import styles.variantStyle

class GenericSelectableItemView : BaseComponentView<ComponentDTO>() {
    /**
     * Scoped to the hosting activity, so all instances of this view on that activity write into
     * one shared instance.
     */
    private lateinit var productConfigurationViewModel: ProductConfigurationViewModel

    lateinit var componentViewModel: GenericSelectableItemViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keyed by component id so each component gets its own instance; a null id leaves the key
        // null, which falls back to the library's default key for the type.
        componentViewModel = viewModel(key = getComponent()?.id)
        // Requires the composition's context to be the activity itself (an AlchemistOneActivity
        // for the next two lines); any other context fails the cast.
        productConfigurationViewModel = viewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
        componentViewModel.eventHandler = (LocalContext.current as AlchemistOneActivity).broker.eventHandler
        val manager = (LocalContext.current as AlchemistOneActivity).getComponentManager()

        getComponent()?.let {
            // Sits in the composable body, so it runs again on every recomposition, not just the
            // first.
            componentViewModel.initialize(it, manager)
        }
        val selectableData = remember {
            derivedStateOf {
                // The content must be a GenericSelectableItemDTO; a null component or other
                // content type makes this cast throw when first read.
                getComponent()?.content as GenericSelectableItemDTO
            }
        }
        // Collected as state so the column recomposes whenever the children list changes.
        val option = componentViewModel.getChildrenFlow().collectAsState()
        // Null until the LiveData holds a value; null means no choice, which hides the label and
        // selects the button's unselected text.
        val choice = componentViewModel.selectedOption.observeAsState()

        // Apply the option preselected in the DTO
        LaunchedEffect(key1 = getComponent()?.id) {
            // Runs once per component id and relaunches only if the id changes; with no
            // preselected option the current selection is left alone.
            selectableData.value.preselectedOption?.let { optionSet ->
                componentViewModel.selectOption(optionSet)
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(1f).padding(
                    start = selectableData.value.spacing?.start.toInt().dp,
                    end = selectableData.value.spacing?.end.toInt().dp,
                    top = selectableData.value.spacing?.top.toInt().dp,
                    bottom = selectableData.value.spacing?.bottom.toInt().dp
                ).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every child's view must be a BaseComponentView, and each is drawn with a bare
                // Modifier.
                option.value.children.forEach { item ->
                    (item.view as BaseComponentView<*>).SetComposeContent(Modifier)
                }
                // Executed during composition, so the shared view model is updated again on each
                // recomposition while a choice exists; a missing id, key or label becomes an empty
                // string.
                choice.value?.let { choice ->
                    productConfigurationViewModel.updateSelectedOption(
                        getComponent()?.id ?: "",
                        SelectedOptionParams(choice.key ?: "", choice.label ?: "")
                    )
                    FenixText(
                        text = choice.label ?: "",
                        style = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
                        color = fenixColorTheme.textColorTertiary,
                        maxLines = 2,
                        modifier = Modifier
                            .fillMaxWidth(1f).padding(top = 8.dp)
                    )
                }
            }
            // The variant picks the button style, and the text switches to selectedText as soon as
            // a choice is observed.
            FenixButton(
                style = selectableData.value.button.variant.variantStyle(),
                text = if (choice.value != null) selectableData.value.button.selectedText else selectableData.value.button.text,
                modifier = Modifier
                    .padding(
                        start = selectableData.value.button.spacing?.start.toInt().dp,
                        end = selectableData.value.button.spacing?.end.toInt().dp,
                        top = selectableData.value.button.spacing?.top.toInt().dp,
                        bottom = selectableData.value.button.spacing?.bottom.toInt().dp
                    ),
                onClick = {
                    getComponent()?.let {
                        // The click is handled first, then LOADED is sent with the same component
                        // id.
                        componentViewModel.handleClick(it)
                        componentViewModel.eventHandler.sendEvent(it.id, EventTrigger.LOADED)
                    }
                }
            )
        }
    }
}
