package com.renretix.groceries_skeleton.view.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.renretix.groceries_skeleton.view.extensions.SkeletonPadding
import com.renretix.groceries_skeleton.view.extensions.SkeletonSize

/** The kinds of card a skeleton carousel repeats. */
enum class SkeletonChildType(val widthDp: Float, val heightDp: Float) {
    PRODUCT_CARD_SMALL(96f, 160f),
    PRODUCT_CARD_MEDIUM(120f, 200f),
    SHOP_CARD_MEDIUM(0f, 72f),
}

/**
 * The groceries screens' loading skeletons: grey rounded blocks stacked top to bottom as the screen's
 * content will be (labels, shop cards, product carousels, a footer button).
 */
object GSSkeletonLoader {

    class GSSkeletonViewBuilder {
        private val blocks = mutableListOf<(Context) -> View>()

        fun insertVerticalSpace(size: SkeletonSize) = apply { blocks += { context -> space(context, size.height) } }

        fun insertLabelBox(size: SkeletonSize, padding: SkeletonPadding = SkeletonPadding()) = apply {
            blocks += { context -> box(context, size.width, size.height, padding) }
        }

        fun insertMediumShopCard() = apply {
            blocks += { context -> box(context, 1f, SkeletonChildType.SHOP_CARD_MEDIUM.heightDp, SkeletonPadding(start = 16f, end = 16f)) }
        }

        fun insertQtyProductCard() = apply {
            blocks += { context -> box(context, SkeletonChildType.PRODUCT_CARD_MEDIUM.widthDp, SkeletonChildType.PRODUCT_CARD_MEDIUM.heightDp, SkeletonPadding(start = 16f)) }
        }

        fun insertButtonFooter() = apply {
            blocks += { context -> box(context, 1f, 48f, SkeletonPadding(start = 16f, top = 8f, end = 16f, bottom = 8f)) }
        }

        fun insertHorizontalCarousel(itemsNumber: Int, skeletonChildType: SkeletonChildType) = apply {
            blocks += { context ->
                HorizontalScrollView(context).apply {
                    addView(LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        repeat(itemsNumber) {
                            addView(box(context, skeletonChildType.widthDp, skeletonChildType.heightDp, SkeletonPadding(start = 16f)))
                        }
                    })
                }
            }
        }

        /** The skeleton's view; a web page's skeleton has the page's white background. */
        fun build(context: Context, isForWebSkeleton: Boolean = false): View = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            if (isForWebSkeleton) setBackgroundColor(Color.WHITE)
            blocks.forEach { addView(it(context)) }
        }

        private fun space(context: Context, heightDp: Float) = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, px(context, heightDp))
        }

        private fun box(context: Context, widthDp: Float, heightDp: Float, padding: SkeletonPadding): View {
            val width = if (widthDp <= 1f) LinearLayout.LayoutParams.MATCH_PARENT else px(context, widthDp)
            return View(context).apply {
                background = GradientDrawable().apply {
                    cornerRadius = px(context, CORNER).toFloat()
                    setColor(BLOCK_COLOR)
                }
                layoutParams = LinearLayout.LayoutParams(width, px(context, heightDp)).apply {
                    setMargins(px(context, padding.start), px(context, padding.top), px(context, padding.end), px(context, padding.bottom))
                }
            }
        }

        private fun px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).toInt()
    }

    private const val CORNER = 8f
    private val BLOCK_COLOR = Color.parseColor("#EEEEEE")
}
