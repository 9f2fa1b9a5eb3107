package com.renretix.shopdetail.cells.populardishes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.databinding.PopularDishesViewBinding
import com.renretix.detail.businesslogic.utils.BookmarkUtils
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.setVisible
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shopdetail.MenuItemClickedListener
import org.koin.core.component.inject

/**
 * One card of the shop menu's popular dishes carousel: the product's picture, name, description
 * and price, with its bookmark. A tap opens the product; the bookmark toggles the favourite.
 */
class PopularDishesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    private val imageHelper: ImageHelper by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()

    private val binding = PopularDishesViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bindView(
        viewModel: PopularDishesViewModel,
        currency: String?,
        businessType: BusinessType?,
        menuItemClickedListener: MenuItemClickedListener?,
        onBookmarkClick: (productId: String, isFavourite: Boolean, menuId: Long) -> Unit
    ) {
        val menuProduct = viewModel.menuProduct
        with(binding) {
            productName.text = menuProduct.name.orEmpty()
            productDescription.text = menuProduct.description.orEmpty()
            productDescription.setVisible(!menuProduct.description.isNullOrEmpty())
            textViewPrice.text = currency.orEmpty() + (menuProduct.price ?: 0.0)

            root.setOnClickListener {
                menuItemClickedListener?.onMenuItemClicked(menuProduct, 0, ProductClickedSection.WIDGET)
            }

            bookmarkButton.setVisible(viewModel.showBookmark())
            if (menuProduct.favourite == true) BookmarkUtils.setBookmarkOn(bookmarkButton) else BookmarkUtils.setBookmarkOff(bookmarkButton)
            bookmarkButton.setOnClickListener {
                val favourite = menuProduct.favourite != true
                menuProduct.favourite = favourite
                if (favourite) BookmarkUtils.setBookmarkOn(bookmarkButton) else BookmarkUtils.setBookmarkOff(bookmarkButton)
                menuProduct.itemId?.let { onBookmarkClick(it, favourite, menuProduct.menuId) }
            }
        }
        loadImage(menuProduct.image, businessType)
    }

    private fun loadImage(image: String?, businessType: BusinessType?) {
        val imageResource = imageHelper.getImageResourceWitPopularPlaceHolder(
            url = imageUrlProvider.getDHCustomPhotos(image),
            businessType = businessType?.value.orEmpty()
        )
        binding.productImage.load(imageResource.url) {
            placeholder(imageResource.placeholder)
        }
    }
}
