package com.renretix.shopdetail

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.renretix.R
import com.renretix.baseui.views.PeyaButton
import com.renretix.listadapters.items.SectionHeaderListUiModel
import com.renretix.models.models.utils.BusinessType
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shopdetail.cells.list.SectionHeaderListView
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.navigationsection.NavigationSectionType
import com.renretix.shopdetail.navigationsection.NavigationSectionViewHolder
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop menu's rows find their views in their layouts: a section tab shows its title on the tab's button, and a
 * section header without an image hides its image and voucher header and shows its title.
 */
@RunWith(RobolectricTestRunner::class)
class MenuRowsLayoutTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun aSectionTabShowsItsTitleOnTheTabButton() {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_navigation_section, parent, false)
        NavigationSectionViewHolder(view).bind(NavigationSection(11, "Pizzas", 0, true, NavigationSectionType.MENU_SECTION))
        val tab = view.findViewById<PeyaButton>(R.id.tabButton)
        assertEquals("Pizzas", tab.text.toString())
        assertTrue(tab.isChecked)
    }

    @Test
    fun aSectionHeaderWithoutImageShowsOnlyItsTitle() {
        // Not reached on the no-image path.
        val images = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageUrlProvider::class.java)) { _, method, _ ->
            throw AssertionError("no image expected: ${method.name}")
        } as ImageUrlProvider
        val header = SectionHeaderListView(parent.context)
        header.bind(SectionHeaderListUiModel(12, "Empanadas", null, BusinessType.RESTAURANT, false, null, 2), "uy", images)
        assertEquals("Empanadas", header.findViewById<TextView>(R.id.textViewSection).text.toString())
        assertEquals(View.GONE, header.findViewById<View>(R.id.image_view_section).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.section_layout_header).visibility)
    }
}
