package com.renretix.alchemist_one.view.components.stack

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentEntity
import com.renretix.alchemist_one.businesslogic.entities.ContentEntity
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.businesslogic.entities.ParentStackOrientation
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.BaseController
import com.renretix.alchemist_one.view.getLocalAlchemistOne

/**
 * Content of the "fenixStack" component: its children are the component's children.
 */
class StackComponent : ContentEntity

/**
 * Controller of the "fenixStack" component: draws its children top to bottom.
 */
class StackController : BaseController<ComponentEntity>() {
    init {
        view = StackView()
    }
}

class StackView : BaseComponentView<ComponentEntity>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val component = getComponent() ?: return
        val componentViewModel: ComponentViewModel = viewModel(key = component.id)
        componentViewModel.initialize(component, getLocalAlchemistOne().current.getComponentManager())
        val children by componentViewModel.getChildrenFlow().collectAsState()
        Column(modifier = modifier.fillMaxWidth()) {
            children.children.forEach { child ->
                val childView = child.view as BaseComponentView<*>
                childView.parentOrientation = ParentStackOrientation.VERTICAL
                childView.SetComposeContent(Modifier.fillMaxWidth())
            }
        }
    }
}
