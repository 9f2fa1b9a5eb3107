/*
 * Fills a LazyColumn with one row per OtherButton held in the buttons state, giving the rows no
 * key. Each row's content type comes from OtherButtonsItemContentTypeLambda over
 * OtherButtonsItemTypeLambda, which yields null for every button. Each row is drawn by
 * OtherButtonsItemContentLambda with the view model, origin and sheet state.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import buttons.OtherButton
import com.renretix.irl.views.landing.ui.home.HomeViewModel

internal class ButtonsContainerLazyColumnLambda(
    private val viewModel: HomeViewModel,
    private val scaffoldState: ModalBottomSheetState,
    private val origin: String,
    private val buttons: State<List<OtherButton>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The list is read once, and this same snapshot goes to both the count and the row
        // lambdas, so every index they receive matches it.
        val items: List<OtherButton> = buttons.value
        val homeViewModel = viewModel
        val modalBottomSheetState = scaffoldState
        val otherButtonsItemTypeLambda = OtherButtonsItemTypeLambda
        lazyColumn.items(
            items.size,
            null,
            OtherButtonsItemContentTypeLambda(otherButtonsItemTypeLambda, items),
            composableLambdaInstance(
                -632812321,
                true,
                OtherButtonsItemContentLambda(items, homeViewModel, origin, modalBottomSheetState)
            )
        )
    }
}
