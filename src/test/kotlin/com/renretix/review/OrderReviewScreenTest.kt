package com.renretix.review

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.commons.flows.tips.TipCheckoutHelper
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.review.view.activities.OrderReviewActivity
import com.renretix.review.view.customviews.AnswerReviewView
import com.renretix.testing.fake
import com.renretix.testing.tap
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The rider review of an order as ReviewDI joins it: the review flow opens the screen for the order with the rating the
 * user gave (a push's thumbs), which loads the order's survey and order from the backend (a local server), shows the
 * answers of the chosen rating's prompt; the user checks answers, writes a comment and sends, and the survey's responses
 * go to the backend; the screen closes with RESULT_OK.
 */
class OrderReviewScreenTest : ReviewScreensOnMockServer() {

    override fun Module.definitions() {
        single<TipCheckoutHelper> { fake { null } }
        single<FwfExecutor> { fake { null } }
        single<NavigationCommandI> { fake { null } }
    }

    private val survey = """{"id":"sv-1","start":[{"id":"p-start"}],"prompts":[
        {"id":"p-start","text":"How was the rider?","choices":[
            {"text":"Good","value":"positive","next":{"prompts":[{"id":"p-pos"}]}},
            {"text":"Bad","value":"negative","next":{"prompts":[{"id":"p-neg"}]}}]},
        {"id":"p-pos","text":"What went well?","choices":[{"text":"Kind","value":"kind"}]},
        {"id":"p-neg","text":"What went wrong?","choices":[
            {"text":"Rude","value":"rude"},{"text":"Cold food","value":"cold_food"},{"text":"Late","value":"took_too_long"}]},
        {"id":"p-text","text":"Anything else?"}]}"""

    private val order = """{"id":77,"type":"DELIVERY","business":"RESTAURANT","state":"DELIVERED","totalAmount":"350",
        "riderName":"Ana","deliveryAt":{"from":"12:00","to":"12:30"},"vendor":{"id":9,"name":"Pizza Uno"},
        "payment":{"id":3,"online":true},"steps":[{"code":"QUEUED","date":"q-date"}]}"""

    private val requests = LinkedBlockingQueue<RecordedRequest>()

    @Test
    fun `a rider review opened with thumbs down sends the chosen answers and comment to the order's survey`() {
        start()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val path = request.path.orEmpty()
                return when {
                    request.method == "GET" && path.startsWith("/surveys?") -> MockResponse().setBody(survey)
                    path.startsWith("/order-status/orders/77") -> MockResponse().setBody(order)
                    request.method == "PUT" -> MockResponse().setBody("""{"data":["ok"]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaGlobalContext.get().koin.get<ReviewFlows>().goToRiderReview(source, 77L, ReviewFlows.PolarRating.NEGATIVE)
        val started = shadowOf(source).nextStartedActivityForResult
        assertEquals(145, started.requestCode)
        val screen = Robolectric.buildActivity(OrderReviewActivity::class.java, started.intent).setup().get()

        // The thumbs down the user brought shows the negative prompt's answers.
        val poll = screen.findViewById<AnswerReviewView>(R.id.pollReviewAnswer)
        idleUntil("the negative prompt's answers") { poll.childCount == 3 }
        val surveyCall = requests.map { it.requestUrl!! }.single { it.encodedPath == "/surveys" }
        assertEquals(listOf("77", "rider", "es", "uy"), listOf("orderId", "subject", "language", "country").map { surveyCall.queryParameter(it) })
        assertEquals(listOf("Rude", "Cold food", "Late"), (0 until 3).map { (poll.getChildAt(it) as CheckBox).text.toString() })

        tap(poll, "Rude")
        tap(poll, "Cold food")
        screen.findViewById<EditText>(R.id.editTextReview).setText("He was late")
        val send = screen.findViewById<View>(R.id.send_review)
        assertTrue(send.isEnabled)
        tap(screen.window.decorView, "Send review")

        idleUntil("the screen to close") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val put = requests.single { it.method == "PUT" }
        assertEquals("/surveys/sv-1/responses", put.requestUrl!!.encodedPath)
        assertEquals("rider" to "uy", put.requestUrl!!.queryParameter("subject") to put.requestUrl!!.queryParameter("country"))
        val data = JSONObject(put.body.readUtf8()).getJSONArray("data")
        val answers = (0 until data.length()).map { i ->
            val entry = data.getJSONObject(i)
            val chosen = entry.getJSONArray("chosen")
            entry.getString("promptId") to (0 until chosen.length()).map { chosen.getString(it) }
        }
        assertEquals(
            listOf("p-start" to listOf("negative"), "p-neg" to listOf("rude", "cold_food"), "p-text" to listOf("He was late")),
            answers,
        )
    }
}
