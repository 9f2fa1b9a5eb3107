package display

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Lets the screen's content draw under a transparent status bar (a header that lies over the content's top). */
fun setupWindow(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    activity.window.statusBarColor = Color.TRANSPARENT
}
