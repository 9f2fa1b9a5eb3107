package com.renretix.baseui.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.R
import com.renretix.baseui.components.views.ratingview.RatingUtils
import com.renretix.baseui.components.views.ratingview.setRating
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RatingAndCarouselTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aRatingShowsOneDecimalInItsBucketColourAndZeroShowsNoRating() {
        val text = TextView(context)

        text.setRating(4.66)

        assertEquals("4.7", text.text.toString())
        assertEquals(ContextCompat.getColor(context, RatingUtils.getStyle(context, 4.66).textColor), text.currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.rating_a_foreground_v2), RatingUtils.getColor(context, 4.66))
        assertEquals(ContextCompat.getColor(context, R.color.rating_c_foreground_v2), RatingUtils.getColor(context, 3.8))
        assertEquals(context.getString(R.string.rating_view_no_rating), RatingUtils.getText(context, 0.0))
    }

    @Test
    fun aGridCarouselGetsItsSpanAndAListCarouselScrollsItsWay() {
        val recycler = RecyclerView(context)

        recycler.setTypeCarousel(Carousel.Grid(span = 3, orientation = Carousel.Orientation.HORIZONTAL))
        val grid = recycler.layoutManager as GridLayoutManager
        assertEquals(3, grid.spanCount)
        assertEquals(LinearLayoutManager.HORIZONTAL, grid.orientation)

        recycler.setTypeCarousel(Carousel.List(Carousel.Orientation.VERTICAL))
        assertEquals(LinearLayoutManager.VERTICAL, (recycler.layoutManager as LinearLayoutManager).orientation)
    }
}
