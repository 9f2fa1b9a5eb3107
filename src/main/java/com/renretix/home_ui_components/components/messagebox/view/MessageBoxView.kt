/*
 * Shows a message box for a tracked component when the component's content is MessageBoxData. It
 * converts that data with toContent and passes it, together with the caller's modifier, to the
 * MessageBox composable. With any other content, only the superclass content is composed.
 */
package com.renretix.home_ui_components.components.messagebox.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.home_ui_components.components.messagebox.composables.MessageBox
import com.renretix.home_ui_components.components.messagebox.composables.MessageBoxContent
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.components.messagebox.MessageBoxData

internal class MessageBoxView : TrackableView() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // derivedStateOf recomputes only when the component state changes; the safe cast yields
        // null for any other content type.
        val content = remember {
            derivedStateOf {
                getComponent()?.content as? MessageBoxData
            }
        }.value

        // When content is null, nothing is drawn here and control goes straight to the superclass
        // call below.
        content?.let {
            MessageBoxComponent(
                modifier = modifier,
                content = it.toContent()
            )
        }

        // This runs in both branches, after any message box.
        super.SetComposeContent(modifier)
    }

    @Composable
    internal fun MessageBoxComponent(
        modifier: Modifier = Modifier,
        content: MessageBoxContent
    ) {
        MessageBox(
            modifier = modifier,
            content = content
        )
    }
}
