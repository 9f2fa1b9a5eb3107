/*
 * Renders a product image carousel in Compose: a fixed-height horizontal pager of asynchronously
 * loaded images with a zoom badge, then a spacer and a row of preview buttons. SetComposeContent
 * reads the component content as ImageSliderDTO, sizes the pager from its image list, and takes
 * the view model's event handler from the host activity's broker before sending a LOADED event.
 * Tapping a page sends a HEADER click and opens ZoomableImageActivity at the current page. Tapping
 * a preview sends a THUMBNAIL click and animates the pager to that index. The pager state is the
 * one source of the current page for both paths.
 */
package com.renretix.pharma_product_detail.view.customviews.imageslider

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailIconSizes
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImageSliderViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ImageType
import com.renretix.pharma_product_detail.view.activities.ZoomableImageActivity
import com.renretix.pharma_product_detail.view.activities.ZoomableImageData
import kotlinx.coroutines.launch
import com.renretix.fenix_foundation.foundations.styles.ThumbnailIconStyle

/**
 * Custom view that represents the image slider component in the product detail screen.
 * It consists of a pager that shows the available images of the product and a row of
 * image previews to change the active item in the pager.
 */
class ImageSliderView : BaseComponentView<ComponentDTO>() {
    /**
     * Assigned on every composition from the keyed viewModel lookup, so reading it before the
     * first composition throws UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ImageSliderViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val scope = rememberCoroutineScope()
        // Requires the hosting context to be an AlchemistOneActivity; any other host fails this
        // cast with ClassCastException.
        val broker = (LocalContext.current as AlchemistOneActivity).broker
        // The cast is unchecked against null: a missing component or non-ImageSliderDTO content
        // throws here, so every later use of imageData may assume a valid DTO.
        val imageData by remember { derivedStateOf { getComponent()?.content as ImageSliderDTO } }
        val activity = LocalContext.current as ComponentActivity
        // The page count is a lambda, so the pager re-reads the current list size; an empty image
        // list gives zero pages and no clickable page.
        val pagerState = rememberPagerState(pageCount = { imageData.images.size })

        val id = getComponent()?.id

        // Keying by component id gives each slider on the same screen its own view model instance;
        // a null id falls back to the default key and so to a shared instance.
        componentViewModel = viewModel(key = id)

        // Set before the LaunchedEffect below, which reads eventHandler through the view model.
        componentViewModel.eventHandler = broker.eventHandler

        // The key is a constant, so LOADED is sent once each time the slider enters composition,
        // not on recomposition, and a changed component id does not resend it.
        LaunchedEffect(COMPONENT_ID) {
            getComponent()?.let { componentDTO ->
                componentViewModel.eventHandler.sendEvent(
                    componentDTO.id,
                    EventTrigger.LOADED
                )
            }
        }

        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RectangleShape),
        ) {
            Box {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(HORIZONTAL_PAGER_HEIGHT.dp)
                ) { page ->

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {

                                    val currentIndex = pagerState.currentPage

                                    getComponent()?.let {
                                        // Uses pagerState.currentPage, read at tap time, rather
                                        // than the lambda's page; during a scroll the two can
                                        // differ, and the tracked and opened index follows
                                        // currentPage.
                                        componentViewModel.trackImageClick(
                                            dto = it,
                                            imageType = ImageType.HEADER,
                                            position = currentIndex,
                                        )
                                    }

                                    ZoomableImageData(
                                        images = imageData.images,
                                        selectedIndex = currentIndex,
                                        title = imageData.title,
                                    ).also {
                                        activity.startActivity(
                                            Intent(
                                                activity,
                                                ZoomableImageActivity::class.java
                                            ).apply {
                                                // These extra keys are the contract with
                                                // ZoomableImageActivity; renaming one here without
                                                // matching the reader breaks the zoom screen.
                                                putExtra("title", it.title)
                                                // The list is converted to an array because Intent
                                                // extras take arrays, not Kotlin lists.
                                                putExtra(
                                                    "images",
                                                    it.images.toTypedArray()
                                                )
                                                putExtra("selectedIndex", it.selectedIndex)
                                            }
                                        )
                                    }
                                },
                            ),
                        contentAlignment = Alignment.Center

                    ) {
                        // FillHeight scales each image to the 200 dp pager height, so images whose
                        // width differs from the pager width overflow or leave side gaps.
                        Image(
                            modifier = Modifier
                                .fillMaxWidth(),
                            painter = rememberAsyncImagePainter(model = imageData.images[page]),
                            contentDescription = DEFAULT_THUMBNAIL_DESCRIPTION,
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                }

                // Drawn after the pager inside the same Box, so it sits on top at the bottom-end
                // corner. It has no click handler; taps there are not routed to the pager's click
                // handler.
                FenixThumbnail(
                    style = ThumbnailIconStyle.neutral(),
                    size = ThumbnailIconSizes.xsmall,
                    icon = fenixIconTheme.icon_imagezoom_outline,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(all = fenixSizingTheme.size04),
                )
            }

            // A null thumbnailSpacer gives a zero-height spacer, for example null becomes 0 dp,
            // while 12 becomes 12 dp.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((imageData.thumbnailSpacer ?: DEFAULT_THUMBNAIL_SPACER).dp)
            )
            // Passing currentPage lets the preview row reflect the pager's position, and the
            // callback receives the tapped preview's index into the same image list.
            PreviewsButtons(pagerState.currentPage, imageData.images) { index ->
                getComponent()?.let {
                    componentViewModel.trackImageClick(
                        dto = it,
                        imageType = ImageType.THUMBNAIL,
                        position = index,
                    )
                }
                // animateScrollToPage suspends, so it runs in the composition-bound scope, which
                // is cancelled if the slider leaves composition mid-animation.
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        }
    }

    /**
     * Pager height is in dp, the spacer default is in dp, and COMPONENT_ID serves only as the
     * constant LaunchedEffect key.
     */
    companion object {
        const val HORIZONTAL_PAGER_HEIGHT = 200
        const val DEFAULT_THUMBNAIL_SPACER = 0
        const val DEFAULT_THUMBNAIL_DESCRIPTION = "image description"
        const val COMPONENT_ID = "px_pd_image_slider"
    }
}
