/*
 * Draws a server-driven like/dislike control and reports the user's choice. Each composition
 * fetches the view model, binds it to the hosting activity's broker, and reads the component
 * content as a FenixLikeDislikeContent. Two remembered values hold the choice: thumbValue keeps
 * the last seen selection, and thumbState is handed to the LikeDislike molecule, which changes it.
 * When the two differ, the new value is copied over and the view model is told through
 * updateThumb.
 */
package com.renretix.fenix_bdui.view.components.likedislike

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.ThumbValue
import com.renretix.fenix.atoms.findActivity
import com.renretix.fenix.molecules.LikeDislike
import com.renretix.fenix.molecules.ThumbState
import com.renretix.fenix_bdui.view.components.likedislike.model.FenixLikeDislikeContent
import com.renretix.fenix_bdui.view.prerevamp.likedislike.FenixLikeDislikeViewModel
import com.renretix.fenix_foundation.foundations.styles.LikeDislikeStyle

class FenixLikeDislikeView : BaseComponentView<ComponentDTO>() {

    /**
     * This is set on every composition, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var likeDislikeViewModel: FenixLikeDislikeViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // viewModel() returns the same instance for the nearest ViewModelStoreOwner across
        // recompositions.
        likeDislikeViewModel = viewModel()

        // The context must resolve to an AlchemistActivityBase, or the cast throws.
        likeDislikeViewModel.bindAppComponent(
            (LocalContext.current.findActivity() as AlchemistActivityBase).getBroker()
        )

        val likeDislikeContent = remember{
            derivedStateOf{ getComponent()?.content as FenixLikeDislikeContent }
        }

        // This runs only once because remember has no keys, so a later change to selection in the
        // content does not reset it. Only "like" and "dislike" are accepted.
        var thumbValue = remember {
            mutableStateOf(
                when(likeDislikeContent.value.selection) {
                    "like" -> ThumbValue.Like
                    "dislike" -> ThumbValue.Dislike
                    else -> throw IllegalArgumentException("Unsupported fenixLikeDislike Direction")
                }
            )
        }
        // ThumbState is seeded once from the initial choice and is shared with LikeDislike below.
        val thumbState = remember { ThumbState(thumbValue.value) }

        // Sync the stored selection with the state and report the change
        if (thumbState.value != thumbValue.value) {
            // Example: the stored value is Like and the user taps dislike. thumbState becomes
            // Dislike, and it is copied here, so on the next recomposition the check is false and
            // updateThumb is not called again.
            thumbState.value?.let { thumbValue.value = it }
            getComponent()?.let { likeDislikeViewModel.updateThumb(it, null) }
        }

        // Only "large" and "medium" are accepted. Any other style throws.
        val style = when(likeDislikeContent.value.style) {
            "large" -> LikeDislikeStyle.Companion.large()
            "medium" -> LikeDislikeStyle.Companion.medium()
            else -> throw IllegalArgumentException("Unsupported fenixLikeDislike Style")
        }

        // If there is no testId and no component, the tag is the string "null".
        StyleableWrapping(
            modifier = Modifier.testTag(
                likeDislikeContent.value.testId
                    ?: (getComponent()?.id.toString())
            ),
            content = likeDislikeContent.value
        ) {
            // Taps change the shared thumbState, and that change is caught by the sync check
            // above.
            LikeDislike(
                likeDislikeStyle = style,
                state = thumbState
            )
        }
    }
}
