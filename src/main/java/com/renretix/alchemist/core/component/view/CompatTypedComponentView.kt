/*
 * Gives CompatView a typed name: it passes the container, view factory, optional renderer and
 * wrapping flag straight through and adds no members or behavior.
 */
package com.renretix.alchemist.core.component.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renretix.alchemist.core.component.data.Component

public abstract class CompatTypedComponentView<M : Component, V : View>(
    container: ViewGroup,
    build: (Context) -> V,
    renderer: (V, M) -> Unit = { _, _ -> },
    withContainer: Boolean = true,
) : CompatView<M, V>(
    container = container,
    build = build,
    renderer = renderer,
    withContainer = withContainer,
)
