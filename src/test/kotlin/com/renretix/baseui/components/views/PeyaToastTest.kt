package com.renretix.baseui.components.views

import android.app.Activity
import android.widget.Button
import android.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.renretix.baseui.views.PeyaToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PeyaToastTest {

    @Test
    fun callToActionToastShowsTheMessageAndRunsTheActionFromItsButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = CoordinatorLayout(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        activity.setContentView(root)
        var called = 0

        PeyaToast.show(
            root,
            "Saved",
            PeyaToast.ToastType.TYPE_POSITIVE,
            PeyaToast.Duration.LENGTH_LONG,
            PeyaToast.ToastActionType.ToastWithCallToAction("Undo") { called++ },
        )
        ShadowLooper.idleMainLooper()

        val bar = root.getChildAt(0) as Snackbar.SnackbarLayout
        val text = bar.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Saved", text.text.toString())
        val action = bar.findViewById<Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Undo", action.text.toString())
        action.performClick()
        assertEquals(1, called)
    }
}
