package com.renretix.shopping_list.presentation.ui.uimodels

/**
 * Content of the shopping list screen: the suggested prompts and the texts of the microphone permission modal,
 * with the screen's own tracking events.
 */
data class ShoppingListContentUI(
    val content: ContentUI,
    val events: Map<String, TrackingEventUI> = emptyMap()
) {

    data class ContentUI(
        val suggestions: SuggestionsUI,
        val permissionModal: PermissionModalUI
    )

    /** The suggested prompts under a header and its [description]. */
    data class SuggestionsUI(
        val header: HeaderUI,
        val description: String,
        val items: List<SuggestionUI>,
        val events: Map<String, TrackingEventUI> = emptyMap()
    )

    /** Title of the suggestions with the server token of its icon (such as "cart" or "icon_cart_filled"). */
    data class HeaderUI(val title: String, val iconToken: String)

    /** A suggested prompt: a tap sends [text] as the prompt and tracks its "clicked" events. */
    data class SuggestionUI(
        val text: String,
        val imageUrl: String?,
        val events: Map<String, TrackingEventUI> = emptyMap()
    )

    /** Texts of the modal that explains the microphone permission before the system asks for it. */
    data class PermissionModalUI(
        val title: String,
        val body: String,
        val primaryButtonText: String,
        val secondaryButtonText: String
    )
}
