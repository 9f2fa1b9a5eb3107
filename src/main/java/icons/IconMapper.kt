package icons

import androidx.compose.ui.graphics.Color
import com.renretix.fenix.getIcon
import com.renretix.fenix.getIconColor
import com.renretix.fenix.getIconOrNull
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/** A server message's icon and colour tokens as Fenix icons and colours. */
object IconMapper {
    private const val OUTLINE = "outline"
    private const val FALLBACK_ICON = "information"

    /** The icon [name] in its [type] ("outline" when none); the information icon when Fenix has no such icon. */
    fun resource(name: String, type: String?): IconTheme.Icon =
        getIconOrNull(name, type ?: OUTLINE) ?: getIcon(FALLBACK_ICON, OUTLINE)

    /** The icon colour of [token]; the primary icon colour when none or unknown. */
    fun color(token: String?): Color = token?.let { getIconColor(it) } ?: FenixColorTheme.iconColorPrimary
}
