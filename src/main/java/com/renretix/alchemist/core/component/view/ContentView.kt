package com.renretix.alchemist.core.component.view

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass
import kotlin.reflect.cast

abstract class ContentView<C : ComponentContent, V : ViewDataBinding>(
    container: ViewGroup,
    layout: Int,
    renderer: V.(ComponentData) -> Unit = {},
    private val content: V.(C) -> Unit = {},
    attachToRoot: Boolean = false
) : DataBindingView<ComponentData, V>(container, layout, renderer, attachToRoot) {

    abstract val dataSource: KClass<C>
    // Content is rendered only when the data source accepts the component's content; otherwise
    // only the base renderer runs.
    override fun bind(component: ComponentData) {
        super.bind(component)
        dataSource
            .takeIf { it.isInstance(component.content) }
            ?.let {
                it.cast(component.content)
            }
            ?.let { renderContent(it) }
    }

    // Goes through layout so it also works while async inflation is still pending.
    open fun renderContent(content: C) {
        layout { this.content(content) }
    }
}
