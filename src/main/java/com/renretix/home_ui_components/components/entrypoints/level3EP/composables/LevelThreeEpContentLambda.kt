/*
 * Draws the level-three entry point image at the given size. While isPressed is true, it lays a
 * translucent black rounded box of the same size over the image as a press highlight. When p2
 * masked with 0xb equals 0x2 and the composer reports skipping, nothing is emitted and the group
 * is skipped; otherwise both children are emitted again.
 */
package com.renretix.home_ui_components.components.entrypoints.level3EP.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.home_ui_components.components.entrypoints.common.view.EPImage
import dimens.EntryPointDimens

// Function2
internal class LevelThreeEpContentLambda(
    private val size: Dp,
    private val imageUrl: String,
    private val `$dirty`: Int,
    private val isPressed: State<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) != 0x2 || !p1.skipping) {
            EPImage(
                modifier =
                    Modifier.size(
                        size = size,
                    ),
                imageUrl = imageUrl,
                `$composer` = p1,
                `$changed` = `$dirty` and 0x70,
            )
            // Because isPressed.value is read during composition, a change in the pressed state
            // recomposes this content and adds or removes the overlay.
            if (isPressed.value) {
                Box(
                    modifier =
                        Modifier
                            .size(
                                size = size,
                            ).background(
                                color = Color.Black.copy(alpha = 0.08f),
                                shape = RoundedCornerShape(EntryPointDimens.cornerRadius()),
                            ),
                    `$composer` = p1,
                    `$changed` = 0x0,
                )
            }
        } else {
            // The image and overlay emitted earlier stay as they were.
            p1.skipToGroupEnd()
        }
    }
}
