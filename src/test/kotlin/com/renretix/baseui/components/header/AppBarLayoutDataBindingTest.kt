package com.renretix.baseui.components.header

import android.view.ContextThemeWrapper
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.renretix.R
import com.renretix.baseui.components.header.base.AppBarLayoutDataBinding
import com.renretix.baseui.components.header.model.BaseHeaderUiModel
import com.renretix.baseui.components.header.model.ToolbarSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBarLayoutDataBindingTest {

    private class Header(context: android.content.Context) :
        AppBarLayoutDataBinding<BaseHeaderUiModel, ViewDataBinding, Unit>(context, null) {
        var navigations = 0
        override fun performAction() { navigations++ }
        override fun onMenuItemClick(item: MenuItem?): Boolean = true
    }

    @Test
    fun toolbarSettingSetsTheNavigationIconAndMenuAndSendsNavigationClicksToTheHeader() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val header = Header(context)
        header.toolbar = Toolbar(context)

        header.setToolbarSetting(
            ToolbarSetting(
                navIcon = com.renretix.baseui.R.drawable.ic_arrow_back,
                navContentDescription = R.string.app_name,
                menu = R.menu.customer_chat_menu_chat
            )
        )

        val toolbar = header.toolbar!!
        assertNotNull(toolbar.navigationIcon)
        assertEquals(context.getString(R.string.app_name), toolbar.navigationContentDescription)
        assertNotNull(toolbar.menu.findItem(R.id.action_translate))
        toolbar.getChildAt(0).performClick() // the navigation button
        assertEquals(1, header.navigations)
    }
}
