package fleetingtexts

import androidx.annotation.StringRes

/** A text of the fleeting-discounts widget: its string resource and the format arguments it is written with. */
data class TextResource(
    @StringRes val id: Int,
    val args: List<Any>,
)
