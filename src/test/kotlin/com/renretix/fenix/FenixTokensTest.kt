package com.renretix.fenix

import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FenixTokensTest {

    @Test
    fun serverColourTokensResolveToThemeColoursByName() {
        assertEquals(FenixColorTheme.textColorPrimary, "text-color-primary".getTextColor())
        assertEquals(FenixColorTheme.iconColorPrimary, getIconColor("iconColorPrimary"))
        assertEquals(FenixColorTheme.shapeColorSurfaceSecondary, getShapeColor("surface-secondary"))
        assertNull(getTextColor("text-color-unknown"))
    }
}
