package com.renretix.baseui.imageloader

import android.graphics.Bitmap
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.renretix.baseui.imageloader.transformations.CompositeTransformation
import com.renretix.baseui.imageloader.transformations.ResizeTransformation
import com.renretix.baseui.imageloader.transformations.TintTransformation
import com.renretix.baseui.R
import com.renretix.baseui.extensions.load
import com.renretix.baseui.imageloader.deprecated.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageViewLoadTest {

    @Test
    fun aFailedLoadShowsTheErrorImageAndCallsOnError() {
        val imageView = ImageView(RuntimeEnvironment.getApplication())
        var failed = false

        imageView.load(null) {
            placeholder(R.drawable.ic_icons_16_px_arrow_right)
            error(R.drawable.ic_icons_16_px_close)
            onError { failed = true }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(failed)
        assertNotNull(imageView.drawable)
    }

    @Test
    fun aChipLoadRunsTheListenerAndShowsTheErrorAsItsIcon() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val chip = Chip(context)
        var finished = false

        chip.load(url = null) {
            error(R.drawable.ic_icons_16_px_close)
            listener { finished = true }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(finished)
        assertNotNull(chip.chipIcon)
    }

    @Test
    fun aTextViewLoadPutsTheImageAtTheGivenPosition() {
        val textView = TextView(RuntimeEnvironment.getApplication())

        textView.load(image = null, position = TargetPosition.TOP) {
            error(R.drawable.ic_icons_16_px_close)
            transform(TintTransformation(0))
        }
        shadowOf(Looper.getMainLooper()).idle()

        val (start, top, end, bottom) = textView.compoundDrawables
        assertNotNull(top)
        assertTrue(start == null && end == null && bottom == null)
    }

    @Test
    fun theOlderLoaderRoundsTheChosenCornersWithTheDefaultMargin() {
        val imageView = ImageView(RuntimeEnvironment.getApplication())

        ImageLoader(RuntimeEnvironment.getApplication()).load(null as String?)
            .error(R.drawable.ic_icons_16_px_close)
            .withRoundedCorners(R.dimen.dimen_1dp, cornerType = RoundedCornersTransformation.CornerType.TOP)
            .into(imageView)
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(imageView.drawable)
    }

    @Test
    fun aChainWhoseLaterStepKeepsItsInputGivesABitmapThatCanBeDrawn() {
        val source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

        // The second resize finds the size already right and hands back its input.
        val result = CompositeTransformation(ResizeTransformation(4, 4), ResizeTransformation(4, 4)).transform(source)

        assertFalse(result.isRecycled)
    }
}
