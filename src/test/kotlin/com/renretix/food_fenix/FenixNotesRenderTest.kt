package com.renretix.food_fenix

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.food_fenix.view.molecules.FenixNotes
import com.renretix.testing.composeNodes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixNotesRenderTest {

    @Test
    fun notesShowTheHeadingAboveAnEditableField() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            FenixTheme {
                FenixNotes(title = "Notes", subtitle = "For the kitchen", showTitle = true)
            }
        }
        ShadowLooper.idleMainLooper()
        val nodes = composeNodes(activity)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.containsAll(listOf("Notes", "For the kitchen")))
        assertTrue(nodes.any { it.config.getOrNull(SemanticsActions.SetText) != null })
    }
}
