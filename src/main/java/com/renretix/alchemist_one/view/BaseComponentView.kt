package com.renretix.alchemist_one.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ParentStackOrientation

/**
 * View of a server component: holds the component it draws (as Compose state, so the drawing
 * follows a new component) and draws it in [SetComposeContent].
 */
abstract class BaseComponentView<T> {

    private var componentState by mutableStateOf<T?>(null)

    /**
     * The component this view draws, or null before [initComponent].
     */
    fun getComponent(): T? = componentState

    fun initComponent(component: T) {
        componentState = component
    }

    /**
     * Direction of the stack that draws this view, set by that stack; null outside a stack.
     */
    var parentOrientation: ParentStackOrientation? = null

    fun parentStackOrientation(): ParentStackOrientation? = parentOrientation

    @Composable
    abstract fun SetComposeContent(modifier: Modifier)
}
