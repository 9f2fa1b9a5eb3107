/*
 * Renders a level-three entry point by passing the image URL, which is null when there is no
 * image, and the click handler to levelThreeEP.
 */
package com.renretix.home_ui_components.components.entrypoints.level3EP.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.home_ui_components.components.core.dto.ImageDTO
@Composable
fun LevelThreeEPComponent(
    modifier: Modifier = Modifier,
    image: ImageDTO?,
    onClick: () -> Unit,
) {
    levelThreeEP(
        modifier = modifier,
        iconUrl = image?.url,
        onClick = onClick
    )
}
