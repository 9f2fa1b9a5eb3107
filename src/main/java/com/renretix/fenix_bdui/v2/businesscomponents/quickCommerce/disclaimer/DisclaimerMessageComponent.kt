/*
 * Shows a disclaimer message built from the content's text and icon. The icon URL, colour and
 * accessibility text go straight to DisclaimerMessage, with no mapping or defaults added here.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.businesscomponents.quickCommerce.disclaimer.DisclaimerMessage
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.model.DisclaimerContent

internal class DisclaimerMessageComponent : ComponentRenderer<DisclaimerContent> {
    /**
     * Silences Android lint's composable naming check, which flags render because it is a
     * lowercase composable that returns Unit.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun render(modifier: Modifier, content: DisclaimerContent, children: List<ComposableChild>?, interactions: Interactions?) {
        DisclaimerMessage(
            iconUrl = content.icon.url,
            iconAccessibility = content.icon.accessibility,
            illustrationAccessibility = content.icon.accessibility,
            iconColor = content.icon.color,
            message = content.text
        )
    }
}
