/*
 * Renders a Banner component into an inflated layout. build runs the on-appear actions, fills the
 * title, the HTML description and the icon, and wires the close button and the whole banner to
 * their actions. Actions go to the host through the Context cast to OnComponentsEvent; if the
 * Context does not implement it, they are dropped. closeBanner hides the root and is called by
 * BannerPresenter.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.banner

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.renretix.fintech_payments.databinding.FintechPaymentsBannerBinding
import com.renretix.fintech_payments.selectinstruments.domain.model.render.actions.base.Action
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.Banner
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.banner.OnAppear
import com.renretix.fintech_payments.selectinstruments.presentation.view.OnComponentsEvent

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), BannerFacade {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child.
     */
    val binding = FintechPaymentsBannerBinding.inflate(LayoutInflater.from(context), this, true)

    private fun executeOnAppearActions(onAppear: OnAppear?) {
        // Runs on every build call, so building the same view twice runs these actions twice.
        onAppear?.actions?.let { actions ->
            val event = context as? OnComponentsEvent
            event?.onRunActions(actions)
        }
    }

    private fun setTitleAndDescription(title: String?, description: String?) {
        binding.fintechBannerTitle.text = title
        // The two-argument fromHtml needs API 24; older devices use the deprecated form. A null
        // description renders as empty text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.fintechBannerDescription.text = Html.fromHtml(description ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            binding.fintechBannerDescription.text = Html.fromHtml(description ?: "")
        }
    }

    private fun setIcon(icon: String?) {
        // A null icon hides the image; otherwise Glide loads the value into it.
        icon?.let {
            Glide.with(context).load(it).into(binding.fintechBannerImage)
        } ?: binding.fintechBannerImage.setVisibility(View.GONE)
    }

    private fun setCloseButton(isCloseable: Boolean, actions: List<Action>?) {
        binding.fintechClose.visibility = if (isCloseable) View.VISIBLE else View.GONE
        // The click only forwards the actions and does not hide the banner itself; hiding happens
        // only through closeBanner.
        if (isCloseable) {
            binding.fintechClose.setOnClickListener {
                val event = context as? OnComponentsEvent
                event?.onRunActions(actions)
            }
        }
    }

    private fun setOnClickBanner(actions: List<Action>?) {
        // setOnClickListener would make the view clickable, so without actions the banner is
        // explicitly made non-clickable.
        if (actions.isNullOrEmpty()) {
            binding.banner.isClickable = false
        } else {
            binding.banner.setOnClickListener {
                val event = context as? OnComponentsEvent
                event?.onRunActions(actions)
            }
        }
    }

    fun build(component: Banner) {
        // Null data leaves the inflated layout unfilled and runs no actions.
        component.data?.let { it ->
            executeOnAppearActions(it.onAppear)
            setTitleAndDescription(it.title, it.description)
            setIcon(it.icon)
            setCloseButton(it.isCloseable, it.onClose.actions)
            setOnClickBanner(it.actions)
        }
    }

    override fun closeBanner() {
        binding.root.visibility = View.GONE
    }
}
