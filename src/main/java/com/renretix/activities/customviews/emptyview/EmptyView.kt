/*
 * Chained builder for an empty-state screen. The setters store optional resource ids and a click
 * callback. show() turns the ids into an EmptyViewModel, wraps it in a CustomEmptyView and adds
 * that to root so it fills it. Each setter returns this, so calls can chain in any order before
 * show().
 */
package com.renretix.activities.customviews.emptyview

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull

class EmptyView(val context: Context, val root: ViewGroup) {

    @DrawableRes private var icon: Int? = null
    @StringRes private var title: Int? = null
    @StringRes private var description: Int? = null
    @StringRes private var action: Int? = null
    /**
     * Read only when the button is clicked, so it must be set by then.
     */
    private lateinit var listener: () -> Unit

    /**
     * An unset id becomes a null drawable or an empty string, so the model's texts are never null.
     */
    private fun createModel(): EmptyViewModel {
        val drawable = when {
            icon.notNull() -> ContextCompat.getDrawable(context, icon!!)
            else -> null
        }
        val title = when {
            title.notNull() -> context.getString(title!!)
            else -> String.empty()
        }
        val description = when {
            description.notNull() -> context.getString(description!!)
            else -> String.empty()
        }
        val action = when {
            action.notNull() -> context.getString(action!!)
            else -> String.empty()
        }

        return EmptyViewModel(drawable, title, description, action)
    }

    fun icon(@DrawableRes icon: Int) : EmptyView {
        this.icon = icon
        return this
    }

    fun title(@StringRes title: Int) : EmptyView {
        this.title = title
        return this
    }

    fun description(@StringRes description: Int) : EmptyView {
        this.description = description
        return this
    }

    fun action(@StringRes action: Int) : EmptyView {
        this.action = action
        return this
    }

    fun listener(listener: () -> Unit) : EmptyView {
        this.listener = listener
        return this
    }

    fun show(): CustomEmptyView {

        // The lambda reads listener at click time, not when show() runs.
        val view = CustomEmptyView(this, createModel(), {listener.invoke()})
        // MATCH_PARENT on both axes makes the empty view cover the whole root.
        root.addView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))

        return view
    }
}
