/*
 * Renders MessageBoxContent into the alchemist_messagebox layout. The binder copies the title,
 * message and call-to-action text onto the bound messageBox widget and loads the avatar string
 * through loadGenericAvatar.
 */
package com.renretix.shoplist.alchemist.ui.component.messagebox

import android.view.ViewGroup
import com.renretix.shoplist.R
import com.renretix.shoplist.alchemist.core.component.view.ContentView
import com.renretix.shoplist.alchemist.ui.view.loadGenericAvatar
import com.renretix.alchemist.databinding.AlchemistMessageboxBinding
import kotlin.reflect.KClass

class MessageBoxView(
    container: ViewGroup,
    attachToRoot: Boolean = false
) : ContentView<MessageBoxContent, AlchemistMessageboxBinding>(
    container,
    R.layout.alchemist_messagebox,
    binder = { binding, content ->
        binding.messageBox.setTitleText(content.title)
        binding.messageBox.setMessageText(content.message)
        binding.messageBox.setCallToActionText(content.actionText)
        binding.messageBox.loadGenericAvatar(content.avatar)
    },
    attachToRoot = attachToRoot
) {
    // Names the content type this view binds, which must match the content type given to
    // ContentView and used by the binder.
    override val contentClazz: KClass<MessageBoxContent>
        get() = MessageBoxContent::class
}
