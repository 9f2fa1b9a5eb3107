/*
 * Renders a server-driven component as a flat card that lists its children. Each composition
 * fetches a ComponentViewModel keyed by the component id and initializes it with the component and
 * the component manager. It then collects the view model's children flow and draws every child's
 * view, in list order, inside a padded column.
 */
package com.renretix.ret_challenges.bduicomponents.contentdetails.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

internal class ChallengeContentDetailsView : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned on every composition before it is used; reading it before SetComposeContent first
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = getComponent()?.id
        // Keying by id gives each component its own instance within the same ViewModelStoreOwner;
        // a null id falls back to the default class-based key.
        componentViewModel = viewModel(ComponentViewModel::class.java, key = componentId)
        val manager = getLocalAlchemistOne().current.getComponentManager()
        // Runs on every recomposition; when there is no component it is skipped, so the view model
        // is not initialized here.
        getComponent()?.let { bduiContentDetailModel ->
            componentViewModel.initialize(bduiContentDetailModel, manager)
        }

        // Each new emission of the children flow recomposes this view and redraws the whole list.
        val componentList = componentViewModel.getChildrenFlow().collectAsState()

        // A zero corner radius and a zero border width make the card flat and square.
        FenixCardContainer(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            style = CardStyle(
                cornerRadius = FenixSizingTheme.borderRadiusNone,
                borderWidth = FenixSizingTheme.borderWidthNone,
            ),
            content = {
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            horizontal = FenixSizingTheme.spacing08,
                            vertical = FenixSizingTheme.spacing0,
                        ),
                ) {
                    // Each child controller renders its own view inside the card
                    componentList.value.children.forEach { item ->
                        (item.view as BaseComponentView<ComponentDTO>).SetComposeContent(modifier = Modifier)
                    }
                }
            },
        )
    }
}
