package com.renretix.testing

import android.app.Activity
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendData
import backend.BackendServer
import chat.ChatServer
import com.renretix.ManifestProviders
import com.renretix.activities.search.SearchActivityV2
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.location_flows.validation_map.delivery.views.activities.ValidationMapActivity
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import java.io.Closeable
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The app as a user drives it, for the job tests on the app's own application: the backend stand-in [backend] (on a
 * data folder of the test's own), the device online, and the app's screens kept as the system keeps its task. Each screen the top
 * one starts is created over it, the one below paused and stopped (its state saved) while the new one is on top; a
 * screen that finishes is paused, the one below restarted, given its result when it was started for one, and resumed,
 * and the finished one stopped and destroyed. Controls are found on the top screen and its dialogs by the word they
 * show and tapped ([tap]); the calls run on real threads while [settle] runs the main looper. The screens are drawn
 * frame by frame as the device draws them, so a view's animations run (and end, with their listeners) as they do there.
 * The chat server stand-in runs beside the backend stand-in, its URL in the "chat.url" setting.
 */
class UserScreens(private val backend: BackendServer) : Closeable {

    /** The app on the backend stand-in started on [data]. */
    constructor(data: File) : this(BackendServer(BackendData(data)).start())

    private val screens = ArrayList<Screen>()

