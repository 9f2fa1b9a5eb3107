package com.renretix.navigation_menu.views.components.icons

import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

/**
 * A menu configuration's icon name as the Fenix icon of that name (outline unless another style is named). An
 * empty or unknown name, which the rows draw as a skeleton, gives the loader icon.
 */
object IconResolver {
    fun resolve(name: String, style: String = "outline"): IconTheme.Icon =
        getIconOrNull(name, style) ?: getFenixIconTheme().icon_loader_outline
}
