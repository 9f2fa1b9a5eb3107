/*
 * Shows a server-driven banner list inside a themed product card and reports scroll changes to a
 * view model. Content gets a view model keyed by the component id and binds the component to it
 * using the host activity's dependency manager. It then collects the view model's component list
 * as state for BannersList. On each recomposition, the list's first visible index is compared with
 * itemPosition, so onVisibleItemChanged fires only when that index moves. Once per component id, a
 * LaunchedEffect pushes flags and the child count to ComposeHelpers and commits them.
 */
package com.renretix.orderstatus.bdui.component.bannerscomponent

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.ProductCardContent
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.bdui.component.bannerscomponent.model.BannersContent
import com.renretix.orderstatus.utils.compose.toContentStyle
import com.renretix.orderstatus.utils.helper.ComposeHelpers

import components.ComponentView
import extensions.findActivity

class BannersView : ComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition of Content, so reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel
    /**
     * Last first-visible index that was reported. It starts at 0, so the initial index 0 triggers
     * no call, while scrolling to index 2 sets it to 2 and triggers one.
     */
    private var itemPosition = 0

    @Composable
    override fun Content(modifier: Modifier) {
        componentViewModel = viewModel<OrderStatusEventsViewModel>(
            key = currentComponent()?.id
        )
        // The cast fails unless findActivity yields an AlchemistActivity.
        val activity = LocalContext.current.findActivity() as AlchemistActivity
        val dependencyManager = activity.dependencies().manager()
        currentComponent()?.let { componentViewModel.bindComponent(it, dependencyManager) }

        // The non-null cast fails when there is no current component or its content is not
        // BannersContent.
        val content = rememberUpdatedState(newValue = currentComponent()?.content() as BannersContent)
        val componentListUpdated by componentViewModel.componentList().collectAsState()
        val state: LazyListState = rememberLazyListState()

        // derivedStateOf makes this read trigger recomposition only when the index changes, not on
        // every scroll offset.
        val firstVisibleItemIndex by remember { derivedStateOf { state.firstVisibleItemIndex } }

        if (firstVisibleItemIndex > -1 && currentComponent() != null) {
            currentComponent()?.let {
                if (firstVisibleItemIndex != itemPosition) {
                    itemPosition = firstVisibleItemIndex
                    componentViewModel.onVisibleItemChanged(it)
                }
            }
        }
        content.value.size?.let { ComposeHelpers.setSize(it) }
        // Titles are limited to one line only when multi-line is explicitly disabled
        val maxLines = if (content.value.multiLineTitle == false) 1 else Int.MAX_VALUE

        LaunchedEffect(currentComponent()?.id) {
            ComposeHelpers.setFlags(false to true)
            val listSize = currentComponent()?.children?.size ?: 0
            ComposeHelpers.setItemCount(listSize)
            ComposeHelpers.commit()
        }

        FenixTheme {
            ProductCardContent(
                contentStyle = content.value.contentStyle.toContentStyle(),
                content = content.value,
                list = {
                    BannersList(
                        maxLines = maxLines,
                        state = state,
                        content = content,
                        componentListUpdated = componentListUpdated,
                    )
                }
            )
        }
    }
}
