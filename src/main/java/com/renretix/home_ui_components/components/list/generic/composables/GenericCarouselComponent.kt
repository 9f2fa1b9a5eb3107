/*
 * Shows the controllers' views side by side in a horizontal lazy row and calls a callback once,
 * when the user first scrolls it. For level two entry points, every item gets one shared height,
 * picked from the children's titles when the carousel is first composed. A flow over the row's
 * scroll state drives the callback, and a saveable flag stops it from firing again.
 */
package com.renretix.home_ui_components.components.list.generic.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.home_ui_components.components.entrypoints.level2EP.composables.getEpLevelTwoContainerMaxHeight
import com.renretix.home_ui_components.components.entrypoints.level2EP.composables.getEpLevelTwoContainerMinHeight
import com.renretix.home_ui_components.components.entrypoints.level2EP.dto.LevelTwoEntryPointContent
import com.renretix.home_ui_components.components.entrypoints.level2EP.view.LevelTwoEntryPointView
import com.renretix.home_ui_components.components.list.generic.dto.CarouselChildren
import com.renretix.home_ui_components.theme.getLocalHomeDesignProperties
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import sizing.resolveDp

// Titles of at least this length need the taller level two entry point container.
private const val MIN_TITLE_CMS_LENGTH = 16

@Composable
fun GenericCarouselComponent(children: List<BaseController<ComponentDTO>>,
                             childrenType: CarouselChildren,
                             onFirstScrollingHappened: () -> Unit) {
    val lazyRowState = rememberLazyListState()
    // Remembered without keys, so the height is worked out only on the first composition and is
    // not redone if the children or their type change later.
    val carouselChildrenHeight = remember {
         when (childrenType) {
            CarouselChildren.EP_LEVEL_TWO -> {
                // Stops at the first level two entry point whose title has at least 16 characters
                // and returns the max height: a 20-character title gives max height, while only
                // short titles, no titles or an empty list fall through to the min height.
                children.firstNotNullOfOrNull { component ->
                    val view = component.view
                    if (view is LevelTwoEntryPointView) {
                        // The content is cast directly, so a level two entry point's content must
                        // be a LevelTwoEntryPointContent.
                        view.dto?.let { epLevelTwo ->
                            (epLevelTwo.content as LevelTwoEntryPointContent).title?.text
                        }
                            ?.let { title -> if (title.length >= MIN_TITLE_CMS_LENGTH) return@firstNotNullOfOrNull getEpLevelTwoContainerMaxHeight() }
                    }
                    null
                } ?: getEpLevelTwoContainerMinHeight()
            }
            // Zero height tells the item builder to let each child wrap its own content.
            CarouselChildren.GENERIC -> 0.dp
        }
    }

    LazyRow(contentPadding = PaddingValues(horizontal = getLocalHomeDesignProperties().current.horizontalPadding().dp),
            horizontalArrangement = Arrangement.spacedBy(getLocalHomeDesignProperties().current.itemSpacing().dp),
            state = lazyRowState) {
        // Items without a dto id are keyed by their controller, and the dto type as content type
        // lets the row reuse compositions of the same type.
        items(
            children.size,
            key = { index ->
                (children[index].view as? BaseComponentView<ComponentDTO>)?.dto?.id ?: children[index]
            },
            contentType = { index ->
                (children[index].view as? BaseComponentView<ComponentDTO>)?.dto?.type
            }) { index ->
            (children[index].view as? BaseComponentView<ComponentDTO>)?.Content(
                if (carouselChildrenHeight > 0.dp) Modifier.height(resolveDp(carouselChildrenHeight)) else Modifier.wrapContentHeight())

        }
    }

    // Saved across recreation, so a restored screen does not report the first scroll again.
    val isFirstScrollHappened = rememberSaveable {
        mutableStateOf(false)
    }

    LaunchedEffect(lazyRowState) {
        // Together with the two steps below, this yields one emission each time a scroll starts,
        // not while it continues or when it stops.
        snapshotFlow { lazyRowState.isScrollInProgress }
            .distinctUntilChanged()
            .filter {
                it
            }
            .collect {
                // The callback runs before the flag is set, and later scrolls are ignored.
                if (!isFirstScrollHappened.value) {
                    onFirstScrollingHappened.invoke()
                    isFirstScrollHappened.value = true
                }
            }
    }
}