    private val chat = ChatServer().start()

    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int)

    /** The screen on top. */
    val top: Activity get() = screens.last().controller.get()

    /** Each screen opened, in order (for messages). */
    val opened = ArrayList<String>()

    /** The screens open now, the bottom one first. */
    val names: List<String> get() = screens.map { it.controller.get().javaClass.simpleName }

    init {
        wakeComposeDispatchers()
        System.setProperty("backend.url", backend.url)
        System.setProperty("chat.url", chat.url)
        System.setProperty(REAL_DRAWING, "true")
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        ManifestProviders.install()
        // The device's player knows every sound (the order's confirmation plays its ding).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Opens the app from its launcher entry. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        return top
    }

    /** Opens the screen of [intent] over the top one, as the system does ([requestCode] when started for a result). */
    fun open(intent: Intent, requestCode: Int = -1) {
        val below = screens.lastOrNull()?.controller
        below?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens += Screen(controller, requestCode)
        opened += type.simpleName
        below?.saveInstanceState(Bundle())?.stop()
        // A screen the manifest marks noHistory leaves once another covers it, as the system does.
        screens.getOrNull(screens.size - 2)?.takeIf { noHistory(it.controller.get()) }?.let { screen ->
            screens.remove(screen)
            screen.controller.get().finish()
            screen.controller.destroy()
        }
    }

    private fun noHistory(activity: Activity) =
        activity.packageManager.getActivityInfo(activity.componentName, 0).flags and ActivityInfo.FLAG_NO_HISTORY != 0

    /**
     * Lets the app run until the top screen opens another of the app's screens or finishes (within [millis]), and
     * does what the system does then; the new top screen.
     */
    fun follow(millis: Long = 30_000): Activity {
        val first = top
        settle(millis) { next() != null || top.isFinishing || top !== first }
        step()
        return top
    }

    /** Goes on until the top screen is of [type] (following the screens the app opens on its own on the way). */
    fun <T : Activity> reach(type: Class<T>, millis: Long = 60_000): T {
        val until = System.currentTimeMillis() + millis
        while (!type.isInstance(top) && System.currentTimeMillis() < until) {
            settle(1_000) { next() != null || screens.any { it.controller.get().isFinishing } }
            step()
        }
        check(type.isInstance(top)) { "${type.simpleName} not reached; screens opened: $opened, on top: ${top.javaClass.simpleName}" }
        @Suppress("UNCHECKED_CAST")
        return top as T
    }

    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** Does what the system does for the screens started and finished since the last step. */
    private fun step() {
        while (true) {
            val started = next()
            if (started != null) {
                val shadow = shadowOf(top)
                val forResult = shadow.nextStartedActivityForResult
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                // A view intent of the app's links goes to the screen whose filter takes it, as the system resolves it.
                val component = started.component ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(started, 0)
                    ?.activityInfo?.let { ComponentName(it.packageName, it.name) }?.also { started.component = it }
                if (component != null && component.packageName == RuntimeEnvironment.getApplication().packageName && isActivity(component.className)) {
                    val existing = screens.indexOfLast { it.controller.get().javaClass.name == component.className }
                    if (existing >= 0 && started.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                        while (screens.size > existing + 1) close(screens.last(), deliver = false)
                        screens.last().controller.newIntent(started)
                    } else {
                        // A cleared task (a new task's flag with the clearing one): its screens leave, none shown again.
                        if (started.flags and CLEARED_TASK == CLEARED_TASK) leave()
                        open(started, forResult?.requestCode ?: -1)
                    }
                }
                continue
            }
            val finishing = screens.lastOrNull { it.controller.get().isFinishing } ?: return
            close(finishing, deliver = true)
        }
    }

    /**
     * The user presses back: the top screen's open dialog closes; else the top screen goes back (finishing, or opening
     * the screen it goes back to). The new top screen.
     */
    fun back(): Activity {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === top }?.let { dialog ->
            @Suppress("DEPRECATION")
            dialog.onBackPressed()
            settle(1_000) { !dialog.isShowing }
            return top
        }
        val screen = top
        @Suppress("DEPRECATION")
        screen.onBackPressed()
        settle(2_000) { screen.isFinishing || next() != null }
        step()
        return top
    }

    /**
     * Gives [to] the result of the finished [from] under the request code [from] was started with (the system keeps it
     * per start: two starts of one screen, such as the sign-in's sheet and its e-mail form, keep each its own code).
     */
    private fun result(to: Activity, requestCode: Int, from: Activity) = ReflectionHelpers.callInstanceMethod<Unit>(
        Activity::class.java, to, "onActivityResult", ClassParameter.from(Int::class.javaPrimitiveType, requestCode),
        ClassParameter.from(Int::class.javaPrimitiveType, shadowOf(from).resultCode), ClassParameter.from(Intent::class.java, shadowOf(from).resultIntent),
    )

    private fun isActivity(name: String) = runCatching { Activity::class.java.isAssignableFrom(Class.forName(name)) }.getOrDefault(false)

    /** A finishing screen leaves: the one below it comes back with its result. */
    private fun close(screen: Screen, deliver: Boolean) {
        val index = screens.indexOf(screen)
        val wasTop = index == screens.size - 1
        val activity = screen.controller.get()
        if (wasTop) screen.controller.pause()
        screens.removeAt(index)
        val below = screens.getOrNull(index - 1)
        if (wasTop && below != null) {
            below.controller.restart()
            if (deliver && screen.requestCode >= 0) result(below.controller.get(), screen.requestCode, activity)
            below.controller.resume()
        } else if (deliver && screen.requestCode >= 0 && below != null) {
            result(below.controller.get(), screen.requestCode, activity)
        }
        screen.controller.stop().destroy()
    }

    /** Runs the main looper until [done] or [millis] of real time pass ([com.renretix.testing.settle]). */
    fun settle(millis: Long = 10_000, done: () -> Boolean = { false }) = com.renretix.testing.settle(millis, done)

    /** The windows of the top screen (its own and its dialogs', sheets' and pop-ups'), the uppermost first. */
    fun windows(): List<View> =
        windowRoots().reversed().filter { (it === top.window.decorView || activityOf(it.context) === top) && it.isShown }

    private fun activityOf(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }

    /** The texts the top screen shows. */
    fun texts(): List<String> = windows().flatMap { w ->
        descendants(w).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.filter { it.isNotBlank() }.toList()
    }

    /** The texts of each row of [list] as it shows them when scrolled to (each row bound by the list's adapter). */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView): List<List<String>> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            descendants(holder.itemView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList()
        }
    }

    /** The first shown view of the uppermost of the top screen's windows that shows one that [test] accepts. */
    fun find(test: (View) -> Boolean): View? = windows().firstNotNullOfOrNull { w -> descendants(w).firstOrNull { it.isShown && test(it) } }

    /** The last drawn such view (a sheet's control over the screen's own in one window). */
    fun findLast(test: (View) -> Boolean): View? = windows().firstNotNullOfOrNull { w -> descendants(w).lastOrNull { it.isShown && test(it) } }

    /** Waits for the top screen to show [word] (a text of its own), looking down its list as a tap does. */
    fun see(word: String, millis: Long = 20_000): Boolean {
        val since = System.currentTimeMillis()
        settle(millis) { find { it is TextView && it.text.toString() == word } != null || lookFurther(since) }
        return find { it is TextView && it.text.toString() == word } != null
    }

    /** Taps what shows [word] (the text itself, or the image it names, or the control around it), once it shows. */
    fun tap(word: String, millis: Long = 20_000) = tapWhere(word, millis) { shows(it, word) }

    /** Taps what shows [word] drawn last, over another control showing it (a sheet's button over its screen's). */
    fun tapUppermost(word: String, millis: Long = 20_000) =
        tapWhere(word, millis, uppermost = true) { it is TextView && it.text.toString() == word }

    /** Taps the first shown view [test] accepts (or the control around it), once it shows. */
    fun tapWhere(what: String, millis: Long = 20_000, uppermost: Boolean = false, test: (View) -> Boolean) {
        val look = { if (uppermost) findLast(test) else find(test) }
        // Once it shows and can be tapped (a control comes enabled once its screen is ready), the list looked down.
        val since = System.currentTimeMillis()
        settle(millis) { look()?.let { enabled(it) } == true || lookFurther(since) }
        click(look() ?: throw AssertionError("no \"$what\" on ${top.javaClass.simpleName}: ${texts()}"))
    }

    /**
     * Once the screen has had [since] plus two seconds to show it, a user looks further: the top screen's vertical list
     * scrolls half its height on, or back to its start from its end (a list lays out only the rows it shows). False.
     */
    private fun lookFurther(since: Long): Boolean {
        if (System.currentTimeMillis() - since < 2_000) return false
        val list = find { it is RecyclerView && it.layoutManager?.canScrollVertically() == true && (it.adapter?.itemCount ?: 0) > 0 } as RecyclerView?
        if (list != null) com.renretix.testing.lookFurther(list)
        return false
    }

    private fun enabled(view: View): Boolean {
        var control = view
        while (!control.isClickable && control.parent is View && control.parent !is AdapterView<*>) control = control.parent as View
        return control.isEnabled
    }

    /** Clicks the control around [view]: a list's row as the list clicks it, else the nearest clickable view. */
    private fun click(view: View) {
        var control = view
        while (!control.isClickable && control.parent is View) {
            val parent = control.parent as View
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(control)
                parent.performItemClick(control, position, parent.getItemIdAtPosition(position))
                settle(300)
                return
            }
            control = parent
        }
        control.performClick()
        settle(300)
    }

    /** Taps what shows [word] in the row (the nearest group around it) that shows [row]. */
    fun tapIn(row: String, word: String, millis: Long = 20_000) {
        fun control(): View? {
            var group: View? = find { it is TextView && it.text.toString() == row } ?: return null
            while (group != null) {
                val found = descendants(group).firstOrNull { it.isShown && it is TextView && it.text.toString() == word }
                if (found != null) return found
                group = group.parent as? View
            }
            return null
        }
        val since = System.currentTimeMillis()
        settle(millis) { control() != null || lookFurther(since) }
        click(control() ?: throw AssertionError("no \"$word\" by \"$row\" on ${top.javaClass.simpleName}: ${texts()}"))
    }

    /** Pulls the screen's refresh layout down: its listener is called (the host runs no pull gesture). */
    fun pullToRefresh() {
        val layout = find { it is SwipeRefreshLayout } as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Leaves the app (back out of every screen, each stopped and destroyed); the process stays. */
    fun leave() {
        var onTop = true
        while (screens.isNotEmpty()) {
            val screen = screens.removeAt(screens.size - 1)
            screen.controller.get().finish()
            // The ones below are stopped already.
            if (onTop) screen.controller.pause().stop()
            screen.controller.destroy()
            onTop = false
        }
        settle(300)
    }

    /**
     * Types [text] into the field whose hint is [hint] (the focused one where several show it), or else into the
     * field beside the label or placeholder that shows [hint].
     */
    fun type(hint: String, text: String, millis: Long = 20_000) {
        val fields = { windows().flatMap { w -> descendants(w).filter { it.isShown && it is EditText && it.hint?.toString() == hint }.toList() } }
        val labelled = {
            var group: View? = find { it is TextView && it !is EditText && it.text.toString() == hint }
            var field: View? = null
            while (group != null && field == null) {
                field = descendants(group).firstOrNull { it.isShown && it is EditText }
                group = group.parent as? View
            }
            field
        }
        val field = { (fields().let { all -> all.firstOrNull { it.isFocused } ?: all.firstOrNull() } ?: labelled()) as EditText? }
        settle(millis) { field() != null }
        val view = field() ?: throw AssertionError("no field \"$hint\" on ${top.javaClass.simpleName}: ${texts()}")
        view.requestFocus()
        view.setText(text)
        settle(300)
    }

    /** On the sign-in's sheet, "Continue with email", then its e-mail form filled with [email] and [password], and "Log in". */
    fun signInByEmail(email: String, password: String) {
        tap("Continue with email")
        follow()
        type("Email", email)
        type("Password", password)
        tap("Log in")
    }

    /**
     * A new user's check-in from the search that home opens: the [country], then the [address] typed in the search
     * field and its suggestion, the map's and the address details' Continue; home, once the search has closed.
     */
    fun checkIn(country: String, address: String): Activity {
        reach(SearchActivityV2::class.java)
        tap(country)
        tapWhere("the address field") { it is EditText && it.hint?.toString() == ADDRESS_HINT }
        type(ADDRESS_HINT, address)
        // The suggestion names the place: "<address>, <area>, <city>".
        tapWhere(address) { it is TextView && it.text.startsWith("$address, ") }
        reach(ValidationMapActivity::class.java)
        tap("Continue")
        // The address details' sheet comes over the map with its own Continue.
        see("Add your address details")
        tapUppermost("Continue")
        return reach(LauncherActivity::class.java)
    }

    /** On the payment methods, cash chosen and accepted; on the checkout they open, the terms accepted and the order placed. */
    fun orderPayingCash(): Activity {
        placeOrderPayingCash()
        return reach(OrderStatusActivity::class.java)
    }

    /** As [orderPayingCash], up to the tap on "Place order" (the checkout on top). */
    fun placeOrderPayingCash() {
        tap("Cash")
        tap("Accept")
        reach(CheckOutActivity::class.java)
        tap("Accept the terms and conditions to continue")
        tap("Place order")
    }

    override fun close() {
        while (screens.isNotEmpty()) {
            val screen = screens.removeAt(screens.size - 1)
            runCatching { screen.controller.pause().stop().destroy() }
        }
        backend.stop()
        chat.stop()
        System.clearProperty("backend.url")
        System.clearProperty("chat.url")
        System.clearProperty(REAL_DRAWING)
    }

    private companion object {
        const val ADDRESS_HINT = "Search for an address"
        const val CLEARED_TASK = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        /** The host's own stand-in for view animations skips one that is set before it is restarted. */
        const val REAL_DRAWING = "robolectric.useRealDrawTraversals"
    }
}

