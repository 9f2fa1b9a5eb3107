/*
 * Shows an image-picker row as either a loading spinner or a chosen child view with a button
 * beside it. SetComposeContent gets activity-scoped view models and hands the component view model
 * the broker's event handler and the component manager. It then sets the loading flag from the DTO
 * and switches on the observed UI state. Success marks the shared ProductConfigurationViewModel's
 * image picker as completed, and any other state that is not Loading marks it not completed. The
 * button only sends a CLICKED event for this component's id; the resulting state change arrives
 * back through the view model.
 */
package com.renretix.pharma_product_detail.view.customviews.imagepickerselectable.container

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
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
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImagePickerSelectableItemUiState
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImagePickerSelectableItemViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductConfigurationViewModel
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.models.extensions.orZero
import styles.toButtonStyle

class ImagePickerSelectableItemContainerView : BaseComponentView<ComponentDTO>() {

    /**
     * Public lateinit that is reassigned on every composition; reading it before SetComposeContent
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ImagePickerSelectableItemViewModel

    private lateinit var productConfigurationViewModel: ProductConfigurationViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Scoping to the activity makes this the same instance other views in the activity get;
        // the cast throws ClassCastException when the composition context is not a
        // ComponentActivity.
        productConfigurationViewModel =
            viewModel<ProductConfigurationViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
        componentViewModel =
            viewModel<ImagePickerSelectableItemViewModel>(viewModelStoreOwner = LocalContext.current as ComponentActivity)
        componentViewModel.eventHandler =
            (LocalContext.current as AlchemistOneActivity).broker.eventHandler
        val manager = (LocalContext.current as AlchemistOneActivity).getComponentManager()
        // Runs on every recomposition, not once, and is skipped when there is no component.
        getComponent()?.let { componentDTO ->
            componentViewModel.initialize(componentDTO, manager)
        }
        // The cast throws when the component or its content is null or of another type.
        val selectableData by remember {
            derivedStateOf {
                getComponent()?.content as ImagePickerSelectableItemContainerDTO
            }
        }
        // This is null until the LiveData first emits, and null falls through to the else branch
        // below.
        val uiState by componentViewModel.getState().observeAsState()
        // Keyed on the component id, so the loading flag is applied again only when the id
        // changes; a null loading value counts as false.
        LaunchedEffect((getComponent()?.id)) { componentViewModel.setLoading(selectableData.loading == true) }
        when (uiState) {
            ImagePickerSelectableItemUiState.Loading -> {
                renderLoading()
            }
            ImagePickerSelectableItemUiState.Success -> {
                // The completion flag is set during composition, so it is written again on each
                // recomposition in this state.
                renderComponent(
                    AlchemistProductDetailTypes.IMAGE_PICKER_SELECTABLE_COMPONENT_SUCCESS,
                    selectableData
                ).also { productConfigurationViewModel.setImagePickerCompleted(true) }
            }
            else -> {
                // This branch also covers a null uiState, so the picker reads as not completed
                // until Success is observed.
                productConfigurationViewModel.setImagePickerCompleted(false)
                renderComponent(
                    AlchemistProductDetailTypes.IMAGE_PICKER_SELECTABLE_COMPONENT_INITIAL,
                    selectableData
                )
            }
        }
    }

    @Composable
    fun renderComponent(
        type: AlchemistProductDetailTypes,
        selectableData: ImagePickerSelectableItemContainerDTO
    ) {
        // The children flow supplies the controllers whose views are matched by component type
        // below.
        val childrenWrapper by componentViewModel.getChildrenFlow().collectAsState()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Renders the first child whose component type matches the requested one
                childrenWrapper
                    .children
                    .firstOrNull { controller ->
                        ((controller.view as BaseComponentView<*>).getComponent() as ComponentDTO).type == type.nameType
                    }?.view
                    ?.let { (it as BaseComponentView<*>).SetComposeContent(Modifier) }
            }
            // A missing margin, or a missing side, becomes 0 dp through orZero. For example, top 8
            // with end null gives padding top 8.dp and end 0.dp.
            val margin = selectableData.button.margin
            val top = margin?.top.orZero().dp
            val end = margin?.end.orZero().dp
            val bottom = margin?.bottom.orZero().dp
            val start = margin?.start.orZero().dp
            FenixButton(
                style = toButtonStyle(selectableData.button.style),
                text = if (type == AlchemistProductDetailTypes.IMAGE_PICKER_SELECTABLE_COMPONENT_INITIAL) {
                    selectableData.button.text
                } else {
                    selectableData.button.selectedText
                },
                modifier = Modifier
                    .padding(
                        start = start,
                        top = top,
                        end = end,
                        bottom = bottom
                    ),
                onClick = {
                    val componentDto = getComponent()
                    componentDto?.let {
                        // Uses the broker handler assigned in SetComposeContent; nothing is sent
                        // when there is no component.
                        componentViewModel.eventHandler.sendEvent(it.id, EventTrigger.CLICKED)
                    }
                }
            )
        }
    }

    @Composable
    fun renderLoading() {
        // Drawn instead of the row while the state is Loading, so the completion flag is left
        // unchanged during loading.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = LocalSizingTheme.current.spacingComponent4xlarge),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(FenixSizingTheme.iconSizeMedium),
                color = FenixColorTheme.iconColorSecondary,
                strokeWidth = LocalSizingTheme.current.spacingComponentXsmall,
            )
        }
    }
}
