package com.renretix.loyalties

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.renretix.R
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.command.NavigationUtils
import com.renretix.loyalties.activities.SubscriptionsActivity
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import com.renretix.models.models.location.Country
import com.renretix.models.models.loyalty.LoyaltyDocument
import com.renretix.models.models.loyalty.LoyaltyProgram
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
import com.renretix.testing.texts
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Joining an alliance program (SubscriptionsActivity opened with the program, as NavigationUtils opens it): the user
 * types the document, accepts the terms and validates; the app checks the document with the loyalties service, then
 * the user confirms the data and the app subscribes it, closing the screen with an OK result. Leaving a joined program
 * that the service fails to remove closes the loader again.
 * Runs on the app's own application with the feature modules; the app's calls go to a MockWebServer through the
 * "backend.url" setting.
 */
class SubscriptionSignUpTest : FeatureModulesOnMockServer() {

    override val country: Country? = null

    override val splashDone = true

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        val query = "program=${url.queryParameter("program")} docType=${url.queryParameter("docType")} doc=${url.queryParameter("doc")}"
        return when {
            url.encodedPath.endsWith("/external") -> {
                asked += "check $query"
                MockResponse().setBody("""{"document": "4567890", "document_type": "CI", "form": []}""")
            }
            url.encodedPath.endsWith("/subscriptions") && request.method == "POST" -> {
                asked += "subscribe $query"
                MockResponse().setBody("""{"program": {"id": "CLUB", "name": "Club Card", "status": true}, "subscribed": true}""")
            }
            url.encodedPath.endsWith("/subscriptions") && request.method == "DELETE" -> {
                asked += "leave program=${url.queryParameter("program")}"
                MockResponse().setResponseCode(500).setBody("{}")
            }
            else -> null
        }
    }

    @Test
    fun aValidatedDocumentIsCheckedThenSubscribedAndTheScreenClosesWithOk() {
        val program = LoyaltyProgram(
            id = "CLUB", name = "Club Card", status = true, type = null,
            documents = listOf(LoyaltyDocument(id = 1, documentName = "Identity card", code = "CI", show = 1)),
        )
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = SubscriptionsActivity.getIntent(
            source, false, emptyList(), ProgramSubscriptionResult(null, program, false), Origin.MY_ACCOUNT,
        )
        val activity: Activity = Robolectric.buildActivity(SubscriptionsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<LabeledEditText>(R.id.account_validation_doc_input).setText("4567890")
        activity.findViewById<CheckBox>(R.id.account_validation_check_terms).isChecked = true
        val validate = activity.findViewById<View>(R.id.account_validation_validate)
        assertTrue(validate.isEnabled)
        tap(activity.window.decorView, "Validate")
        runUntil("the screen") { activity.findViewById<View>(R.id.confirmDataButton) != null }
        assertEquals(listOf("check program=CLUB docType=CI doc=4567890"), asked)

        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        tap(activity.window.decorView, "Confirm")
        runUntil("the screen") { activity.isFinishing }

        assertEquals(listOf("check program=CLUB docType=CI doc=4567890", "subscribe program=CLUB docType=CI doc=4567890"), asked)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aJoinedProgramTheServerFailsToLeaveClosesTheLoaderAgain() {
        val viewModel = AccountAlliancesViewModel()
        viewModel.deleteProgram("CLUB")
        runUntil("the leave request") { asked.isNotEmpty() }
        runUntil("the loader to close", seconds = 10) { viewModel.loader.value == BaseViewModel.HIDE_LOADER }
        assertEquals(listOf("leave program=CLUB"), asked)
    }

    @Test
    fun openedWithoutAProgramTheListShowsItsAvailableAndJoinedTabs() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils().gotoSubscriptionsActivity(source, emptyList(), Origin.MY_ACCOUNT, false)
        val intent = shadowOf(source).nextStartedActivityForResult.intent
        val activity: Activity = Robolectric.buildActivity(SubscriptionsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(texts(activity.window.decorView).containsAll(listOf("Available", "Joined")))
    }
}
