package com.renretix.loyalties

import android.app.Activity
import android.widget.TextView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.views.edittext.LabeledEditText
import com.renretix.checkout.StartedCart
import com.renretix.loyalties.activities.MyAccountActivity
import com.renretix.models.enums.Origin
import com.renretix.testing.tap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The loyalties' account screen (MyAccountActivity, as NavigationUtils opens it) for the signed-in user: the user
 * changes the name and saves; the app sends the user with the new name and last name to the profile service and,
 * once it accepts, the header shows the new name.
 * Runs on the app started by its splash with the data set's user signed in on the backend stand-in; the save then goes
 * to a MockWebServer through the "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class MyAccountSaveNameTest {

    @Test
    fun aSavedNameIsSentAndShownInTheHeader() = StartedCart().use { cart ->
        cart.app.start()
        cart.signIn()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = cart.app.open(MyAccountActivity.getIntent(source, false, null, Origin.MY_ACCOUNT, false))
        val name = { activity.findViewById<LabeledEditText>(R.id.my_account_name_text_view) }
        cart.app.settle(10_000) { name() != null && name().text.isNotEmpty() }
        val lastName = activity.findViewById<LabeledEditText>(R.id.my_account_lastname_text_view).text

        val server = MockWebServer()
        val sent = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method != "PUT" || !request.requestUrl!!.encodedPath.endsWith("/users")) {
                    return MockResponse().setResponseCode(404).setBody("{}")
                }
                sent += request.body.readUtf8()
                return MockResponse().setBody("{}")
            }
        }
        server.start()
        System.setProperty("backend.url", server.url("/").toString())
        try {
            name().setText("Renata")
            tap(activity.window.decorView, "Save changes")
            val header = activity.findViewById<TextView>(R.id.my_account_name_header_text_view)
            cart.app.settle(20_000) { header.text.toString().startsWith("Renata") }

            val body = sent.single()
            assertTrue(body, body.contains("\"name\":\"Renata\""))
            assertTrue(body, body.contains("\"lastName\":\"$lastName\"") || body.contains("\"lastname\":\"$lastName\""))
            assertTrue(header.text.toString(), header.text.toString().startsWith("Renata $lastName"))
        } finally {
            server.shutdown()
        }
    }
}
