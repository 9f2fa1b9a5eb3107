/*
 * Renders a MessageBoxContent into the alchemist_messagebox layout. The bind lambda runs with the
 * generated binding as its receiver, copies the title, message and action text onto the messageBox
 * view, then loads the avatar through loadGenericAvatar. The view declares MessageBoxContent as
 * its data source type.
 */
package com.renretix.alchemist.ui.component.messagebox

import android.view.ViewGroup

import com.renretix.alchemist.R
import com.renretix.alchemist.core.component.view.ContentView
import com.renretix.alchemist.databinding.AlchemistMessageboxBinding
import com.renretix.alchemist.ui.view.loadGenericAvatar

import kotlin.reflect.KClass

class MessageBoxView(container: ViewGroup, attachToRoot: Boolean = false) :
    ContentView<MessageBoxContent, AlchemistMessageboxBinding>(
        container = container,
        layoutId = R.layout.alchemist_messagebox,
        bind = { content ->
            messageBox.titleText = content.title
            messageBox.messageText = content.message
            messageBox.callToActionText = content.actionText
            messageBox.loadGenericAvatar(content.avatar)
        }, attachToRoot = attachToRoot
    ) {
    override val dataSource: KClass<MessageBoxContent> get() = MessageBoxContent::class
}
