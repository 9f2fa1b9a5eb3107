package com.renretix.useraccount

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.renretix.location_flows.StartedCheckIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The app's screens as Android stacks them while a user drives it: each screen is opened by the intent the one on top
 * starts, which is paused and stopped while the new one is on top; when the top one finishes it is destroyed and the
 * one below restarts, gets its result (when it asked for one) and resumes. An intent with FLAG_ACTIVITY_CLEAR_TOP for a
 * screen in the stack closes the ones above it and hands that screen the intent (onNewIntent). Controls are found by
 * the words a user sees.
 */
class UserScreens(val app: StartedCheckIn) {

    /** A screen, and the request code it was started for (its result goes to the one below), if it was. */
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = mutableListOf<Screen>()

    val top: Activity get() = stack.last().controller.get()

    val names: List<String> get() = stack.map { it.controller.get().javaClass.simpleName }

    /** Opens [intent] on top, as the system does for the intent of a screen started from the launcher. */
    fun open(intent: Intent, requestCode: Int? = null): Activity {
        stack.lastOrNull()?.controller?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack += Screen(controller, requestCode)
        return controller.get()
    }

    /** Waits (up to [millis]) for the top screen to start another one, and opens it as the system would. */
    fun next(millis: Long = 10_000): Activity {
        val from = top
        app.settle(millis) { shadowOf(from).peekNextStartedActivity()?.component != null }
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${names.last()} opened no screen")
        val forResult = shadowOf(from).peekNextStartedActivityForResult()?.takeIf { it.intent.filterEquals(intent) }
            ?.let { shadowOf(from).nextStartedActivityForResult.requestCode }
        val below = stack.indexOfLast { it.controller.get().javaClass.name == intent.component!!.className }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && below >= 0) {
            while (stack.size > below + 1) close(stack.last())
            return stack.last().controller.newIntent(intent).get()
        }
        if (from.isFinishing) close(stack.last())
        return open(intent, forResult)
    }

    /** The top screen finished (or finishes now): it goes, and the one below comes back with its result. */
    fun finishTop(): Activity {
        val screen = stack.last()
        if (!screen.controller.get().isFinishing) screen.controller.get().finish()
        close(screen)
        return top
    }

    /** Waits for the top screen to finish, then as [finishTop]. */
    fun awaitFinish(millis: Long = 10_000): Activity {
        val screen = top
        app.settle(millis) { screen.isFinishing }
        if (!screen.isFinishing) throw AssertionError("${names.last()} did not finish")
        return finishTop()
    }

    /**
     * The user presses back: an open dialog closes; else the top screen finishes, or opens the screen it goes back to.
     */
    fun back(): Activity {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { dialog ->
            @Suppress("DEPRECATION")
            dialog.onBackPressed()
            app.settle(1_000) { !dialog.isShowing }
            return top
        }
        val screen = top
        screen.onBackPressed()
        app.settle(2_000) { screen.isFinishing || shadowOf(screen).peekNextStartedActivity() != null }
        return if (shadowOf(screen).peekNextStartedActivity()?.component != null) next() else finishTop()
    }

    private fun close(screen: Screen) {
        val gone = screen.controller.get()
        stack.remove(screen)
        screen.controller.pause().stop().destroy()
        val below = stack.lastOrNull() ?: return
        below.controller.restart()
        screen.requestCode?.let { code ->
            ReflectionHelpers.callInstanceMethod<Unit>(
                Activity::class.java, below.controller.get(), "onActivityResult", ClassParameter.from(Int::class.javaPrimitiveType, code),
                ClassParameter.from(Int::class.javaPrimitiveType, shadowOf(gone).resultCode), ClassParameter.from(Intent::class.java, shadowOf(gone).resultIntent),
            )
        }
        below.controller.resume()
        app.settle(500) { false }
    }

    /** What the user sees: the open dialogs over the top screen (the latest first), then the screen. */
    private fun windows(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.distinct().reversed().map { it.window!!.decorView } +
            top.window.decorView

    /** The shown view whose text (or content description) is [words], found within [millis]. */
    fun find(words: String, root: View? = null, millis: Long = 10_000): View {
        var found: View? = null
        app.settle(millis) {
            found = (root?.let { listOf(it) } ?: windows()).firstNotNullOfOrNull { window ->
                app.find(window) { it.isShown && (it is TextView && it.text.toString() == words || it.contentDescription?.toString() == words) }
            }
            found != null
        }
        return found ?: throw AssertionError("no \"$words\" on ${names.last()}: ${texts(root)}")
    }

    /** Taps the control that shows [words] (the view itself or the clickable one holding it). */
    fun tap(words: String, root: View? = null) {
        var view = find(words, root)
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        app.settle(500) { false }
    }

    /** Types [text] into the field whose hint is [hint]. */
    fun type(hint: String, text: String) {
        val field = windows().firstNotNullOfOrNull { window ->
            app.find(window) { it is EditText && it.hint?.toString() == hint || it is TextInputLayout && it.hint?.toString() == hint }
        } ?: throw AssertionError("no field \"$hint\" on ${names.last()}: ${texts()}")
        val edit = (field as? TextInputLayout)?.editText ?: field as EditText
        edit.setText(text)
    }

    /** Replaces the text [current] the user sees in a field with [text]. */
    fun replace(current: String, text: String) {
        (find(current) as EditText).setText(text)
        app.settle(500) { false }
    }

    /** The texts the user sees (under [root], else on the top screen and its dialogs). */
    fun texts(root: View? = null): List<String> {
        val all = mutableListOf<String>()
        (root?.let { listOf(it) } ?: windows()).forEach { window ->
            app.find(window) { if (it.isShown && it is TextView && it.text.isNotEmpty()) all += it.text.toString(); false }
        }
        return all
    }
}
