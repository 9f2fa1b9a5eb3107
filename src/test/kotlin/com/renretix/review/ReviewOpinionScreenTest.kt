package com.renretix.review

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.review.view.activities.ReviewOpinionActivity
import com.renretix.testing.tap
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The review the user left for an order, as ReviewDI joins it: the review flow opens the screen with the order's hash,
 * which reads the review from the backend (a local server) and shows it; a failed read shows the error view, whose
 * retry reads it again.
 */
class ReviewOpinionScreenTest : ReviewScreensOnMockServer() {

    override fun Module.definitions() {
        single { ResourceHelper(app) }
    }

    @Test
    fun `the order's review is read by its hash and shown, after a retry when the first read fails`() {
        start()
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        server.enqueue(
            MockResponse().setBody(
                """{"description":"Great","food":5,"speed":4,"service":3,"generalScore":4.0,
                   "registeredDate":"2024-05-01T12:00:00Z","restaurant":{"id":9,"name":"Pizza Uno","logo":"uno.png"}}"""
            )
        )
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaGlobalContext.get().koin.get<ReviewFlows>().goToSeeReviewOpinion(source, "abc123", "2024-05-01T11:00:00Z", false)
        val screen = Robolectric.buildActivity(ReviewOpinionActivity::class.java, shadowOf(source).nextStartedActivity).setup().get()

        assertEquals("/reviews/byOrderHash/abc123", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val error = screen.findViewById<View>(R.id.errorView)
        idleUntil("the error view") { error.visibility == View.VISIBLE }
        val name = screen.findViewById<TextView>(R.id.textViewRestaurantNameReview)
        assertEquals("", name.text.toString())

        tap(error, "Retry")

        assertEquals("/reviews/byOrderHash/abc123", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        idleUntil("the review") { name.text.toString() == "Pizza Uno" }
        assertEquals(View.GONE, error.visibility)
        assertEquals("Great", screen.findViewById<TextView>(R.id.textViewReviewCommentReview).text.toString())
        assertEquals("FOOD: 5", screen.findViewById<TextView>(R.id.textViewRatingFoodReview).text.toString())
        assertEquals("SERVICE: 3", screen.findViewById<TextView>(R.id.textViewRatingServiceReview).text.toString())
        assertNull(server.takeRequest(100, TimeUnit.MILLISECONDS))
    }
}
