/*
 * Provides an AppBarLayout base that builds its content from subclasses: a data-binding layout, a
 * toolbar and an optional tab layout. Subclasses receive a header model through bind and an action
 * handler through addOnAction. defaultConfiguration builds these views in a fixed order and stores
 * the toolbar, after which the public toolbar helpers forward to the Toolbar extension functions;
 * before it runs they do nothing. Applying a ToolbarSetting sets the navigation icon and menu,
 * routes navigation and menu clicks back into this class, and stores the menu that showMenu and
 * hideMenu act on.
 */
package com.renretix.detail.views.component.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.ToolbarSetting

abstract class AppBarLayoutDataBinding<H : BaseHeaderUiModel, B : ViewDataBinding, A> constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs), Toolbar.OnMenuItemClickListener {

    /**
     * Assigned only in defaultConfiguration; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: B
    /**
     * Set only through bind and null until the first bind call.
     */
    protected var model: H? = null
        private set

    /**
     * Set only through addOnAction and null until then, so dispatching to it needs a null check.
     */
    protected var action: A? = null
        private set

    protected var toolbar: Toolbar? = null

    protected var tabLayout: TabLayout? = null

    /**
     * The toolbar's menu, captured when a ToolbarSetting is applied; it stays null otherwise, and
     * then showMenu and hideMenu have no effect.
     */
    private var menu: Menu? = null

    fun addOnAction(action: A) {
        this.action = action
    }

    open fun bind(model: H) {
        this.model = model
    }

    abstract fun inflateLayout(): B
    abstract fun inflateToolBar(): Toolbar
    abstract fun onNavigationClick()

    open fun inflateTabLayout(): TabLayout? = null

    /**
     * Returns the same toolbar it receives; with the default null toolbarSetting it is left
     * unchanged.
     */
    open fun configureToolbar(toolbar: Toolbar): Toolbar {
        toolbarSetting?.let {
            setToolbarSetting(toolbar, it)
        }
        return toolbar
    }

    open val toolbarSetting: ToolbarSetting?
        get() = null

    /**
     * The order matters: binding is assigned before inflateTabLayout and inflateToolBar run, so
     * their overrides may read it. The public toolbar helpers stop being no-ops only after the
     * last step stores the toolbar.
     */
    open fun defaultConfiguration() {
        binding = inflateLayout()
        fitsSystemWindows = true
        tabLayout = inflateTabLayout()
        addTabLayout(tabLayout)

        toolbar = configureToolbar(inflateToolBar())
    }

    private fun addTabLayout(tabLayout: TabLayout?) {
        tabLayout?.let {
            // Full width, wrap-content height, pinned to the bottom of the app bar.
            val params = AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.BOTTOM
            }
            addView(it, params)
        }
    }

    /**
     * Does nothing if defaultConfiguration has not set the toolbar yet.
     */
    fun setToolbarSetting(toolbarSetting: ToolbarSetting) {
        toolbar?.let { setToolbarSetting(it, toolbarSetting) }
    }

    /**
     * Items already in the menu are cleared before the setting's menu is inflated, so calling
     * this again replaces them.
     */
    private fun setToolbarSetting(toolbar: Toolbar, toolbarSetting: ToolbarSetting) {
        toolbar.apply {
            setNavigationIcon(toolbarSetting.navIcon)
            setNavigationContentDescription(toolbarSetting.navContentDescription)
            this.menu.clear()
            inflateMenu(toolbarSetting.menu)
            // Navigation clicks go to the subclass's onNavigationClick, and menu item clicks go to
            // this class's onMenuItemClick.
            setNavigationOnClickListener {
                onNavigationClick()
            }
            setOnMenuItemClickListener(this@AppBarLayoutDataBinding)
            // Kept so configureMenuVisibility can toggle these items later.
            this@AppBarLayoutDataBinding.menu = this.menu
        }
    }

    fun setItemActionView(@IdRes menuId: Int, @LayoutRes actionLayout: Int) {
        // Clicks on an item's action view are handled by that view rather than by the menu item
        // listener, so they are forwarded to onMenuItemClick directly.
        toolbar?.setActionLayout(menuId, actionLayout)?.also { item ->
            item.actionView?.setOnClickListener {
                onMenuItemClick(item)
            }
        }
    }

    fun setIconResource(@IdRes menuId: Int, @DrawableRes resource: Int) {
        toolbar?.setIconResource(menuId, resource)
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        toolbar?.setNavigationIcon(resId)
    }

    fun setVisibility(@IdRes menuId: Int, visible: Boolean) {
        toolbar?.setVisibility(menuId, visible)
    }

    fun toolbar(): Toolbar? {
        return toolbar
    }

    /**
     * Looked up from the view's context on every access.
     */
    protected val layoutInflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private fun configureMenuVisibility(visible: Boolean) {
        menu?.apply {
            for (index in 0 until size()) {
                val item = getItem(index)
                // Every item except android.R.id.home gets the new visibility, including its
                // action view.
                if (item.itemId != android.R.id.home) {
                    item.setVisibility(visible)
                }
            }
        }
    }

    open fun showMenu() {
        configureMenuVisibility(true)
    }

    open fun hideMenu() {
        configureMenuVisibility(false)
    }
}
