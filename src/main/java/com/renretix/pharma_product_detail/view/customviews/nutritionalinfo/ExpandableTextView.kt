/*
 * Renders a component as a white rounded box holding a horizontal row of 55 dp cropped images with
 * a button beneath it. On each composition it fetches a NutritionalInfoViewModel keyed by the
 * component id, gives it the hosting activity's broker event handler, initializes it with the
 * component and the activity's component manager, and keeps it in componentViewModel. A button tap
 * sends a CLICKED event for the component id through that handler.
 */
package com.renretix.pharma_product_detail.view.customviews.nutritionalinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.NutritionalInfoViewModel
import com.renretix.models.extensions.orZero
import localization.resolveText

class ExpandableTextView : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned only inside SetComposeContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: NutritionalInfoViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The same id returns the same instance from the current ViewModelStoreOwner across
        // recompositions; a null id uses the default class-based key, so such views share one
        // instance.
        val viewModel: NutritionalInfoViewModel = viewModel(key = getComponent()?.id)
        componentViewModel = viewModel
        // Both casts throw ClassCastException if the view is hosted outside an
        // AlchemistOneActivity.
        viewModel.eventHandler = (LocalContext.current as AlchemistOneActivity).broker.eventHandler
        val manager = (LocalContext.current as AlchemistOneActivity).getComponentManager()
        // Nothing remembers this call, so initialize runs again on every recomposition; a null
        // component skips it.
        getComponent()?.let { componentViewModel.initialize(it, manager) }
        val data by remember {
            // The cast is unchecked: a null component or content of another type throws here, on
            // first read of data. derivedStateOf only re-reads when getComponent() is backed by
            // Compose state.
            derivedStateOf { getComponent()?.content as NutritionalInfoDTO }
        }
        // Padding comes after background, so the white rounded fill covers the padded area while
        // the padding only insets the column inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(Color.White, RoundedCornerShape(fenixSizingTheme.borderRadiusDefault))
                .padding(
                    start = (data.spacing?.start).orZero().dp,
                    end = (data.spacing?.end).orZero().dp,
                    top = (data.spacing?.top).orZero().dp,
                    bottom = (data.spacing?.bottom).orZero().dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
            ) {
                LazyRow(Modifier) {
                    // Items are read by index from data.items on each call; an empty list shows
                    // no images, leaving only the button.
                    items(data.items.size) { index ->
                        val item = data.items[index]
                        Image(
                            painter = rememberAsyncImagePainter(item),
                            contentDescription = null,
                            modifier = Modifier.size(55.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // Unlike the box, the button takes its padding from button.spacing, so its inset
                // adds to the outer box padding.
                FenixButton(
                    text = resolveText(data.button.text),
                    style = data.button.style(),
                    modifier = Modifier.padding(
                        start = (data.button.spacing?.start).orZero().dp,
                        end = (data.button.spacing?.end).orZero().dp,
                        top = (data.button.spacing?.top).orZero().dp,
                        bottom = (data.button.spacing?.bottom).orZero().dp,
                    ),
                    onClick = {
                        getComponent()?.let {
                            componentViewModel.eventHandler.sendEvent(
                                it.id,
                                EventTrigger.CLICKED
                            )
                        }
                    },
                )
            }
        }
    }
}
