/*
 * A RelativeLayout that shows a vertical RecyclerView and an optional empty-state area, both set
 * up from XML attributes. Construction inflates the base layout and reads the emptyState resource
 * id. When that id is set, it inflates that layout and a coupon empty layout into the empty-state
 * container. setAdapter attaches the adapter to the list and registers an
 * EmptyStateAdapterDataObserver built from this view. getBinding and getLayoutEmptyBinding expose
 * the inflated bindings to callers.
 */
package com.renretix.vouchers.delivery.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.vouchers.databinding.EmptyStateRecyclerViewBinding
import com.renretix.vouchers.databinding.LayoutEmptyUserCouponBinding

/**
 * Only the two-argument constructor exists, since no parameter has a default, so attrs are always
 * required.
 */
class EmptyStateRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(
    context,
    attrs
) {
    private val binding: EmptyStateRecyclerViewBinding
    /**
     * Stays null unless the emptyState attribute names a layout.
     */
    private var bindingLayoutEmptyUserCoupon: LayoutEmptyUserCouponBinding? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.empty_state_recycler_view, this, false)

        // The inflate call passes false for attachToRoot, so this addView is what puts the layout
        // into the view.
        addView(view)
        binding = EmptyStateRecyclerViewBinding.bind(view)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val styledAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyStateRecyclerView
        )
        val emptyState = styledAttributes.getResourceId(
            R.styleable.EmptyStateRecyclerView_emptyState,
            0
        )

        // Zero is the fallback when the attribute is absent, and in that case neither empty layout
        // is inflated.
        if (emptyState != 0) {
            // View.inflate with a root attaches the configured layout to the container directly.
            // The coupon layout is then added after it.
            inflate(context, emptyState, binding.emptyStateContainer)
            val layoutEmptyUserCouponBinding =
                LayoutInflater.from(context).inflate(
                    R.layout.layout_empty_user_coupon,
                    binding.emptyStateContainer,
                    false
                )
            binding.emptyStateContainer.addView(layoutEmptyUserCouponBinding)
            bindingLayoutEmptyUserCoupon = LayoutEmptyUserCouponBinding.bind(layoutEmptyUserCouponBinding)
        }
        // The TypedArray is recycled only after every attribute has been read.
        styledAttributes.recycle()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        binding.recyclerView.adapter = adapter
        // The observer is given this view, through which it can reach the bindings exposed below.
        adapter.registerAdapterDataObserver(
            EmptyStateAdapterDataObserver(
                this
            )
        )
    }

    companion object {

        fun getBinding(emptyStateRecyclerView: EmptyStateRecyclerView): EmptyStateRecyclerViewBinding {
            return emptyStateRecyclerView.binding
        }
    }
    fun getLayoutEmptyBinding(): LayoutEmptyUserCouponBinding? {
        return bindingLayoutEmptyUserCoupon
    }
}
