/*
 * Lays out the feedback body in a Column by passing each controller key of a ComponentGroup to
 * HandleViews, with ComposableSingletonsFeedbackReplacementBody.lambda_1 as the renderer.
 */
package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews

@Composable
@Suppress("ktlint:standard:function-naming")
internal fun FeedbackReplacementBody(body: ComponentGroup) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // map is called only for its side effect of emitting views. The list it returns is
        // discarded, and an empty controllers map emits nothing.
        body.controllers.map {
            HandleViews(it.key, body, ComposableSingletonsFeedbackReplacementBody.lambda_1)
        }
    }
}
