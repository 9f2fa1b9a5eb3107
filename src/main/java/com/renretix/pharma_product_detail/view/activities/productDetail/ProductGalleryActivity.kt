/*
 * Full-screen activity that shows a titled image gallery built from its launching intent's extras,
 * padded clear of the status and navigation bars, and closes itself when back is pressed.
 */
package com.renretix.pharma_product_detail.view.activities.productDetail

import com.renretix.pharma_product_detail.view.extensions.setUpActivity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix.patterns.FenixProductGalleryL

/**
 *Activity to show the images gallery.
 */

class ProductGalleryActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so whatever it applies to the activity is in place before the
        // first composition.
        setUpActivity(this)
        setContent {
            ComposeGalleryScreen()
        }
    }

    @Composable
    fun ComposeGalleryScreen() {
        FenixTheme {
            // Reads the URLs from a String array extra; a missing extra or one of another type
            // gives an empty list. A missing or non-String title gives null.
            FenixProductGalleryL(
                Modifier
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                imageUrls =  (intent?.extras?.get(IMAGE_URLS) as? Array<String>)?.toList() ?: emptyList(),
                title = intent?.extras?.get(TITLE) as? String,
                onBackClick = { finish() }
            )
        }
    }

    /**
     * The launching intent must put the image array and title under exactly these key strings, or
     * the gallery reads nothing.
     */
    companion object {
        private const val IMAGE_URLS = "imageUrls"
        private const val TITLE = "title"
    }
}
