/*
 * A collapsing app-bar header for the product list that fills a collapsed-content view binding
 * from a model and recolors the toolbar as the bar collapses and expands. collapsedViewBinding
 * stays null until the base class calls inflateCollapsedContent, and until then bind and loading
 * skip the content views. The HeaderUiModel overload of bind turns image paths into full URLs and
 * sets withCollapsingTitle from whether an image exists. That flag later drives the sand
 * backgrounds, the expanded status bar color and the navigation icon.
 */
package com.renretix.productlist.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.renretix.baseui.components.header.CollapsingHeaderAction
import com.renretix.baseui.components.header.CollapsingHeaderLayout
import com.renretix.baseui.components.header.model.ToolbarSetting
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.productlist.R
import com.renretix.productlist.databinding.LayoutContentCollapsedBinding
import com.renretix.productlist.view.uimodels.HeaderUiModel
import com.renretix.productlist.view.uimodels.ProductListHeaderUiModel
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.component.inject

class ProductListHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingHeaderLayout<ProductListHeaderUiModel, ProductListHeader.HeaderAction>(context, attrs), PeyaKoinComponent {
    interface HeaderAction : CollapsingHeaderAction

    private val imageUrlProvider: ImageUrlProvider by inject()
    private val imageHelper: ImageHelper by inject()

    private var collapsedViewBinding: LayoutContentCollapsedBinding? = null

    init {
        // Width fills the parent and height is fixed to app_bar_height, using CoordinatorLayout
        // params, so the header is sized for a CoordinatorLayout parent.
        setLayoutParams(
            CoordinatorLayout.LayoutParams(
                androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.app_bar_height)
            )
        )

        defaultConfiguration()
        // This marks only the header view itself as unimportant for accessibility; its children
        // are still exposed.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun configureRemoteHeader(
        collapsedViewBinding: LayoutContentCollapsedBinding,
        headerUiModel: HeaderUiModel
    ) {
        // The primary color resource is passed as the fallback for the model's text color.
        collapsedViewBinding.textExtraHeader.setTextColor(
            headerUiModel.getSafePrimaryTextColor(
                ContextCompat.getColor(context, R.color.primary),
            )
        )
        collapsedViewBinding.imageSubtitle.load(headerUiModel.headerIconUrl)
    }

    private fun initCollapsingContent(
        binding: LayoutContentCollapsedBinding,
        model: ProductListHeaderUiModel,
    ) {
        // An empty imageUrl leaves the image view as it is, so a placeholder set earlier by
        // loading stays.
        if (model.imageUrl.isNotEmpty()) {
            // The same business-type background serves as the placeholder while loading and as the
            // image when loading fails.
            val placeHolderRes = imageHelper.getHeaderBackground(model.businessType)
            binding.imageHeaderProductList.load(imageUrl = model.imageUrl) {
                placeholder(placeHolderRes)
                error(placeHolderRes)
            }
        }

        binding.textExtraHeaderContainer.setVisible(model.withSubtitle())
        binding.textExtraHeader.text = model.subtitle

        // Models without a header image (see the second bind below) get a sand toolbar and a sand
        // header background.
        if (model.withCollapsingTitle.toNotNullable()) {
            setToolBarBackgroundColor(R.color.sand)
            setBackgroundColor(ContextCompat.getColor(context, R.color.sand))
        }
    }

    private fun setToolBarBackgroundColor(@ColorRes colorResId: Int) {
        toolbar?.setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        // This runs after the base defaults, then sets the back arrow, its back description and
        // the product list menu.
        toolbarSetting = ToolbarSetting(
                R.drawable.ic_arrow_back,
                R.string.action_back,
                R.menu.menu_product_list
        )
    }

    override fun getExpandedStatusBarColor(): Int =
        if ((model?.withCollapsingTitle).toNotNullable()) {
            R.color.sand
        } else {
            super.getExpandedStatusBarColor()
        }

    override fun inflateCollapsedContent(layoutInflater: LayoutInflater, view: ViewGroup): View? {
        collapsedViewBinding = LayoutContentCollapsedBinding.inflate(layoutInflater, view, true)
        // The binding was assigned on the line above and is attached to view through attachToRoot
        // set to true.
        return collapsedViewBinding!!.root
    }

    fun loading(businessType: String) {
        // Shows the popular placeholder for the business type; it does nothing before the
        // collapsed content is inflated.
        collapsedViewBinding?.imageHeaderProductList?.setImageResource(imageHelper.getPopularPlaceHolder(businessType))
    }

    override fun onCollapse() {
        super.onCollapse()
        // When collapsed, the toolbar is always white with the plain back arrow, whatever the
        // model.
        setToolBarBackgroundColor(R.color.white)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
    }

    override fun onExpand() {
        super.onExpand()
        model?.withCollapsingTitle.toNotNullable().let { withCollapsingTitle ->
            setToolBarBackgroundColor(R.color.transparent)
            toolbar?.setNavigationIcon(
                if (withCollapsingTitle) {
                    R.drawable.ic_arrow_back
                } else {
                    R.drawable.ic_fc_round_back_icon
                }
            )
        }
    }

    override fun bind(model: ProductListHeaderUiModel) {
        super.bind(model)
        // The content is filled only once the collapsed content has been inflated.
        collapsedViewBinding?.let { initCollapsingContent(binding = it, model) }
    }

    fun bind(headerUiModel: HeaderUiModel) {
        // Headers without an image fall back to the collapsing title style
        headerUiModel.withCollapsingTitle = headerUiModel.imageUrl.isEmpty()

        // The prefix is added only when the path is not empty, so an empty imageUrl stays
        // empty; withCollapsingTitle is set first so it still reflects the original value.
        if (headerUiModel.imageUrl.isNotEmpty()) {
            // For example, an imageUrl of "menu/a.jpg" becomes s3Image followed by "menu/a.jpg";
            // the passed model is modified in place.
            headerUiModel.imageUrl = "${imageUrlProvider.s3Image}${headerUiModel.imageUrl}"
        }
        if (headerUiModel.headerIconUrl.isNotEmpty()) {
            headerUiModel.headerIconUrl = "${imageUrlProvider.s3Image}${headerUiModel.headerIconUrl}"
        }

        super.bind(headerUiModel)

        collapsedViewBinding?.let { binding ->
            initCollapsingContent(binding, headerUiModel)
            // Unlike the other bind, this one also applies the remote subtitle color and header
            // icon.
            configureRemoteHeader(binding, headerUiModel)
        }
        // An empty model passes false here, which turns off the expanded app bar.
        setEnableExpandedAppBar(!headerUiModel.empty)
    }
}
