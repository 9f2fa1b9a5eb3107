/*
 * Renders one titled cuisine section as a horizontal list of cuisine items, backed by
 * CuisineItemAdapter. Instances come from factory, whose init block sets full-width, wrap-height
 * layout params and wires the list before bind runs. bind stores the model, applies pill spacing
 * when needed, picks list or grid layout, then hands the items to the adapter. At click time,
 * setOnClick copies the section's position, title and origin onto the item's tracking info before
 * forwarding it.
 */
package com.renretix.home.ui.component.cuisines

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.Carousel
import com.renretix.baseui.extensions.setTypeCarousel
import com.renretix.home.R
import com.renretix.home.databinding.LayoutCuisineViewBinding
import com.renretix.home.ui.component.cuisines.adapter.CuisineItemAdapter

class CuisinesView private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayoutDataBinding<CuisinesUiModel, CuisineItemUiModel, LayoutCuisineViewBinding>(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Set by factory, but bind replaces it with the model's typeOfChild, so the bound model
     * decides the carousel type.
     */
    private var childType: CuisineItemType = CuisineItemType.DEFAULT
    /**
     * Stays null until bind; getTrackInfo then falls back to an empty CuisineTrackInfo.
     */
    private var model: CuisinesUiModel? = null

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * Being lateinit with no initializer, this declaration after init does not clear the value
     * that defaultConfiguration assigns during init.
     */
    private lateinit var adapter: CuisineItemAdapter

    companion object {
        fun factory(context: Context, childType: CuisineItemType = CuisineItemType.DEFAULT): CuisinesView {
            // apply runs after the constructor and init block, so childType is set after the list
            // has been configured.
            return CuisinesView(context).apply {
                this.childType = childType
            }
        }
    }

    /**
     * The binding is attached to this view immediately, since attachToRoot is true.
     */
    override fun inflateLayout(from: LayoutInflater): LayoutCuisineViewBinding = LayoutCuisineViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        binding.listCuisineItem.apply {
            layoutManager = LinearLayoutManager(
                this@CuisinesView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            // The same instance is kept in the field so that setOnClick and bind can reach it
            // without casting the RecyclerView's adapter.
            adapter = CuisineItemAdapter().also {
                this@CuisinesView.adapter = it
            }
        }
    }

    override fun setOnClick(onClickAction: (CuisineItemUiModel) -> Unit) {
        // This replaces any earlier listener, and it needs defaultConfiguration to have created
        // the adapter.
        adapter.onClick = ItemViewHolder.ItemClick { model ->
            // The clicked item carries this section's position, title and origin for tracking
            val info = getTrackInfo()
            model.trackInfo.apply {
                cuisinesPosition = info.cuisinesPosition
                title = info.title
                showIn = info.showIn
            }
            onClickAction(model)
        }
    }

    override fun bind(model: CuisinesUiModel) {
        this.model = model
        val isCategoryPills = model.typeOfChild == CuisineItemType.PILL
        this.childType = model.typeOfChild
        binding.apply {
            title = context.getString(model.titleRes)
            binding.isCategoryPills = isCategoryPills
        }

        // Pill sections drop the list's margins and use dedicated start and end padding instead.
        if (isCategoryPills) {
            binding.listCuisineItem.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.listCuisineItem.layoutParams = params
                this.setPadding(
                    this.context.resources.getDimensionPixelSize(
                        R.dimen.padding_start_cuisine_pill_list,
                    ),
                    0,
                    this.context.resources.getDimensionPixelSize(
                        R.dimen.padding_end_cuisine_pill_list,
                    ),
                    0,
                )
            }
        }
        updateTypeCarousel(
            typeOfChild = childType,
            itemsSize = model.data.size,
        )
        adapter.setData(model.data)
    }

    /**
     * This is read at click time, so it reflects the most recently bound model.
     */
    private fun getTrackInfo(): CuisineTrackInfo = model?.let {
        CuisineTrackInfo(
            cuisinesPosition = it.position,
            showIn = it.showIn,
            title = context.getString(it.titleRes),
        )
    } ?: run { CuisineTrackInfo() }

    private fun updateTypeCarousel(typeOfChild: CuisineItemType, itemsSize: Int) {
        // A grid is used only for BIG items whose count equals BIG.limit exactly, with one span
        // per item. One item more or fewer gives a plain list.
        val type = if (typeOfChild == CuisineItemType.BIG &&
            itemsSize == CuisineItemType.BIG.limit
        ) {
            Carousel.Grid(
                span = CuisineItemType.BIG.limit,
            )
        } else {
            Carousel.List()
        }
        binding.listCuisineItem.setTypeCarousel(type)
    }
}
