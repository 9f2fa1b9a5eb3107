/*
 * Listens to the view model's component event flow and turns each web-view event into a web-view
 * bottom sheet state, pushed to the model's bottom sheet source inside model.launchAfter; every
 * other event is ignored.
 */
package com.renretix.groceries_product_detail.businesslogic.viewmodels

import com.renretix.commons.util.functions.launchAfter
import ov0.ProductEvent
import ww0.BottomSheetContentUiModel
import ww0.BottomSheetStateUiModel

internal class CollectComponentEventsBlock(private val model: GroceriesProductConfigurationViewModel) {
    /**
     * Because collect returns only when the flow completes, invoking this block suspends the
     * caller until then.
     */
    suspend operator fun invoke() =
        model.componentsEventFlow.invoke().collect {
            when (it) {
                is ProductEvent.ComponentEvent.NativeComponentEvent.WebViewEvent -> {
                    model.launchAfter {
                        // A null title becomes an empty heading and a null url an empty url, while
                        // the nullable title, subtitle and height pass to the content unchanged.
                        model.bottomSheetStateSource.emit(
                            BottomSheetStateUiModel.WebView(
                                heading = it.title.orEmpty(),
                                contentData = BottomSheetContentUiModel.WebViewContent(
                                    url = it.url.orEmpty(),
                                    title = it.title,
                                    subtitle = it.subtitle,
                                    height = it.height
                                )
                            )
                        )
                    }
                }

                else -> {}
            }
        }
}
