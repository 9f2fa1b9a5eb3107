/*
 * Shows a horizontal strip of last-product rows. The view inflates its layout, registers the
 * injected LastProductRender with a Koin-supplied RendererAdapter, and bindView fills that adapter
 * from a LastProductSectionViewModel and attaches it to the RecyclerView. The renderer must
 * already be injected before init runs. bindView hands the click listener to that single shared
 * renderer rather than to each row.
 */
package com.renretix.shopdetail.cells.lastproducts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.shopdetail.MenuItemClickedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// The views of layout_repeat_product this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.recyclerViewItems: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerViewItems)

@AndroidEntryPoint
class LastProductSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_LastProductSectionView(context, attrs, defStyleAttr), PeyaKoinComponent {

    @Inject
    lateinit var lastProductRender: LastProductRender
    // The adapter is created on first access, which happens in the init block. NONE skips locking,
    // so it must only be touched from one thread.
    val rendererAdapter: RendererAdapter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RendererAdapter>() }
    private var view: View? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view = inflate(context, R.layout.layout_repeat_product, this)
        // This reads the lateinit lastProductRender, so the renderer must already be injected here
        // or this line throws.
        rendererAdapter.addRenderer(lastProductRender)
    }

    fun bindView(viewModel: LastProductSectionViewModel, menuItemClickedListener: MenuItemClickedListener?) {
        lastProductRender.setItemClickListener(menuItemClickedListener)
        rendererAdapter.addItems(viewModel.lastProductSection, false, false)

        recyclerViewItems.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Nested scrolling is turned off so this horizontal list doesn't pass scroll events on to
        // a scrolling parent.
        recyclerViewItems.isNestedScrollingEnabled = false
        recyclerViewItems.adapter = rendererAdapter
    }
}
