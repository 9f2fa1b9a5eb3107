package com.renretix.ret_challenges.bduicomponents.contentdetails.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import border.FenixBorder
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

/**
 * Renders a borderless, zero-radius card that stacks the views of the child components held by its
 * view model.
 */
internal class ChallengeContentDetailsView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of each composition, so it is only valid after the first call to
     * SetComposeContent.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = getComponent()?.id
        // Keying the view model by component id gives each component instance its own view model;
        // without the key, two of these views in one owner would share one. A null id falls back
        // to the default key.
        componentViewModel = viewModel(ComponentViewModel::class.java, key = componentId)
        val manager = currentManager(LocalContext)
        // This runs on every recomposition, so initialization with the same DTO must be
        // repeatable. With no component, the view model is never initialized and the list keeps
        // its initial value.
        getComponent()?.let { bduiContentDetailModel ->
            componentViewModel.initializeViewModelWithDTO(bduiContentDetailModel, manager)
        }

        // Collecting as state makes the card recompose whenever the view model publishes a new
        // component list.
        val componentList = componentViewModel.componentsList.collectAsState()

        FenixCardContainer(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            border = FenixBorder(
                color = FenixBorder.FenixCardColors.getDefault(),
                width = getFenixSizingTheme().borderWidthNone,
                borderRadius = getFenixSizingTheme().borderRadiusNone,
            ),
            content = {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            horizontal = getFenixSizingTheme().spacing08,
                            vertical = getFenixSizingTheme().spacing0,
                        ),
                ) {
                    // Each child controller renders its own view inside the card
                    componentList.value.items.forEach { item ->
                        (item.getView() as BaseComponentView<ComponentDTO>).SetComposeContent(modifier = Modifier)
                    }
                }
            },
        )
    }
}
