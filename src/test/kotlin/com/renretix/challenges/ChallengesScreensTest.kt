package com.renretix.challenges

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.challenges.delivery.deeplinks.ChallengesDeepLinkModuleLoader
import com.renretix.challenges.delivery.deeplinks.ChallengesHomeDeepLinkHandler
import com.renretix.challenges.delivery.info.InformationActivity
import com.renretix.challenges.delivery.participation.ParticipationActivity
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.testing.FeatureModulesOnMockServer
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The challenges as the app starts them: PeyaDI's feature start loads ChallengesDI, which puts the challenges' link
 * loader in the app's handler list and loads its modules; a challenges link resolves to its handler (from the
 * navigation module), which opens the participation or information screen for a signed-in user with a country; the
 * screens' view models (from the delivery module) load the active challenge and a challenge's information through
 * the challenges' services against a MockWebServer ("backend.url").
 */
class ChallengesScreensTest : FeatureModulesOnMockServer() {

    private var active: MockResponse = MockResponse().setResponseCode(404).setBody("{}")
    private var info: MockResponse = MockResponse().setResponseCode(404).setBody("{}")
    private val app = RuntimeEnvironment.getApplication()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        asked += path
        return when {
            path.endsWith("/challenges/active") -> active
            path.endsWith("/challenges/ch-7/info") -> info
            else -> null
        }
    }

    @Before
    fun setUp() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "u-hash"
    }

    @After
    fun tearDown() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = null
    }

    /** The screen [link]'s handler (the one the app's challenges loader names, from Koin) starts from a screen opened with it. */
    private fun started(link: String): Intent {
        val loader = PeyaGlobalContext.get().koin.get<MutableList<Any>>(named("deeplinkHandlers"))
            .filterIsInstance<ChallengesDeepLinkModuleLoader>().single()
        @Suppress("UNCHECKED_CAST")
        val handlerClass = loader.parseUri(link)!!.activityClass as Class<Any>
        val handler = PeyaGlobalContext.get().koin.get<Any>(handlerClass.kotlin) as BaseDeeplinkHandler
        val caller = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        handler.gotoActivity(caller, null)
        return shadowOf(caller).nextStartedActivity
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent, done: (T) -> Boolean): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        val until = System.currentTimeMillis() + 20_000
        while (!done(activity) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return activity
    }

    private fun challenge() = MockResponse().setBody(
        """{"id":"ch-7","type":"BOXES","attempts":3,
           "header":{"title":"Open a box","subtitle":"Win a prize"},"footer":{"title":"Terms","subtitle":"See the conditions"},
           "content":{"config":{"images":{"before_action":"closed.png","after_action":"open.png"}},
                      "options":[{"id":"o1","enabled":true},{"id":"o2","enabled":true},{"id":"o3","enabled":false}]}}"""
    )

    @Test
    fun theChallengesLinkOpensTheParticipationScreenWithTheActiveChallenge() {
        active = challenge()

        val intent = started("foodapp://challenges/home?origin=home")
        assertEquals(ParticipationActivity::class.java.name, intent.component?.className)
        // The manifest names the screen, so the started intent resolves.
        assertEquals(ParticipationActivity::class.java.name, app.packageManager.getActivityInfo(ComponentName(app, ParticipationActivity::class.java), 0).name)

        val screen = open(ParticipationActivity::class.java, intent) { it.findViewById<TextView>(R.id.challenge_title).text.isNotEmpty() }

        assertEquals("Open a box", screen.findViewById<TextView>(R.id.challenge_title).text.toString())
        assertEquals("See the conditions", screen.findViewById<TextView>(R.id.footer_subtitle).text.toString())
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.list_options).adapter?.itemCount)
        assertTrue(asked.toString(), asked.any { it.endsWith("/challenges/active") })
    }

    @Test
    fun whenTheActiveChallengeFailsTheScreenShowsNoChallenge() {
        active = MockResponse().setResponseCode(500).setBody("{}")

        val screen = open(ParticipationActivity::class.java, started("foodapp://challenges/home")) { asked.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(View.GONE, screen.findViewById<View>(R.id.group_data).visibility)
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.list_options).adapter?.itemCount)
    }

    @Test
    fun theInformationLinkOpensTheChallengesConditions() {
        info = MockResponse().setBody(
            """{"title":"How to play","subtitle":"Open one box a day","terms_and_conditions":"Valid in Argentina",
               "conditions":[{"text":"Until Sunday","type":"DURATION"},{"text":"Pay by card","type":"PAYMENT_METHOD"}]}"""
        )

        val intent = started("foodapp://challenges/info?challenge_id=ch-7")
        assertEquals(InformationActivity::class.java.name, intent.component?.className)

        val screen = open(InformationActivity::class.java, intent) { it.findViewById<TextView>(R.id.infoTitle).text.isNotEmpty() }

        assertEquals("How to play", screen.findViewById<TextView>(R.id.infoTitle).text.toString())
        assertEquals("Valid in Argentina", screen.findViewById<TextView>(R.id.termsAndConditionsLink).text.toString())
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.listConditions).adapter?.itemCount)
    }

    @Test
    fun aSignedOutUsersLinkOpensNothing() {
        PeyaKoinJavaComponent.get(Session::class.java).userHash = null
        val link = "foodapp://challenges/home"
        val caller = Robolectric.buildActivity(Activity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        var fellBack = false

        PeyaGlobalContext.get().koin.get<ChallengesHomeDeepLinkHandler>().gotoActivity(caller) { fellBack = true }

        assertTrue(fellBack)
        assertEquals(null, shadowOf(caller).nextStartedActivity)
    }
}
