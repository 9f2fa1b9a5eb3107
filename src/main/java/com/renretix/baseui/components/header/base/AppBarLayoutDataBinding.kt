/*
 * Base app bar for headers that connects a toolbar to subclass hooks. setToolbarSetting gives the
 * toolbar its navigation icon, description and menu. It sends navigation clicks to performAction
 * and menu clicks to onMenuItemClick. The toolbar, model, binding and action are public slots for
 * a subclass or caller to fill. Both setToolbarSetting and updateToolbarIcon do nothing until
 * toolbar is set.
 */
package com.renretix.baseui.components.header.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.header.model.BaseHeaderUiModel
import com.renretix.baseui.components.header.model.ToolbarSetting

/**
 * Base [AppBarLayout] holding a toolbar, an optional tab layout and the binding of a header.
 */
abstract class AppBarLayoutDataBinding<H : BaseHeaderUiModel, B : ViewDataBinding, A>(context: Context, val attrs: AttributeSet?) : AppBarLayout(context, attrs),
    Toolbar.OnMenuItemClickListener {
    var toolbar: Toolbar? = null
    var tabLayout: TabLayout? = null
    private var menu: Menu? = null
    var model: H? = null
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    var action: A? = null

    /**
     * Built anew from the view's context on each read.
     */
    val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)

    abstract fun performAction()

    open val toolbarSetting: ToolbarSetting?
        get() = null

    fun updateToolbarIcon(toolbarItemId: Int, toolbarItemImageViewId: Int, drawableResId: Int) {
        toolbar?.let {
            it.menu.findItem(toolbarItemId)?.let { menuItem ->
                menuItem.icon = AppCompatResources.getDrawable(it.context, drawableResId)
                // A menu item with an action view shows that view instead of its icon, so the
                // image inside it is set too. A missing item or image view is skipped.
                menuItem.actionView?.findViewById<ImageView>(toolbarItemImageViewId)?.setImageResource(drawableResId)
            }
        }
    }

    fun setToolbarSetting(setting: ToolbarSetting) {
        toolbar?.let {
            it.setNavigationIcon(setting.navIcon)
            it.setNavigationContentDescription(setting.navContentDescription)
            it.inflateMenu(setting.menu)
            it.setNavigationOnClickListener { performAction() }
            it.setOnMenuItemClickListener(this)
            menu = it.menu
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
