/*
 * Binds a component's style as well as its content onto a data-bound layout. bind runs the
 * parent's content binding first, then checks the component's style against styleType at runtime.
 * Only on a match is the style passed, with the binding V, to the style lambda.
 */
package com.renretix.alchemist.core.component.view

import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.ComponentContent
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.data.ComponentStyle
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass
import kotlin.reflect.cast

abstract class StyleableView<C : ComponentContent, S : ComponentStyle, V : ViewDataBinding>(
    container: ViewGroup,
    layoutId: Int,
    content: V.(C) -> Unit = {},
    private val style: V.(S) -> Unit = {},
    attachToRoot: Boolean = false
) : ContentView<C, V>(container, layoutId, bind = content, attachToRoot = attachToRoot) {

    abstract val styleType: KClass<S>

    final override fun bind(component: ComponentData) {
        super.bind(component)
        // isInstance is false for a null or foreign style type, so such components keep only their
        // content binding.
        if (styleType.isInstance(component.style))
            styleType.cast(component.style).let { style ->
                layout {
                    // The qualified receiver selects the constructor's style lambda, which the
                    // local style value would otherwise shadow.
                    this@StyleableView.style(this, style)
                }
            }
    }
}
