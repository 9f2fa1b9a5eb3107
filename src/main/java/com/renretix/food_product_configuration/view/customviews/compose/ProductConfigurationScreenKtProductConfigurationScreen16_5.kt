/*
 * Handles a CTA click by finding the first group that is required but not completed and looking up
 * its id in the current header-index map. If an index is found, it launches listState.f with that
 * index and the negated scrollOffset; for example, an index of 5 and a scrollOffset of 40 give
 * f(5, -40).
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.foundation.lazy.LazyListState
import com.renretix.food_product_configuration.view.uimodels.UiOptionGroup
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import p1.ObservableState

internal class ProductConfigurationScreenKtProductConfigurationScreen16_5(
    private val scrollJob: Ref.ObjectRef<Job?>,
    private val optionsGroup: List<UiOptionGroup<*>>,
    private val groupHeadersRequiredIndexes: ObservableState<Map<String, Int>>,
    private val onCTAClicked: Function0<Unit>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val scrollOffset: Int
) : Function0<Unit> {

    override fun invoke() {
        // Cancelling first keeps a quick second click from running its call alongside the earlier
        // one.
        scrollJob.element?.cancel(null)
        val headerIndexes = groupHeadersRequiredIndexes.value
        val noPosition = NO_POSITION
        // First required group that the user has not completed yet
        val firstIncompleteGroup = optionsGroup.firstOrNull { it.isRequired && !it.isCompleted }
        // This is null when no group qualifies, the id is null or the map lacks that id; in those
        // cases nothing is launched.
        val index = firstIncompleteGroup?.id?.let { headerIndexes[it] }
        if (index != null) {
            scrollJob.element = coroutineScope.launch {
                listState.f(index, -scrollOffset)
            }
        }
        // This runs on every click and does not wait for the launched coroutine.
        onCTAClicked.invoke()
    }
}
