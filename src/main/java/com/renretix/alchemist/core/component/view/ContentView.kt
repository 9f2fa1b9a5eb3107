/*
 * Data-binding view that also renders a typed content object carried inside each ComponentData.
 * bind first runs the base bind. When the component's content is an instance of dataSource, bind
 * then casts it and passes it to renderContent. renderContent applies the bind lambda through
 * layout, so it takes the same synchronous or async path as every other binding change.
 */
package com.renretix.alchemist.core.component.view

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass
import kotlin.reflect.cast

abstract class ContentView<C : ComponentContent, V : ViewDataBinding>(
    container: ViewGroup,
    layoutId: Int,
    renderer: V.(ComponentData) -> Unit = {},
    bind: V.(C) -> Unit = {},
    attachToRoot: Boolean = false,
    isAsync: Boolean = false,
) : DataBindingView<ComponentData, V>(container, layoutId, renderer, attachToRoot) {

    private val content = bind

    init {
        // Set before root is first read, which picks the async or the synchronous binding.
        async = isAsync
    }


    abstract val dataSource: KClass<C>
    override fun bind(component: ComponentData) {
        super.bind(component)
        // Content of another type, or null content, is skipped without error, leaving only the
        // base rendering.
        dataSource
            .takeIf { it.isInstance(component.content) }
            ?.let {
                it.cast(component.content)
            }
            ?.let { renderContent(it) }
    }

    open fun renderContent(content: C) {
        // Inside layout, this is the binding, so the stored lambda runs with the binding as
        // receiver and the content as argument.
        layout { this.content(content) }
    }
}
