/*
 * Inflates the upselling_swimlane layout into itself and shows a list of menu products through an
 * injected adapter, with a snapping pager, a page indicator, an optional title and an optional
 * branded logo. setData binds everything in one pass, and only when the product list is non-empty;
 * an empty list leaves the view exactly as the previous call set it. Each setData call detaches
 * the snap helper of the call before it, so repeated calls never stack helpers on the same
 * RecyclerView. update only swaps the list inside the same adapter and leaves snapping, indicator,
 * title and logo untouched.
 */
package com.renretix.upselling

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.extensions.ViewUtils
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

@AndroidEntryPoint
class UpsellingSwimlaneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Hilt_UpsellingSwimlaneView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Filled by Hilt; setData and update both feed this single instance.
     */
    @Inject
    lateinit var upsellingSwimlaneAdapter: UpsellingSwimlaneAdapter

    /**
     * Remembers the PagerSnapHelper from the last non-empty setData so the next call can detach
     * it; stays null until then.
     */
    private var snapHelper: SnapHelper? = null

    init {
        View.inflate(context, R.layout.upselling_swimlane, this)
    }

    // The views of upselling_swimlane, looked up by their ids.
    private val recyclerViewUpselling: RecyclerView get() = findViewById(R.id.recyclerViewUpselling)
    /**
     * Typed as View but cast to ScrollingPagerIndicator in setData, so that cast throws if the
     * layout puts another view type under this id.
     */
    private val recyclerViewUpsellingIndicator: View get() = findViewById(R.id.recyclerViewUpsellingIndicator)
    private val textViewTitle: TextView get() = findViewById(R.id.textViewTitle)
    private val imageViewBrandedIcon: ImageView get() = findViewById(R.id.imageViewBrandedIcon)

    fun setData(
        upsellingMenuProduct: List<MenuProduct>,
        logo: String?,
        title: String?,
        currency: String,
        shop: Shop,
        onClick: ((item: MenuProduct, position: Int) -> Unit)? = null
    ) {
        // With an empty list nothing below runs, so the adapter, indicator, title and logo keep
        // their previous state.
        if (upsellingMenuProduct.isNotEmpty()) {
            // Passing null detaches the earlier helper from the RecyclerView before a fresh one is
            // created.
            snapHelper?.attachToRecyclerView(null)
            val pagerSnapHelper: SnapHelper = PagerSnapHelper()
            snapHelper = pagerSnapHelper
            upsellingSwimlaneAdapter.loadData(upsellingMenuProduct, currency, shop, onClick)
            recyclerViewUpselling.adapter = upsellingSwimlaneAdapter
            // A SnapHelper refuses to attach while the RecyclerView already has a fling listener,
            // so the one from an earlier call is cleared first.
            recyclerViewUpselling.onFlingListener = null
            pagerSnapHelper.attachToRecyclerView(recyclerViewUpselling)
            (recyclerViewUpsellingIndicator as ScrollingPagerIndicator).attachToRecyclerView(recyclerViewUpselling)

            // The flag is size > 1, so one product gives false and two products give true.
            ViewUtils.setVisible(recyclerViewUpsellingIndicator, upsellingMenuProduct.size > 1)

            // A null title keeps whatever text the layout or an earlier call left.
            title?.let {
                textViewTitle.text = it
            }
            logo?.let {
                // The logo value is inserted into the image URL path as the only format argument.
                val url = String.format("https://images.taltedex.io/image/renretix/up-selling/%1\$s?quality=80&webp=1", logo)
                imageViewBrandedIcon.load(
                    any = url,
                    builder = {
                        placeholder(R.drawable.popular_dishes_market)
                        error(R.drawable.no_photo_placeholder_45)
                        onSuccess {
                            // The icon's visibility follows the load result: made visible on
                            // success, gone on error.
                            ViewUtils.setVisible(imageViewBrandedIcon)
                        }
                        onError {
                            ViewUtils.setGone(imageViewBrandedIcon)
                        }
                    }
                )
            }
        }
    }

    /**
     * Touches only the adapter's data; snapping, indicator visibility, title and logo are set by
     * setData alone.
     */
    fun update(upsellingMenuProduct: List<MenuProduct>) {
        upsellingSwimlaneAdapter.update(upsellingMenuProduct)
    }
}
