package com.renretix.listadapters

import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.TextView
import com.renretix.R
import com.renretix.models.models.shopping.RepeatOrderDetail
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The lines of an order the user repeats: a line that can't be repeated shows its name crossed out, and a row reused
 * (scrolled) for a line that can shows that line's name plain; a row reused for a line with nothing to choose opens
 * no other line's options.
 */
@RunWith(RobolectricTestRunner::class)
class RepeatOrderDetailAdapterTest {

    private fun line(name: String, repeatable: Boolean) = RepeatOrderDetail().apply {
        product = MenuProduct().apply { setName(name); setCount(1) }
        setProductInfo(product)
        setRepeatable(repeatable)
    }

    @Test
    fun aRowReusedForARepeatableLineIsNotStruckThrough() {
        val adapter = RepeatOrderDetailAdapter()
        adapter.load(listOf(line("Fugazzeta", false), line("Muzzarella", true)), 0, "$", { }, false, true)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        val title = holder.itemView.findViewById<TextView>(R.id.detail_title)

        adapter.onBindViewHolder(holder, 0)
        assertNotEquals(0, title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)

        adapter.onBindViewHolder(holder, 1)
        assertEquals("Muzzarella", title.text.toString())
        assertEquals(0, title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    @Test
    fun aRowReusedForALineWithNothingToChooseOpensNoOtherLine() {
        val sauce = line("Ravioles", true).apply {
            product.options = arrayListOf(MenuProductOption().apply {
                name = "Sauce"
                minQuantity = 1
                maxQuantity = 1
                details = arrayListOf(MenuProductOptionDetail().apply { name = "Pesto" })
            })
            setProductInfo(product)
        }
        val opened = mutableListOf<String>()
        val adapter = RepeatOrderDetailAdapter()
        adapter.load(listOf(sauce, line("Muzzarella", true)), 0, "$", { opened += it.product.name }, false, true)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()

        assertEquals(listOf("Ravioles"), opened)
    }
}
