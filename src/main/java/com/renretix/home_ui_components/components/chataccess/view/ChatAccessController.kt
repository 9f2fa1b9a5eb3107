package com.renretix.home_ui_components.components.chataccess.view

import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of the registry's "chat_access" component: draws it with a [ChatAccessView].
 */
class ChatAccessController : BaseController<ComponentEntity>() {
    init {
        view = ChatAccessView()
    }
}
