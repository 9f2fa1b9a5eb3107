package com.renretix.joker.view.customviews

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The joker's tier progress bar, drawn on a bitmap as the screen draws it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JokerProgressBarViewTest {

    @Test
    fun `a bar drawn again after a narrower layout paints only its new fill`() {
        val bar = JokerProgressBarView(RuntimeEnvironment.getApplication())
        bar.setModel(JokerProgressBarView.ProgressBarUiModel(sectionsCount = 4, fillUntilPosition = 1))
        // First drawn 415 wide: the first of four sections fills up to x = 110.
        bar.layout(0, 0, 415, 20)
        bar.draw(Canvas(Bitmap.createBitmap(415, 20, Bitmap.Config.ARGB_8888)))

        // Drawn again 115 wide: the first section now ends near x = 35, and x = 67 lies inside the third section.
        bar.layout(0, 0, 115, 20)
        val bitmap = Bitmap.createBitmap(115, 20, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(67, 10))
    }
}
