/*
 * Provides a MotionLayout header that inflates its layout in init, exposes its toolbar and places
 * up to two components from a collapsable section into two containers. updateComponents sets the
 * toolbar title and sends the section's children to the containers. A leading search bar goes to
 * the first container and the next child to the second. Otherwise the first child goes to the
 * second container and the first is left as it is. createOrUpdateView reports newly rendered
 * views, or the removal of the businessCategories key, through the callback.
 */
package com.renretix.new_verticals_home.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import com.renretix.R
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.component.view.UIView
import com.renretix.new_verticals_home.services.dtos.NewVerticalsShopListTypes
import com.renretix.new_verticals_home.view.utils.renderContainer
import header.HeaderComponent

class CollapsibleHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : MotionLayout(context, attrs, defStyle) {

    /**
     * These lookups are lazy, so they run on first use, after init has inflated the layout.
     */
    private val firstChild: LinearLayoutCompat by lazy { findViewById(R.id.first_child) }
    private val secondChild: LinearLayoutCompat by lazy { findViewById(R.id.second_child) }
    private val headerToolbar: Toolbar by lazy { findViewById(R.id.nv_shoplist_toolbar) }

    val toolbar: Toolbar
        get() = headerToolbar

    init {
        View.inflate(context, R.layout.nv_layout_collapsable_header_component, this)
    }

    fun clearChildren() {
        firstChild.removeAllViews()
        secondChild.removeAllViews()
    }

    fun updateComponents(
        component: ComponentData,
        currentUIComponents: Map<String, UIView<ComponentData>>,
        onRemoveComponent: (Pair<String, UIView<ComponentData>>?, String?) -> Unit,
    ) {
        // Content that is not a HeaderComponent, or a null title, leaves the title empty.
        headerToolbar.title = (component.content as? HeaderComponent)?.title ?: ""

        val collapsableComponentChild =
            component.findChild(NewVerticalsShopListTypes.COLLAPSABLE_SECTION)
        // Null or empty children give null here.
        val componentData = collapsableComponentChild?.children?.firstOrNull()
        // A missing section gives a null componentData, so the else branch passes null and clears
        // a filled second container.
        if (componentData?.type == NewVerticalsShopListTypes.SEARCH_BAR) {
            createOrUpdateView(
                firstChild,
                componentData,
                currentUIComponents,
                onRemoveComponent
            )

            createOrUpdateView(
                secondChild,
                collapsableComponentChild?.children?.getOrNull(1),
                currentUIComponents,
                onRemoveComponent
            )
        } else {
            createOrUpdateView(
                secondChild,
                componentData,
                currentUIComponents,
                onRemoveComponent
            )
        }
    }

    // Renders the child into an empty container; otherwise rebinds it, or clears the container when there is no child.
    private fun createOrUpdateView(
        container: LinearLayoutCompat,
        child: ComponentData?,
        components: Map<String, UIView<ComponentData>>,
        onRemoveComponent: (Pair<String, UIView<ComponentData>>?, String?) -> Unit,
    ) {
        // An empty container counts as a first render. The callback gets the child's id paired
        // with the new view and a null key, so the caller can record the view.
        if (container.childCount == 0) {
            val view = container.renderContainer(child, {})
            if (view != null && child != null) {
                onRemoveComponent.invoke(child.id to view, null)
            }
        } else {
            if (child == null) {
                container.removeAllViews()
                // Only the businessCategories key is reported for removal, whichever child the
                // container held.
                val key = components.keys.find { it == BUSINESS_CATEGORIES_ID }
                if (key != null) {
                    onRemoveComponent.invoke(null, key)
                }
            } else {
                // Rebinding uses the view stored under the child's id. If no view is stored there,
                // nothing happens.
                components[child.id]?.bind(child)
            }
        }
    }

    companion object {
        const val BUSINESS_CATEGORIES_ID = "businessCategories"
    }
}
