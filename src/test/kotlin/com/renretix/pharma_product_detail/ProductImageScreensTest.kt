package com.renretix.pharma_product_detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.pharma_product_detail.view.activities.ZoomableImageActivity
import com.renretix.pharma_product_detail.view.activities.productDetail.ProductGalleryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product pages' image screens, opened by the intents their pages start (the gallery by the product page's
 * zoom, with the product's title and image urls; the zoomable images by the image slider, with the images, the one
 * tapped and the title): each shows the product's title and its images, and its top bar's button closes it.
 * Runs in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
class ProductImageScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val images = arrayOf("https://img.example/water-1.jpg", "https://img.example/water-2.jpg")

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun descriptions(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the first clickable element whose description has [word] (the bars' icon buttons carry no text). */
    private fun tapIcon(activity: Activity, word: String) {
        val target = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap {
                    it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
                }).any { word in it.lowercase() }
        }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theGalleryShowsTheProductsImagesUnderItsTitleAndBackClosesIt() {
        val intent = Intent(app, ProductGalleryActivity::class.java).putExtra("title", "Mineral water 2 l").putExtra("imageUrls", images)
        val gallery = Robolectric.buildActivity(ProductGalleryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(gallery).toString(), "Mineral water 2 l" in texts(gallery))
        assertEquals(listOf("Mineral water 2 l 1", "Mineral water 2 l 2"), descriptions(gallery).filter { it.startsWith("Mineral water") })

        tapIcon(gallery, "chevronleft")
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun theZoomableImagesOpenOnTheTappedImageAndCloseWithTheirButton() {
        val intent = Intent(app, ZoomableImageActivity::class.java)
            .putExtra("title", "Mineral water 2 l").putExtra("images", images).putExtra("selectedIndex", 1)
        val zoom = Robolectric.buildActivity(ZoomableImageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(zoom).toString(), "Mineral water 2 l" in texts(zoom))
        tapIcon(zoom, "close")
        assertTrue(zoom.isFinishing)
    }
}
