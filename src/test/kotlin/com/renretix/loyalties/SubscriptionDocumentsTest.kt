package com.renretix.loyalties

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.loyalties.activities.SubscriptionDocumentActivity
import com.renretix.loyalties.activities.SubscriptionsActivity
import com.renretix.loyalties.viewmodels.AccountAlliancesViewModel
import com.renretix.models.enums.Origin
import com.renretix.models.models.location.Country
import com.renretix.models.models.loyalty.LoyaltyDocument
import com.renretix.models.models.loyalty.LoyaltyProgram
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The document type chooser of a loyalty sign-up, as the app joins it: the validation form of SubscriptionsActivity
 * opens SubscriptionDocumentActivity through NavigationUtils with the program's shown document types in their order
 * and the current one checked; the type tapped there comes back to the form, and the document is then checked with
 * the loyalties service under that type. Runs on the app's own application with the feature modules; the app's calls
 * go to a MockWebServer through the "backend.url" setting.
 */
class SubscriptionDocumentsTest : FeatureModulesOnMockServer() {

    override val country: Country? = null

    override val splashDone = true

    override fun answer(request: RecordedRequest): MockResponse? {
        val url = request.requestUrl!!
        return if (url.encodedPath.endsWith("/external")) {
            asked += "check program=${url.queryParameter("program")} docType=${url.queryParameter("docType")} doc=${url.queryParameter("doc")}"
            MockResponse().setBody("""{"document": "AB123456", "document_type": "PAS", "form": []}""")
        } else {
            null
        }
    }

    private fun View.findList(): RecyclerView? = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findList() }
        else -> null
    }

    @Test
    fun theChosenDocumentTypeComesBackToTheFormAndTheDocumentIsCheckedUnderIt() {
        val program = LoyaltyProgram(
            id = "CLUB", name = "Club Card", status = true, type = null,
            documents = listOf(
                LoyaltyDocument(id = 1, documentName = "Identity card", code = "CI", order = 2, show = 1),
                LoyaltyDocument(id = 2, documentName = "Tax number", code = "TAX", order = 0, show = 0),
                LoyaltyDocument(id = 3, documentName = "Passport", code = "PAS", order = 1, show = 1),
            ),
        )
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = SubscriptionsActivity.getIntent(
            source, false, emptyList(), ProgramSubscriptionResult(null, program, false), Origin.MY_ACCOUNT,
        )
        val form: Activity = Robolectric.buildActivity(SubscriptionsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val docType = form.findViewById<LabeledEditText>(R.id.account_validation_doc_type)
        assertEquals("Passport", docType.text)

        tap(form.window.decorView, "Passport")
        val opened = shadowOf(form).nextStartedActivityForResult
        assertEquals(SubscriptionDocumentActivity::class.java.name, opened.intent.component!!.className)

        val chooser = Robolectric.buildActivity(SubscriptionDocumentActivity::class.java, opened.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = chooser.window.decorView.findList()!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
        assertEquals(listOf("Passport", "Identity card"), rows.map { it.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.isChecked })

        tap(list, "Identity card")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, chooser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        val result = shadowOf(chooser).resultIntent
        assertEquals("CI", result.getParcelableExtra<LoyaltyDocument>(AccountAlliancesViewModel.DOC)!!.code)

        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Identity card", docType.text)

        form.findViewById<LabeledEditText>(R.id.account_validation_doc_input).setText("AB123456")
        form.findViewById<CheckBox>(R.id.account_validation_check_terms).isChecked = true
        tap(form.window.decorView, "Validate")
        runUntil("the screen") { asked.isNotEmpty() }
        assertEquals(listOf("check program=CLUB docType=CI doc=AB123456"), asked)
    }
}