/**
 * Turns ButterKnife's click debounce back on: it is a static flag set again by a main-looper post, and Robolectric drops
 * a previous test's pending posts, so a click in an earlier test of this JVM would leave clicks off.
 */
fun enableButterKnifeClicks() {
    butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
}

/** Runs the main looper, its clock on 100 ms a round, until [done] or [millis] of real time pass. */
fun settle(millis: Long = 10_000, done: () -> Boolean = { false }) {
    val until = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(50)
    }
}

/** The root views of every window open (screens, dialogs, sheets, pop-ups), the first opened first. */
@Suppress("UNCHECKED_CAST")
fun windowRoots(): List<View> = (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
    .get(WindowManagerGlobal.getInstance()) as List<View>).toList()

/** The texts the views under [root] show, depth first. */
fun texts(root: View): List<String> = descendants(root).filterIsInstance<TextView>().map { it.text.toString() }.toList()

/** The views under [root], depth first. */
fun descendants(root: View): Sequence<View> = sequenceOf(root) +
    ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

/** A user looks further down [list]: half its height on, or back to its start from its end. */
fun lookFurther(list: RecyclerView) {
    if (list.canScrollVertically(1)) list.scrollBy(0, list.height / 2) else list.scrollToPosition(0)
}

/** Whether [view] shows [word]: its text, or the image it names. */
private fun shows(view: View, word: String) =
    (view is TextView && view.text.toString() == word) || view.contentDescription?.toString() == word

