package com.renretix.baseui.components.views

import android.graphics.drawable.GradientDrawable
import com.renretix.baseui.components.views.ratingview.PeyaRatingView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PeyaRatingViewTest {

    @Test
    fun badgeShowsTheRatingAndTakesItsCardShape() {
        val context = RuntimeEnvironment.getApplication()
        val badge = PeyaRatingView(context)
        badge.radius = 8
        badge.cardElevation = 0
        badge.rating = 4.0
        assertEquals("4.0", badge.ratingText.text.toString().replace(',', '.'))
        assertEquals(8f, (badge.background as GradientDrawable).cornerRadius, 0f)
    }
}
