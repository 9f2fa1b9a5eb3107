/*
 * Supplies the small subtitle component: getView hands its arguments to subtitleSmallView.
 */
package com.renretix.alchemist.ui.component.subtitlesmall

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.alchemist.ui.subtitleSmallView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * These coroutine opt-in markers pass the same opt-in requirement on to any code that uses this
 * class.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class SubtitleSmallComponent : BaseComponent<Component>() {

    override fun getView(
        container: ViewGroup,
        attachToRoot: Boolean
    ): UIView<Component> =
        subtitleSmallView(container, attachToRoot)
}
