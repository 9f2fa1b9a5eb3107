package com.renretix.user_checkin_flows

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import backend.BackendServer
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.user_checkin_flows.matching_disambiguation.delivery.viewmodels.MatchingDisambiguationComposeViewModel
import com.renretix.user_checkin_flows.matching_disambiguation.delivery.views.dialogs.MatchingDisambiguationComposeBottomSheetDialog
import com.renretix.user_checkin_flows.permissions.delivery.views.fragments.NotificationPermissionComposeFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The check-in's notification permission step and matching disambiguation sheet (app-tests), on the app's wiring with
 * the stand-in's country and user: the permission step shows its texts for the user's country and Continue asks the
 * system for the notification permission; the sheet shows the user's address (user.json's) and hands a confirmation
 * to the screen that opened it.
 */
class CheckInStepsAppTest : AppLinksOnTheApp() {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()

    private fun composeNodes(root: View): List<SemanticsNode> {
        val views = mutableListOf<View>()
        fun collect(v: View) { views += v; (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { collect(g.getChildAt(it)) } } }
        collect(root)
        val nodes = mutableListOf<SemanticsNode>()
        views.filterIsInstance<ViewRootForTest>().forEach { owner ->
            fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        }
        return nodes
    }

    private fun shown(root: View) = composeNodes(root).flatMap(::textsOf)

    private fun tap(root: View, word: String) {
        composeNodes(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in textsUnder(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun `the permission step shows the country's texts and Continue asks for the notification permission`() {
        val activity = host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationPermissionComposeFragment()).commitNow()
        val root = activity.findViewById<View>(android.R.id.content)
        idleUntil("the permission texts") { shown(root).takeIf { "Don't miss anything" in it } }
        assertTrue(shown(root).toString(), shown(root).containsAll(listOf(
            "Don't miss anything", "Turn on notifications to follow your orders and get our best offers", "Continue",
        )))

        tap(root, "Continue")

        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun `the sheet shows the user's address and hands the confirmation to the screen that opened it`() {
        val user = JsonParser.parseString(File(BackendServer.dataFolder(), "user.json").readText()).asJsonObject
        val saved = user.getAsJsonArray("addresses")[0].asJsonObject
        koin().get<LocationDataRepository>().homeAddress = Address().apply {
            street = saved.get("street").asString
            doorNumber = saved.get("doorNumber").asString
            complement = saved.get("complement").asString
            cityName = saved.get("cityName").asString
        }
        val activity = host()
        val viewModel = ViewModelProvider(activity)[MatchingDisambiguationComposeViewModel::class.java]
        val event = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }

        MatchingDisambiguationComposeBottomSheetDialog().show(activity.supportFragmentManager, "disambiguation")
        activity.supportFragmentManager.executePendingTransactions()
        val sheet = (activity.supportFragmentManager.findFragmentByTag("disambiguation") as MatchingDisambiguationComposeBottomSheetDialog)
            .requireDialog().window!!.decorView
        idleUntil("the sheet") { shown(sheet).takeIf { "Is this your address?" in it } }
        assertTrue(shown(sheet).toString(), shown(sheet).containsAll(listOf(
            "Is this your address?", "Ellauri 350", "Apt 4, Montevideo", "Confirm", "Choose another address",
        )))

        tap(sheet, "Confirm")

        idleUntil("the confirmation") { event.takeIf { it.isCompleted } }
        assertEquals(MatchingDisambiguationComposeViewModel.Event.AddressConfirmed, event.getCompleted())
    }
}
