package com.renretix.baseui.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

/**
 * Returns the content view of the activity
 *
 * @return
 */
fun Activity.getRootView(): View {
    return findViewById<View>(android.R.id.content)
}

inline fun <reified T : Activity> Activity.goToActivity(
    context: Context,
    init: Intent.() -> Unit = {}
): Intent {
    val intent = Intent(context, T::class.java)
    // Runs the caller's block on the intent so extras and flags are set before it is returned.
    intent.init()
    return intent
}

/**
 * Allow to verify if the keyboard is open
 */
fun Activity.isKeyboardOpen(): Boolean {
    // Difference between the window's root view height and the content view height, which shrinks
    // when the soft keyboard takes space.
    val heightDiff = this.getRootView().rootView.height - this.getRootView().height
    // 150dp converted to pixels, e.g. 150 * 2.0 density = 300px, so small insets like bars don't
    // count as an open keyboard.
    val marginOfError = (150 * resources.displayMetrics.density).toInt()

    return heightDiff > marginOfError
}

/**
 *  Method to use DSL in order to easily start an Activity passing the intent's parameters
 *  @Example: startActivity<NewActivity>(this) { putExtra("EXTRA_NAME", this.name) }
 */
inline fun <reified T : Activity> Activity.startActivity(
    context: Context,
    init: Intent.() -> Unit = {}
) {
    val intent = Intent(context, T::class.java)
    intent.init()
    // Started through the passed context, not the receiver activity.
    context.startActivity(intent)
}

fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.toast(resourceId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resourceId, duration).show()
}

inline fun <reified T : Activity> Context.goToActivity(init: Intent.() -> Unit = {}): Intent {
    val intent = Intent(this, T::class.java)
    intent.init()
    return intent
}

/**
 *  Method to use DSL in order to easily start an Activity passing the intent's parameters
 *  @Example: startActivity<NewActivity>(this) { putExtra("EXTRA_NAME", this.name) }
 */
inline fun <reified T : Activity> Context.startActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    this.startActivity(intent)
}

inline fun <reified T : Activity> Activity.startActivityForResult(
        context: Activity,
        requestCode: Int,
        init: Intent.() -> Unit = {}
) {
    val intent = Intent(context, T::class.java)
    intent.init()
    // The result returns to the passed activity's onActivityResult with this requestCode, not to
    // the receiver.
    context.startActivityForResult(intent, requestCode)
}
