/*
 * Shows a full-screen, swipeable, zoomable gallery of images passed in the launching intent, with
 * a title bar and a row of preview buttons. onCreate reads the image list, starting index and
 * title from the extras into a ZoomableImageData and hands it to the composables. These build the
 * screen as a header over a pager, with the previews overlaid at the bottom. Zoom is one float
 * state shared by every page. A double tap or a pinch changes it and restarts the activity's
 * single timer, and the callback passed to that timer puts the scale back to 1.
 */
package com.renretix.pharma_product_detail.view.activities

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import coil.compose.rememberAsyncImagePainter
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.pharma_product_detail.view.customviews.imageslider.PreviewsButtons
import com.renretix.models.extensions.orZero
import kotlinx.coroutines.launch

class ZoomableImageActivity : ComponentActivity() {

    /**
     * Keys for the intent extras; a caller must put the images as a String array under these exact
     * strings or the screen opens empty.
     */
    companion object {
        private const val IMAGES = "images"
        private const val SELECTED_INDEX = "selectedIndex"
        private const val TITLE = "title"
    }

    /**
     * Holds the one pending reset timer so a newer zoom gesture can cancel the older one before
     * its callback fires.
     */
    private var zoomTimer: CountDownTimer? = null

    /**
     * Cancelling first means the reset always counts from the latest zoom change, not the first;
     * without it an earlier timer could snap the scale back to 1 mid-pinch.
     */
    private fun startZoomTimer(onFinish: () -> Unit) {
        zoomTimer?.cancel()
        // CountDownTimer.start returns the same timer, so the stored reference is the running one
        // that the next call cancels.
        zoomTimer = ZoomResetTimer(this, onFinish).start()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the light status bar appearance, which draws dark icons over the light header.
        setLightStatusBars()

        // A missing extra, or one that is not a String array, makes the cast yield null and falls
        // back to an empty list, which gives the pager zero pages.
        val images = (intent?.extras?.get(IMAGES) as? Array<String>)?.toList() ?: emptyList()
        // getInt returns 0 for a missing key; a null only arises when the intent has no extras at
        // all.
        val selectedIndex = intent?.extras?.getInt(SELECTED_INDEX).orZero()
        val title = intent?.extras?.getString(TITLE).orEmpty()
        val data = ZoomableImageData(images, selectedIndex, title)

        setContent {
            ZoomableImageContent(data)
        }
    }

    private fun setLightStatusBars() {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    @Composable
    private fun ZoomableImageContent(data: ZoomableImageData) {
        FenixTheme {
            Column {
                // The close button ends the activity.
                Header(data.title) { finish() }
                Content(data)
            }
        }
    }

    @Composable
    private fun Header(title: String, onClose: () -> Unit) {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
            elevation = 4.dp
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = LocalSizingTheme.current.spacingLayoutSmall)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FenixIconButton(
                    icon = fenixIconTheme.icon_close_outline,
                    style = IconButtonStyle.iconButtonSecondaryMedium(),
                    onClick = { onClose() }
                )
                FenixText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = FenixSizingTheme.size10),
                    text = title,
                    style = LocalTypographyTheme.current.textBaseLarge,
                    color = LocalColorTheme.current.textColorPrimary,
                    maxLines = 1,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Content(data: ZoomableImageData) {
        // The page count is read from the image list, and the pager opens on the requested index;
        // for example, selectedIndex 2 with five images shows the third image first.
        val pagerState = rememberPagerState(initialPage = data.selectedIndex) { data.images.size }
        val scope = rememberCoroutineScope()
        // A single scale for the whole pager, so a zoom applied on one page still shows after
        // swiping to another until the timer resets it.
        val scale = remember { mutableFloatStateOf(1f) }

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(Color.White),
            contentAlignment = Alignment.BottomCenter
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxHeight()
                    .combinedClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        // Double tap zooms in; the timer restores the original scale afterwards.
                        onDoubleClick = {
                            scale.floatValue = 2f
                            startZoomTimer { scale.floatValue = 1f }
                        },
                        onClick = {}
                    )
                    .pointerInput(Unit) {
                        // Each pinch multiplies the stored scale by the gesture's zoom factor, so
                        // 2x followed by a 1.5x pinch gives 3. The stored value is kept between
                        // 1 and 4, the same range as the rendered scale.
                        detectTransformGestures { _, _, zoom, _ ->
                            scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 4f)
                            // This runs on every transform event, so the timer restarts until the
                            // fingers stop moving.
                            startZoomTimer { scale.floatValue = 1f }
                        }
                    }
            ) { page ->
                Image(
                    painter = rememberAsyncImagePainter(data.images[page]),
                    contentDescription = "image description",
                    // The displayed zoom is kept between 1x and 4x.
                    modifier = Modifier
                        .clipToBounds()
                        .graphicsLayer(
                            scaleX = maxOf(1f, minOf(4f, scale.floatValue)),
                            scaleY = maxOf(1f, minOf(4f, scale.floatValue))
                        )
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillWidth
                )
            }
            // Placed after the pager inside a BottomCenter-aligned Box, so the previews draw on
            // top of the images along the bottom edge.
            Box(modifier = Modifier.padding(FenixSizingTheme.size10)) {
                // Passing currentPage keeps the highlighted preview in step with swipes; tapping a
                // preview animates the pager in a coroutine scope tied to this composition.
                PreviewsButtons(pagerState.currentPage, data.images) { index ->
                    scope.launch { pagerState.animateScrollToPage(index) }
                }
            }
        }
    }
}
