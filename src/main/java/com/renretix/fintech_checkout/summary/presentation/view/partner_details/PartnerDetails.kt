/*
 * A frame layout that shows a partner's name, image and subtitle. initView stores the data, fills
 * the title and chooses the subtitle from the pick-up and delivery fee fields. It loads the image
 * from the provider's base URL joined with the partner's image path. The subtitle helpers read the
 * stored field rather than a parameter, so initView must set it before calling them.
 */
package com.renretix.fintech_checkout.summary.presentation.view.partner_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.PartnerDetailsBinding
import com.renretix.fintech_checkout.summary.domain.model.screen.components.partner_info.PartnerData
import com.renretix.models.extensions.empty
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class PartnerDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    var binding: PartnerDetailsBinding

    private var partnerData: PartnerData? = null

    private val imageUrlProvider by inject<ImageUrlProvider>()

    init {
        // Inflated with attachToParent true, so the inflated layout is added to this frame
        // directly.
        binding = PartnerDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun getSubtitle(isPickUp: Boolean): String = if (!isPickUp) getDefaultSubtitle() else {
        resources.getString(
            R.string.partner_info_with_pick_up
        )
    }

    /**
     * With a minimum delivery fee, the string includes both average time and fee; without one,
     * only the time is shown; with no stored data, the result is empty.
     */
    private fun getDefaultSubtitle(): String = partnerData?.let { data ->
        data.deliveryFeeMin?.let { currency ->
            resources.getString(
                R.string.partner_info_with_delivery_fee_min,
                data.timeAverage,
                currency
            )
        } ?: resources.getString(
            R.string.partner_info_without_delivery_fee_min, data.timeAverage
        )
    } ?: String.empty()

    fun initView(data: PartnerData?) {
        partnerData = data
        // A null argument clears the stored data but leaves the previously shown title, subtitle
        // and image unchanged.
        data?.let {
            binding.partnerSubtitle.text = getSubtitle(data.isPickUp)
            binding.partnerTitle.text = data.name

            Glide.with(this)
                .load(
                    imageUrlProvider.getS3BaseUrlImage()
                        .plus(data.imageUrl)
                )
                .into(binding.partnerImage)
        }
    }
}
