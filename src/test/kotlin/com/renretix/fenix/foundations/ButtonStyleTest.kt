package com.renretix.fenix.foundations

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.PeyaPagosTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.getPeyaPagosColorTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ButtonStyleTest {

    private fun render(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eachStateResolvesToItsOwnTokensAndKeepsTheBaseForTheRest() {
        val resolved = mutableMapOf<ButtonStyle.State, ButtonStyle>()
        render {
            FenixTheme {
                val style = ButtonStyle.buttonPrimaryLargeDefault()
                ButtonStyle.State.values().forEach { resolved[it] = style.resolve(it) }
            }
        }
        val enabled = resolved.getValue(ButtonStyle.State.enabled)
        val pressed = resolved.getValue(ButtonStyle.State.pressed)
        val loading = resolved.getValue(ButtonStyle.State.loading)
        val focused = resolved.getValue(ButtonStyle.State.focused)
        assertEquals(FenixColorTheme.shapeColorSurfaceActionBrandedEnabled, enabled.surfaceColor)
        assertEquals(FenixColorTheme.textColorActionEnabledInverted, enabled.textColor)
        assertEquals(FenixSizingTheme.spacingComponentNone, enabled.leftRightMargin)
        // Only pressed shrinks the button by margins.
        assertEquals(FenixColorTheme.shapeColorSurfaceActionBrandedPressed, pressed.surfaceColor)
        assertEquals(FenixSizingTheme.spacingComponentSmall, pressed.leftRightMargin)
        assertEquals(FenixSizingTheme.spacingComponentXsmall, pressed.topBottomMargin)
        assertEquals(FenixColorTheme.iconColorActionLoadingInverted, loading.loaderColor)
        assertEquals(FenixSizingTheme.size08, loading.loaderWidth)
        // Focused sets nothing, so the constructor defaults stay.
        assertEquals(FenixColorTheme.shapeColorSurfaceActionOncontentDisabled, focused.surfaceColor)
        assertEquals(FenixSizingTheme.shapeSizeAction12, focused.shapeHeight)
    }

    @Test
    fun handLoweredStylesResolveInsideCompositionAndFollowStateChanges() {
        var state by mutableStateOf(ButtonStyle.State.enabled)
        val seen = mutableListOf<ButtonStyle>()
        render {
            PeyaPagosTheme {
                seen += ButtonStyle.buttonSecondarySmallDefault().resolve(state)
                seen += ButtonStyle.buttonTertiaryLargeDefault().resolve(state)
            }
        }
        state = ButtonStyle.State.pressed
        ShadowLooper.idleMainLooper()
        val (smallEnabled, tertiaryEnabled) = seen.take(2)
        val (smallPressed, tertiaryPressed) = seen.takeLast(2)
        val colors = getPeyaPagosColorTheme()
        assertEquals(colors.textColorActionEnabledLoud, smallEnabled.textColor)
        assertEquals(colors.shapeColorStrokeActionEnabledLoud, smallEnabled.strokeColor)
        assertEquals(colors.shapeColorSurfaceActionDefaultEnabled, tertiaryEnabled.surfaceColor)
        assertEquals(colors.shapeColorStrokeActionPressedDefault, smallPressed.strokeColor)
        assertEquals(FenixSizingTheme.spacingComponentXsmall, smallPressed.leftRightMargin)
        assertEquals(FenixSizingTheme.spacingComponentSmall, tertiaryPressed.topBottomMargin)
        assertEquals(colors.textColorActionPressedDefault, tertiaryPressed.textColor)
    }
}
