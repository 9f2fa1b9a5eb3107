package viewutils

import android.view.View

/** Hides the view, leaving no room for it. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}
