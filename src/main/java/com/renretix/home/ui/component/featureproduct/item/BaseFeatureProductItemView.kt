/*
 * Base for featured-product card views that are bound through data binding. bind formats the
 * discount text onto the model and then keeps the model. A touch records which zone was hit on the
 * model's event: the image, the name or the rest of the card. A click then passes the kept model
 * to onClickAction. Subclasses override checkZone to supply the image and name bounds.
 */
package com.renretix.home.ui.component.featureproduct.item

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.load
import com.renretix.baseui.models.ImageResource
import com.renretix.home.R
import com.renretix.home.ui.component.base.BaseFeatureProductUiModel
import com.renretix.models.models.banner.FeaturedProduct

abstract class BaseFeatureProductItemView<M : BaseFeatureProductUiModel<FeaturedProduct>, V : ViewDataBinding>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseDataBindingComponent<M, M, V>(context, attrs, defStyleAttr), View.OnTouchListener, View.OnClickListener {

    /**
     * Last zone hit. It starts as INFO_CARD and is replaced on every touch event.
     */
    private var touchTag = INFO_CARD

    private fun getDiscount(model: M): String {
        // When isPromotion is set, the promotion value is inserted into the
        // featured_product_discount string resource; otherwise the promotion text is used as it
        // is.
        return if (model.isPromotion)
            resources.getString(R.string.featured_product_discount, model.promotion)
        else
            model.promotion
    }

    private fun getZone(x: Int, y: Int, image: Rect, name: Rect): String {
        // Image bounds are tested first, so a point inside both rects counts as IMAGE.
        return when {
            image.contains(x, y) -> IMAGE
            name.contains(x, y) -> NAME
            else -> INFO_CARD
        }
    }

    open fun checkZone(x: Int, y: Int, image: Rect, name: Rect): String {
        return getZone(x, y, image, name)
    }

    override fun onClick(view: View?) {
        model?.let {
            onClickAction.invoke(it)
        }
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Passes empty Rects, which the item views' checkZone fill with the image and name bounds;
        // left empty, getZone yields INFO_CARD.
        touchTag = checkZone(x, y, Rect(), Rect())
        model?.event()?.addTouchZone(touchTag)
        // The event is not consumed, so the view's own touch handling, including the click that
        // reaches onClick, still runs.
        return false
    }

    protected fun setImage(container: ImageView, image: ImageResource?, scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER) {
        container.scaleType = scaleType
        // A null image keeps whatever the view already shows, and only the scale type changes.
        image?.let {
            container.load(image.url) {
                placeholder(it.placeholder)
                error(it.error)
            }
        }
    }

    override fun bind(model: M) {
        // discountStr is set before the model is stored, so anything that reads the stored model
        // sees the formatted text.
        model.discountStr = getDiscount(model)
        this.model = model
    }

    companion object {
        private const val IMAGE = "image"
        private const val NAME = "name"
        private const val INFO_CARD = "infocard"
    }
}
