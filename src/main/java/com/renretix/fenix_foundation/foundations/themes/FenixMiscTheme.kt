/*
 * Supplies the theme's fixed miscellaneous values as strings: a default angle of "90" and the
 * "default" and "inverted" mode labels.
 */
package com.renretix.fenix_foundation.foundations.themes

import com.renretix.fenix_foundation.foundations.theme.MiscTheme

public val FenixMiscTheme = object : MiscTheme() {
    override val angleDefault: MiscTheme.Miscellaneous = MiscTheme.Miscellaneous("90")
    override val default: MiscTheme.Miscellaneous = MiscTheme.Miscellaneous("default")
    override val inverted: MiscTheme.Miscellaneous = MiscTheme.Miscellaneous("inverted")
}
