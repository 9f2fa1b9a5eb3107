package com.renretix.fenix.atoms

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.testing.composeNodes
import com.renretix.testing.semanticsTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FenixAtomsRenderTest {

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    @Test
    fun primaryButtonShowsItsLabelAndClicks() {
        var clicks = 0
        val nodes = render {
            FenixTheme {
                FenixButton(
                    hierarchy = FenixButtonHierarchy.Primary,
                    size = FenixButtonSize.Large,
                    text = "Retry",
                    onClick = { clicks++ },
                )
            }
        }
        val button = nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(
            nodes.any {
                it.config.getOrNull(SemanticsProperties.ContentDescription) ==
                    listOf("Retry, button")
            },
        )
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun disabledButtonIsMarkedDisabledAndSaysSo() {
        val nodes = render {
            FenixTheme {
                FenixButton(text = "Pay", enabled = false, onClick = {})
            }
        }
        val button = nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue(button.config.contains(SemanticsProperties.Disabled))
        assertTrue(
            nodes.any {
                it.config.getOrNull(SemanticsProperties.ContentDescription) ==
                    listOf("Pay, button, disabled")
            },
        )
    }

    @Test
    fun badgeCapsItsCountAtNinetyNineAndDotShowsNone() {
        val label = render { FenixTheme { FenixBadge(style = BadgeStyle.label(), count = 150) } }
        assertEquals(listOf("99"), semanticsTexts(label))

        val dot = render { FenixTheme { FenixBadge(style = BadgeStyle.dot()) } }
        assertEquals(emptyList<String>(), semanticsTexts(dot))
    }

    @Test
    fun tagMergesItsTextIntoOneAccessibleLabel() {
        val nodes = render {
            FenixTheme { FenixTag(text = "Hot", state = TagStyle.State.dealsAndDiscounts) }
        }
        assertTrue(
            nodes.any {
                it.config.getOrNull(SemanticsProperties.ContentDescription) ==
                    listOf(" Hot")
            },
        )
    }

    @Test
    fun favouriteToggleReportsTheNewStateWhenTapped() {
        val toggles = mutableListOf<Boolean>()
        val nodes = render { FenixTheme { ToggleFav(selected = false, onToggle = { toggles += it }) } }
        nodes.first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Add to favourites")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf(true), toggles)
    }

    @Test
    fun switchAnnouncesItsCheckedState() {
        val on = render { FenixTheme { FenixSwitch(checkedState = mutableStateOf(true)) } }
        assertTrue(on.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("On") })

        val off = render { FenixTheme { FenixSwitch(checkedState = mutableStateOf(false)) } }
        assertTrue(off.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Off") })
    }
}
