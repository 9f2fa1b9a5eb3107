/*
 * Renders a server-driven disclaimer message. It casts the component's content to
 * FenixDisclaimerMessageContent and passes the icon fields and the action to FenixDisclaimer
 * inside the shared styling wrapper. The content is read through derivedStateOf inside remember.
 * It is kept across recompositions and worked out again only when state read during the cast
 * changes.
 */
package com.renretix.fenix_bdui.view.components.disclaimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.businesscomponents.quickCommerce.disclaimer.FenixDisclaimer
import com.renretix.fenix_bdui.view.components.disclaimer.model.FenixDisclaimerMessageContent

class FenixDisclaimerMessageView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // A null component or content of another type makes this cast throw during composition.
        val messageContent by remember { derivedStateOf { getComponent()?.content as FenixDisclaimerMessageContent } }
        StyleableWrapping(content = messageContent) {
            // All four icon values come from the one icon object, so the content must supply it.
            FenixDisclaimer(
                alternateText = messageContent.icon.alternateText,
                mediaId = messageContent.icon.mediaId,
                style = messageContent.icon.style,
                shapeStyle = messageContent.icon.shapeStyle,
                action = messageContent.action
            )
        }
    }
}
