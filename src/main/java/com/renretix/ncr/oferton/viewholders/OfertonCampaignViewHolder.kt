/*
 * Binds an OfertonUIModel to a campaign card, filling name, shop, image, discount and detail text,
 * and sizing the card from the model's open flag through OpenedStateEnum. A click flips open,
 * tells the OfertonViewModel, then runs a chain of animations: the card fades out, and at its end
 * the card is hidden, the layout is reapplied and the resize animation starts, whose start fades
 * the card back in. The save button asks for a reservation unless the model is blocked. bindView
 * must run before any other method, since they all read viewModel.
 */
package com.renretix.ncr.oferton.viewholders

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.R
import com.renretix.baseui.components.views.imageview.RoundedImageView
import com.renretix.baseui.deprecated.pager.PagedViewHolder
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.ncr.oferton.uimodels.OfertonUIModel
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class OfertonCampaignViewHolder(
    view: View,
    private val imageUrlProvider: ImageUrlProvider,
    val ofertonViewModel: OfertonViewModel?
) : PagedViewHolder<OfertonUIModel>(view), PeyaKoinComponent {

    /**
     * Set in bindView, and every other method reads it, so calling them before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OfertonUIModel

    private val resourceHelper: ResourceHelper by inject()

    private fun loadDetail() {
        val campaignDescription: TextView = itemView.findViewById(R.id.campaignDescription)
        campaignDescription.text = itemView.context.getString(
            R.string.oferton_detail, viewModel.description
        )
    }

    private fun loadImage() {
        val image = imageUrlProvider.getDHOffers(viewModel.image)
        // Looked up as nullable, so a layout without this view just skips loading.
        val imageView: RoundedImageView? = itemView.findViewById(R.id.campaignImage)
        imageView?.load(image) {
            error(R.drawable.no_photo_placeholder)
        }
    }

    fun onClickItem() {
        // Flipped before the animations are loaded, so the resource choice below and viewOpened in
        // the fade-out callback both see the new state.
        viewModel.open = !viewModel.open
        ofertonViewModel?.open(viewModel)
        // Chosen from the new state: contrac_up when the card is now open, expand_down when it is
        // now closed.
        val expandeAnimation = AnimationUtils.loadAnimation(
            itemView.context,
            if (viewModel.open) R.anim.contrac_up else R.anim.expand_down
        )
        val fadinanimation = AnimationUtils.loadAnimation(itemView.context, R.anim.card_fade_in)
        val fadoutanimation = AnimationUtils.loadAnimation(itemView.context, R.anim.card_fade_out)
        fadoutanimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // The new size and visibilities are applied only once the card has faded out, and then
            // the resize animation starts on the outer layout.
            override fun onAnimationEnd(animationEnd: Animation?) {
                itemView.findViewById<ConstraintLayout>(R.id.campaignCardLayout).visibility =
                    View.INVISIBLE
                viewOpened()
                itemView.findViewById<ConstraintLayout>(R.id.campaignLayout)
                    .startAnimation(expandeAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        expandeAnimation.setAnimationListener(object : Animation.AnimationListener {
            // Starting the fade-in when the resize starts makes both run together.
            override fun onAnimationStart(animation: Animation?) {
                itemView.findViewById<ConstraintLayout>(R.id.campaignCardLayout)
                    .startAnimation(fadinanimation)
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        fadinanimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animationEnd: Animation?) {
                // Shows the card again, undoing the INVISIBLE set at the end of the fade-out.
                itemView.findViewById<ConstraintLayout>(R.id.campaignCardLayout).visibility =
                    View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // Starts the chain, and nothing else changes on screen until this fade-out ends.
        itemView.findViewById<ConstraintLayout>(R.id.campaignCardLayout).startAnimation(fadoutanimation)
    }

    /**
     * width and height are dimension resource ids that resourceHelper turns into pixels, and
     * assigning layoutParams back makes the view lay itself out again.
     */
    fun setDimensions(imageView: View, width: Int, height: Int) {
        val layoutParams = imageView.layoutParams
        layoutParams.width = resourceHelper.getDimensionPixelSize(width)
        layoutParams.height = resourceHelper.getDimensionPixelSize(height)
        imageView.layoutParams = layoutParams
    }

    fun setDiscount() {
        val textViewAmount: TextView = itemView.findViewById(R.id.campaignDiscount)
        // The amount goes in as a plain decimal string, for example 15 becomes "15" in the format.
        textViewAmount.text =
            itemView.context.getString(R.string.featured_product_discount, viewModel.amount.toString())
        val layoutDiscount = itemView.findViewById<FrameLayout>(R.id.layoutDiscount)
        // Always shown, even when the amount is 0.
        layoutDiscount.visibility = View.VISIBLE
    }

    /**
     * heightCard is in pixels. The itemView's own layoutParams object gets the height and is then
     * assigned to campaignLayout, so both views hold the same params object.
     */
    fun setHeightCard(heightCard: Int) {
        val cardParams = itemView.layoutParams
        cardParams.height = heightCard
        itemView.findViewById<ConstraintLayout>(R.id.campaignLayout).layoutParams = cardParams
    }

    fun viewOpened() {
        // An open model gives OPEN and a closed one gives CLOSE. For example, a closed card gets
        // 120dp height, a 71 by 74dp image, a hidden description and save button, and a visible
        // view more.
        val openedStateEnum = OpenedStateEnum.getState(viewModel.open)

        // Converted here through the context's resources, while setDimensions goes through
        // resourceHelper.
        setHeightCard(itemView.context.resources.getDimensionPixelSize(openedStateEnum.heightCard))

        setDimensions(
            itemView.findViewById<RoundedImageView>(R.id.campaignImage),
            openedStateEnum.imageWidthLarge,
            openedStateEnum.imageHeightLarge
        )
        itemView.findViewById<ConstraintLayout>(R.id.campaignLayout).background =
            resourceHelper.getDrawable(openedStateEnum.campaignLayoutBackgroud)

        with(itemView.findViewById<TextView>(R.id.campaignDescription)) {
            visibility = openedStateEnum.campaignDescriptionVisibility
        }

        with(itemView.findViewById<TextView>(R.id.campaignSave)) {
            visibility = openedStateEnum.campaignSaveVisibility
        }

        with(itemView.findViewById<TextView>(R.id.campaignViewMore)) {
            visibility = openedStateEnum.campaignViewMoreVisibility
        }
    }

    /**
     * Each constant holds dimension and drawable resource ids plus View visibility values, and
     * viewOpened applies them all in one pass.
     */
    enum class OpenedStateEnum(
        val heightCard: Int,
        val imageWidthLarge: Int,
        val imageHeightLarge: Int,
        val campaignLayoutBackgroud: Int,
        val campaignDescriptionVisibility: Int,
        val campaignSaveVisibility: Int,
        val campaignViewMoreVisibility: Int
    ) {
        OPEN(
            R.dimen.dimen_220dp,
            R.dimen.dimen_110dp,
            R.dimen.dimen_116dp,
            R.drawable.cupon_expand,
            View.VISIBLE,
            View.VISIBLE,
            View.GONE
        ),
        CLOSE(
            R.dimen.dimen_120dp,
            R.dimen.dimen_71dp,
            R.dimen.dimen_74dp,
            R.drawable.cupon_colaps,
            View.GONE,
            View.GONE,
            View.VISIBLE
        );

        companion object {
            fun getState(isOpen: Boolean): OpenedStateEnum {
                return if (isOpen) {
                    OPEN
                } else {
                    CLOSE
                }
            }
        }
    }

    override fun bindView(viewModel: OfertonUIModel) {
        // Stored first because viewOpened, loadImage, setDiscount and loadDetail all read it.
        this.viewModel = viewModel
        val campaignName: TextView = itemView.findViewById(R.id.campaignName)
        campaignName.text = viewModel.name
        val campaignShop: TextView = itemView.findViewById(R.id.campaignShop)
        campaignShop.text = viewModel.shopName
        // Applied on every bind, so a recycled holder follows the new model's stored open state
        // and not the previous item's layout.
        viewOpened()
        loadImage()
        setDiscount()
        loadDetail()
        // Set again on each bind, replacing the listener left by the previous item.
        itemView.setOnClickListener {
            onClickItem()
        }
        itemView.findViewById<TextView>(R.id.campaignSave).setOnClickListener {
            // A blocked model ignores the tap, and with a null ofertonViewModel nothing is sent.
            if (!viewModel.blocked) {
                ofertonViewModel?.reserve(
                    viewModel.shopId,
                    viewModel.id,
                    viewModel.talonId,
                    viewModel.amount.toString()
                )
            }
        }
    }
}
