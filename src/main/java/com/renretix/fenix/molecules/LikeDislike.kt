package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixThumb
import com.renretix.fenix.atoms.ThumbValue
import com.renretix.fenix_foundation.foundations.styles.LikeDislikeStyle

/** Selection of a like/dislike pair; reading it in a composition recomposes that composition on change. */
class ThumbState(initial: ThumbValue) {
    var value: ThumbValue by mutableStateOf(initial)

    fun currentValue(): ThumbValue = value
}

/**
 * A like and a dislike thumb side by side; the one matching the state is shown selected, and a
 * tap on either selects it in the state.
 */
@Composable
fun LikeDislike(
    likeDislikeStyle: LikeDislikeStyle,
    state: ThumbState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(likeDislikeStyle.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThumbValue.entries.forEach { thumb ->
            FenixThumb(
                style = likeDislikeStyle.thumbStyle,
                selected = state.value == thumb,
                value = thumb,
                onClick = { state.value = thumb },
            )
        }
    }
}
