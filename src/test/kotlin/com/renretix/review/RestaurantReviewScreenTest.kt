package com.renretix.review

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.review.businesslogic.entities.ReviewOrderType
import com.renretix.review.businesslogic.handlers.ReviewOrderContextWrapper
import com.renretix.review.businesslogic.managers.ReviewOrderConverter
import com.renretix.review.view.activities.RestaurantReviewActivity
import com.renretix.review.view.uimodels.ReviewOrder
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.tap
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The restaurant review of an order as ReviewDI joins it: the review flow opens the screen for the order, the user
 * scores each aspect's stars, writes a comment and sends; the review goes to the backend (a local server) under the
 * order's id, and the screen thanks the user and returns RESULT_OK.
 */
class RestaurantReviewScreenTest : ReviewScreensOnMockServer() {

    @Test
    fun `a fully scored review is sent under the order's id with its comment and channel`() {
        start()
        server.enqueue(MockResponse().setResponseCode(200).setBody("{}"))
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaGlobalContext.get().koin.get<ReviewFlows>()
            .goToReviewOrder(source, 77L, "2026-12-01T12:00:00Z", "Pizza Uno", "uno.png", "push", false)
        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(141, started.requestCode)
        val controller = Robolectric.buildActivity(RestaurantReviewActivity::class.java, started.intent).setup()
        val screen = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewReviewOrder)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val send = screen.findViewById<View>(R.id.buttonSendReview)
        val rows = (0 until list.childCount).map { (list.getChildAt(it) as LinearLayout).getChildAt(2) as RatingBar }
        assertEquals(3, rows.size)
        // The user taps a star on each row (as the widget reports a touch: fromUser).
        listOf(5, 4, 3).forEachIndexed { i, stars ->
            assertFalse("send enabled before every aspect is scored", send.isEnabled)
            rows[i].rating = stars.toFloat()
            rows[i].onRatingBarChangeListener.onRatingChanged(rows[i], stars.toFloat(), true)
        }
        assertTrue(send.isEnabled)
        screen.findViewById<EditText>(R.id.editTextComment).setText("Hot and on time")
        tap(screen.window.decorView, "Send review")

        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull("no review was sent", request)
        assertEquals("POST", request!!.method)
        assertEquals("/orders/77/reviews", request.path)
        val body = JSONObject(request.body.readUtf8())
        // The rows are food, speed and service, in that order.
        assertEquals(listOf(5, 4, 3), listOf(body.getInt("food"), body.getInt("speed"), body.getInt("service")))
        assertEquals(4.0, body.getDouble("generalScore"), 0.0)
        assertEquals("Hot and on time", body.getString("description"))
        assertEquals("push", body.getString("source"))

        idleUntil("the thanks panel") { screen.findViewById<View>(R.id.success_layout).visibility == View.VISIBLE }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun `the general score sent is the mean of the three scores, fraction kept`() {
        val converter = ReviewOrderConverter(ReviewOrderContextWrapper(app, Preferences(app)))
        val scores = listOf(ReviewOrderType.FOOD to 4, ReviewOrderType.SPEED to 5, ReviewOrderType.SERVICE to 5)
            .map { (type, score) -> ReviewOrder("", "", score, type) }

        assertEquals(14 / 3.0, converter.getOrderReviewDT(scores, "", "push").generalScore, 0.001)
    }
}
