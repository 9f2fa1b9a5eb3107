/*
 * Two composable lambdas that receive a StoryState inside an AnimatedContentScope, matching the
 * content block of animated content.
 */
package com.renretix.user_checkin_welcome.delivery.views.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import stories.StoryState
import y2.d_2

/**
 * Shows only the state's storyItem.
 */
internal val lambda1 : @Composable (AnimatedContentScope.(StoryState) -> Unit) = {
    target ->
    StoryContentItem(target.storyItem)
}

/**
 * Elements come from d_2.a applied to resourceId, and the paused flag passes through unchanged.
 */
internal val lambda2 : @Composable (AnimatedContentScope.(StoryState) -> Unit) = {
    target ->
    StoryContent(
        modifier = Modifier.fillMaxSize(),
        elements = d_2.a(target.resourceId),
        isPaused = target.isPaused,
    )
}
