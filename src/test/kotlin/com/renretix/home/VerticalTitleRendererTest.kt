package com.renretix.home

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.home.ui.component.verticaltitle.VerticalTitleRenderer
import com.renretix.home.ui.component.verticaltitle.VerticalTitleViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher list's vertical title rows: one renderer creates the rows, and each row shows the title it is bound with. */
@RunWith(RobolectricTestRunner::class)
class VerticalTitleRendererTest {

    /** The title a row shows once its pending bindings have run (the list runs them on the next frame). */
    private fun shown(row: View): String {
        DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings()
        return ((row as ViewGroup).getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun eachTitleRowShowsTheTitleItIsBoundWith() {
        val list = FrameLayout(RuntimeEnvironment.getApplication())
        val renderer = VerticalTitleRenderer()
        val first = renderer.create(list)
        val second = renderer.create(list)

        renderer.bind(first, VerticalTitleViewModel("Restaurants"), 0)
        renderer.bind(second, VerticalTitleViewModel("Market"), 1)

        assertEquals("Restaurants", shown(first))
        assertEquals("Market", shown(second))
    }
}