/**
 * Taps what shows [word] under [root] (a screen's window, a dialog's or a row a test holds) as [UserScreens.tap] does on
 * the app's screens: the text itself, or the image it names, or the control around it.
 */
fun tap(root: View, word: String) {
    fun shown(view: View): Sequence<View> = if (view.visibility != View.VISIBLE) emptySequence() else
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { shown(g.getChildAt(it)) } } ?: emptySequence())
    fun control(view: View) = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
    val control = shown(root).filter { shows(it, word) }.firstNotNullOfOrNull(::control)
    (control ?: throw AssertionError("nothing to tap shows \"$word\": " + shown(root).filterIsInstance<TextView>().map { it.text }.toList())).performClick()
}

/** An activity that only hosts the dialog or sheet a test shows, in the Material theme that the app's sheets need. */
class DialogHost : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/**
 * A screen that the system recreates (a rotation) while it shows a dialog or sheet: [show] opens it on a DialogHost, the
 * host is recreated, and the recreated host's fragments are returned, the dialog among them as the system built it again.
 */
fun recreatedWhileShowing(show: (FragmentManager) -> Unit): FragmentManager {
    val host = Robolectric.buildActivity(DialogHost::class.java).setup()
    show(host.get().supportFragmentManager)
    shadowOf(Looper.getMainLooper()).idle()
    host.recreate()
    shadowOf(Looper.getMainLooper()).idle()
    return host.get().supportFragmentManager
}
