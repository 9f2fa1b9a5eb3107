package com.renretix.alchemist_one.view.components.emptycomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.UnknownContentEntity
import com.renretix.alchemist_one.component.UnknownComponentComposable
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController

/**
 * Controller of a component of an unknown type ([com.renretix.alchemist_one.view.EmptyType]):
 * draws it as the engine draws unknown content (only with the debug flag on).
 */
class EmptyComponentController : BaseController<ComponentEntity>() {
    init {
        view = EmptyComponentView()
    }
}

class EmptyComponentView : BaseComponentView<ComponentEntity>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val content = getComponent()?.content as? UnknownContentEntity ?: return
        UnknownComponentComposable().render(modifier, content, null, null)
    }
}
