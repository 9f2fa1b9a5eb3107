/*
 * A full-width, content-height container that inflates the swimlane_control layout into itself. It
 * also exposes a renderer adapter obtained from Koin.
 */
package com.renretix.shoplist.cells.swimlane

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.component.inject

/**
 * @deprecated Non-scalable implementation
 * */
@Deprecated("Non-scalable implementation")
class SwimlaneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Koin's inject() resolves lazily on first read, so Koin must be started before this property
     * is accessed.
     */
    val rendererAdapter: RendererAdapter by inject()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.swimlane_control, this)
    }
}
