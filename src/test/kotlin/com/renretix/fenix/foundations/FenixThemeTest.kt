package com.renretix.fenix.foundations

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.PeyaPagosTheme
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.getIcon
import com.renretix.fenix_foundation.foundations.themes.getPeyaPagosColorTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixThemeTest {

    private fun render(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun fenixThemeProvidesFenixTokensAndDrawsThemWithTheAppFonts() {
        var colors: ColorTheme? = null
        var typography: TypographyTheme? = null
        var icons: IconTheme? = null
        render {
            FenixTheme {
                colors = LocalColorTheme.current
                typography = LocalTypographyTheme.current
                icons = LocalIconTheme.current
                val style = LocalTypographyTheme.current.textTitleLarge
                Text("Fenix", fontFamily = style.fontFamily, fontSize = style.fontSize)
                Image(painterResource(LocalIconTheme.current.icon_favorite_filled.drawableRes), null)
            }
        }
        assertSame(FenixColorTheme, colors)
        assertSame(FenixTypographyTheme, typography)
        assertSame(getFenixIconTheme(), icons)
    }

    @Test
    fun peyaPagosThemeReplacesOnlyTheColours() {
        var colors: ColorTheme? = null
        var typography: TypographyTheme? = null
        render {
            PeyaPagosTheme {
                colors = LocalColorTheme.current
                typography = LocalTypographyTheme.current
            }
        }
        assertSame(getPeyaPagosColorTheme(), colors)
        assertNotEquals(FenixColorTheme.shapeColorSurfaceActionBrandedEnabled, colors!!.shapeColorSurfaceActionBrandedEnabled)
        assertSame(FenixTypographyTheme, typography)
    }

    @Test
    fun getIconPrefersTheRequestedStyleAndFallsBackToTheOther() {
        val icons = getFenixIconTheme()
        assertEquals(icons.icon_favorite_filled, getIcon("icon_favorite", filled = true))
        assertEquals(icons.icon_favorite_outline, getIcon("icon_favorite", filled = false))
        // Only a filled Apple logo exists: asking for the outline still gives it.
        assertEquals(icons.icon_logoapple_filled, getIcon("icon_logoapple", filled = false))
        assertNull(getIcon("icon_no_such_icon"))
        assertNull(getIcon("ICON_FAVORITE"))
    }
}
