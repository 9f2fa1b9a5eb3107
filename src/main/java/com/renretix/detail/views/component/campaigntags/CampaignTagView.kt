/*
 * Renders a campaign tag as a card with styled text. It takes the colours, text, size and font
 * from a CampaignTag, and it stays hidden when there is no tag or when any styling step throws.
 */
package com.renretix.detail.views.component.campaigntags

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.detail.databinding.CampaignTagLayoutBinding
import com.renretix.detail.views.utils.FontType
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.shopping.product.CampaignTag
import com.renretix.models.models.shopping.product.TagText

class CampaignTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDataBindingComponent<CampaignTag, CampaignTag, CampaignTagLayoutBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    /**
     * Layout params are set here so the view fills its parent's width and wraps its height when it
     * is created from code.
     */
    init {
        defaultConfiguration()
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @Suppress("TooGenericExceptionCaught")
    fun bindComponent(data: CampaignTag?) {
        // Hides the tag up front, so a null tag, or a rebind after a shown one, leaves nothing
        // visible.
        binding.root.setGone()
        data?.let {
            try {
                val text: TagText = it.text
                binding.root.setVisible()
                // Color.parseColor throws IllegalArgumentException on a malformed colour string,
                // and the catch then hides the root again. Fields set before the throw keep their
                // values.
                binding.container.setCardBackgroundColor(Color.parseColor(it.backgroundColor))
                binding.text.text = text.text
                binding.text.setTextColor(Color.parseColor(text.color))
                binding.text.textSize = text.size.toFloat()
                binding.text.typeface = ResourcesCompat.getFont(context, FontType.getFont(text.font).font)
            } catch (e: Exception) {
                // If something happen, we dont show campagin tag at all
                binding.root.setGone()
            }
        }
    }

    override fun inflateLayout(from: LayoutInflater): CampaignTagLayoutBinding {
        return CampaignTagLayoutBinding.inflate(from, this, true)
    }
}
