/*
 * Renders a chat-access home component in Compose and routes its clicks to the shared
 * HomeComponentViewModel. Each composition fetches the view model, hands it the broker from the
 * local Alchemist One instance, and reads the component's content as ChatAccessContent. Header and
 * placeholder text are built with theme fallbacks and passed to ChatAccessComposable, then the
 * TrackableView base content runs.
 */
package com.renretix.home_ui_components.components.chataccess.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.chataccess.composables.ChatAccessComposable
import com.renretix.home_ui_components.components.chataccess.composables.ChatAccessText
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import com.renretix.home_ui_components.view.HomeComponentViewModel
import com.renretix.home_ui_components.components.chataccess.ChatAccessContent
import com.renretix.home_ui_components.mappers.toTextColor
import com.renretix.home_ui_components.mappers.toTypography

class ChatAccessView: TrackableView() {

    /**
     * Assigned on every composition before any click handler is built, so onNavigate always reads
     * an initialized value.
     */
    private lateinit var homeComponentViewModel: HomeComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        homeComponentViewModel = viewModel()
        // Runs on every recomposition, so the broker always matches the current composition local.
        homeComponentViewModel.setBroker(getLocalAlchemistOne().current.broker)
        // With no remember keys, one derived state is kept for this call site; the safe cast
        // yields null whenever the content is not ChatAccessContent.
        val chatAccessContent by remember {
            derivedStateOf {
                getComponent()?.content as? ChatAccessContent
            }
        }
        // Null content draws nothing here, but super.SetComposeContent still runs below.
        chatAccessContent?.let { content: ChatAccessContent ->
            val color = content.backgroundColor
            // A missing spec, or a color or font that maps to null, falls back to theme defaults,
            // and missing text becomes an empty string.
            val placeHolderText = ChatAccessText(
                color = content.placeHolderText?.color.toTextColor() ?: FenixColorTheme.textColorActionEnabledQuiet,
                style = content.placeHolderText?.font.toTypography() ?: FenixTypographyTheme.textBaseLarge,
                text = content.placeHolderText?.text.orEmpty(),
            )
            val tag = content.tag?.text.orEmpty()
            val headerText = ChatAccessText(
                color = content.header?.color.toTextColor() ?: FenixColorTheme.textColorPrimary,
                style = content.header?.font.toTypography() ?: FenixTypographyTheme.textTitleSmall,
                text = content.header?.text.orEmpty(),
            )
            val backgroundImage = content.image?.url
            // The component is looked up again at click time, so the current one is reported; a
            // null component makes the click do nothing.
            val onNavigate: () -> Unit = {
                getComponent()?.let {
                    homeComponentViewModel.onComponentClick(it)
                }
            }
            ChatAccessComposable(
                surfaceColor = color,
                placeHolderSpecs = placeHolderText,
                tagText = tag,
                tagStyle = content.tag?.style,
                headerSpecs = headerText,
                imageUrl = backgroundImage,
                onClick = onNavigate,
            )
        }
        super.SetComposeContent(modifier)
    }
}
