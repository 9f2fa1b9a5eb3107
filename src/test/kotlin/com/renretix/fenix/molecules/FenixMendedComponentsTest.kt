package com.renretix.fenix.molecules

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.organisms.FenixSearchBar
import com.renretix.fenix.templates.FenixOnBoarding
import com.renretix.fenix.templates.OnboardingButtonSpec
import com.renretix.fenix_foundation.foundations.shapes.PointDirection
import com.renretix.fenix_foundation.foundations.styles.CoachmarkStyle
import com.renretix.fenix_foundation.foundations.styles.SearchBarStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Components whose calls were mended to the real Fenix members, rendered through their public entry points. */
@RunWith(RobolectricTestRunner::class)
class FenixMendedComponentsTest {

    private class Screen(private val owner: ViewRootForTest) {
        fun nodes(): List<SemanticsNode> {
            // State written from the test is announced, then frames and the coroutines they resume
            // run on the main looper's clock.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val nodes = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
            return nodes
        }

        fun texts(): List<String> =
            nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

        fun tagged(tag: String): SemanticsNode? =
            nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

        fun click(predicate: (SemanticsNode) -> Boolean) {
            nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && predicate(it) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }

        fun clickable(predicate: (SemanticsNode) -> Boolean): Boolean =
            nodes().any { it.config.getOrNull(SemanticsActions.OnClick) != null && predicate(it) }
    }

    private fun render(content: @Composable () -> Unit): Screen {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FenixTheme(content = content) }
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return Screen((root as ViewGroup).getChildAt(0) as ViewRootForTest)
    }

    private fun subtreeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::subtreeTexts)

    private fun hasText(text: String): (SemanticsNode) -> Boolean = { text in subtreeTexts(it) }

    private fun described(text: String): (SemanticsNode) -> Boolean =
        { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun bottomBarShowsItsTextsOrSkeletonsWhileLoading() {
        @Composable
        fun bar(loading: Boolean) = FenixBottomBar(
            loading = loading,
            shadowEnabled = true,
            leftContent = { Text("Subtotal") },
            rightContent = { Text("$ 1.200") },
            button = { Text("Pay") },
        )
        val loaded = render { bar(loading = false) }
        assertTrue(loaded.texts().containsAll(listOf("Subtotal", "$ 1.200", "Pay")))
        assertEquals(null, loaded.tagged("FenixBottomBarLeftSkeleton"))

        val loading = render { bar(loading = true) }
        assertFalse("Subtotal" in loading.texts())
        assertTrue("Pay" in loading.texts())
        assertTrue(loading.tagged("FenixBottomBarLeftSkeleton") != null)
    }

    @Test
    fun octaStepperShowsTheOctaUntilTheStepperIsOpen() {
        val closed = render {
            FenixOctaStepperV2(canDecrementToZero = true, amount = mutableIntStateOf(0))
        }
        assertTrue(closed.tagged("FenixOctaStepperV2Octa") != null)
        assertEquals(null, closed.tagged("FenixOctaStepperV2Stepper"))

        val open = render {
            FenixOctaStepperV2(
                isShowingStepper = mutableStateOf(true),
                canDecrementToZero = true,
                amount = mutableIntStateOf(3),
            )
        }
        assertTrue(open.tagged("FenixOctaStepperV2Stepper") != null)
        assertEquals(null, open.tagged("FenixOctaStepperV2Octa"))
        assertTrue("3" in open.texts())
    }

    @Test
    fun octaStepperThatMayReachZeroReportsZeroWhenTheLastUnitIsTakenOff() {
        val reported = mutableListOf<Int>()
        val screen = render {
            FenixOctaStepperV2(
                isShowingStepper = mutableStateOf(true),
                canDecrementToZero = true,
                amount = mutableIntStateOf(1),
                onValueChanged = { reported += it },
            )
        }
        screen.click { it.config.getOrNull(SemanticsProperties.TestTag) == "FenixStepperHorizontalSubtractButton" }
        assertEquals(listOf(0), reported)
    }

    @Test
    fun navigableRowListShowsItsTextsAndIsClickableOnlyWhenEnabled() {
        var clicks = 0
        val enabled = render {
            FenixNavigableRowList(
                primaryLeftText = "Visa 1234",
                secondaryLeftText = "Expires 10/29",
                labelText = "PAYMENT",
                onClick = { clicks++ },
            )
        }
        val shown = enabled.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Visa 1234", "Expires 10/29", "PAYMENT")))
        enabled.click(hasText("Visa 1234"))
        assertEquals(1, clicks)

        val disabled = render {
            FenixNavigableRowList(primaryLeftText = "Cash", enabled = false, onClick = { clicks++ })
        }
        assertFalse(disabled.nodes().any {
            it.config.getOrNull(SemanticsActions.OnClick) != null && hasText("Cash")(it) &&
                it.config.getOrNull(SemanticsProperties.Disabled) == null
        })
    }

    @Test
    fun searchBarValueFormReportsEditsToTheCaller() {
        val edits = mutableListOf<String>()
        val screen = render {
            FenixSearchBar(
                style = SearchBarStyle.searchBarDefault(),
                value = TextFieldValue("piz"),
                placeholder = "Search",
                onValueChange = { edits += it.text },
            )
        }
        val field = screen.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pizza"))
        assertEquals(listOf("pizza"), edits)
    }

    @Test
    fun coachmarkShowsTheCurrentStepAndItsActions() {
        var next = 0
        var closed = 0
        val steps = listOf(FenixCoachmarckStep("Filters", "Narrow the list"), FenixCoachmarckStep("Cart", "Your items"))
        val screen = render {
            FenixCoachmark(
                style = CoachmarkStyle.defaultStyle(),
                arrowSpecs = PointDirection.Top(50),
                steps = steps,
                currentStep = 0,
                onNext = { next++ },
                onClose = { closed++ },
            )
        }
        assertTrue(screen.texts().containsAll(listOf("Filters", "Narrow the list")))
        assertFalse("Your items" in screen.texts())
        screen.click(described("Close tip"))
        assertEquals(1, closed)
        assertEquals(0, next)
    }

    @Test
    fun onboardingShowsTheStepAndBothButtons() {
        var primary = 0
        var secondary = 0
        val screen = render {
            FenixOnBoarding(
                primaryButton = OnboardingButtonSpec("Continue") { primary++ },
                secondaryButton = OnboardingButtonSpec("Skip") { secondary++ },
            )
        }
        screen.click(hasText("Continue"))
        screen.click(hasText("Skip"))
        assertEquals(1, primary)
        assertEquals(1, secondary)
    }

    @Composable
    private fun Text(text: String) {
        FenixText(
            text = text,
            typography = LocalTypographyTheme.current.textBaseMedium,
            color = LocalColorTheme.current.textColorPrimary,
        )
    }
}
