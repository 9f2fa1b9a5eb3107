/*
 * Shows one horizontal shelf section: a header, then either an age-restriction message or a
 * product list built by ShelveItemListAdapter. bindView stores the view model and country code,
 * draws the header, and then chooses between the message and the list. The adapter gets this view
 * as its view-all callback, so a tap on its cell (click) and a tap on the header link both reach
 * viewAllClick with different tracking labels. The message and dialog lambdas, and type, are
 * handed to the adapter when bindView runs, so they must be set before that call. viewModel is
 * lateinit, so the header helpers and sectionBannerUrl need bindView to have run first.
 */
package com.renretix.shopdetail.cells.shelve

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.R
import com.renretix.agevalidation.AgeValidationState
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.views.PeyaToast
import com.renretix.detail.entities.enums.SectionClickPlace
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.models.models.utils.BusinessType
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shopdetail.ShelveMenuItemClickedListener
import com.renretix.shopdetail.ViewallShelveCallback
import com.renretix.shopdetail.shelvelist.ShelveItemListAdapter
import com.renretix.utils.DoubleHelper
import com.renretix.utils.imageloader.ImageLoader
import java.util.Locale

// The views of item_menu_grocery this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.ageRestrictedMessage: android.view.View get() = findViewById(R.id.age_restricted_message)
/**
 * Each of these getters calls findViewById on every read, so no view reference is cached.
 */
private val android.view.View.rvGroceryItemList: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rvGroceryItemList)
private val android.view.View.tvGroceryItemSectionName: android.widget.TextView get() = findViewById(R.id.tvGroceryItemSectionName)
private val android.view.View.tvGroceryItemViewMore: android.widget.TextView get() = findViewById(R.id.tvGroceryItemViewMore)
private val android.view.View.validateAgeButton: com.renretix.baseui.views.PeyaButton get() = findViewById(R.id.validateAgeButton)
private val android.view.View.imageViewSection: android.widget.ImageView get() = findViewById(R.id.image_view_section)
private val android.view.View.sectionLayoutHeader: android.widget.LinearLayout get() = findViewById(R.id.section_layout_header)
private val android.view.View.textVoucherProductDescription: android.widget.TextView get() = findViewById(R.id.textVoucherProductDescription)


class ShelveSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewallShelveCallback, PeyaKoinComponent {
    private val fontsUtil: FontsUtil by inject()
    private val imageLoader: ImageLoader by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()
    private val ageValidationState: AgeValidationState by inject()
    // These default to no-op lambdas, so the adapter always gets something it can call, even when
    // onShowMessage or onShowDialog is never set.
    private var onShowMessage: (String, PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var onShowDialog: (GenericDialogUiModel) -> Unit = {}

    // bindView never sets this. It selects the placeholder and error drawable and is passed to the
    // adapter.
    var type: BusinessType = BusinessType.GROCERIES
    var countryCode = String.empty()

    init {
        inflate(context, R.layout.item_menu_grocery, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The layout manager is set once here, while the adapter is replaced on each bind.
        rvGroceryItemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvGroceryItemList.isNestedScrollingEnabled = false
    }

    lateinit var viewModel: ShelveSectionViewModel
    var menuItemClickedListener: ShelveMenuItemClickedListener? = null

    private fun getImageResourceToShow(type: BusinessType) = when (type) {
        BusinessType.GROCERIES -> R.drawable.ic_header_background_market
        BusinessType.PHARMACY -> R.drawable.ic_header_background_pharma
        else -> R.drawable.ic_header_background_restaurant
    }

    // The menu-section URL is built only when showBanner is false. When showBanner is true this
    // returns null, so viewAllClick then reports no banner URL.
    private val sectionBannerUrl: String?
        get() = if (!viewModel.showBanner) {
            imageUrlProvider.getDHMenuSections(countryCode, viewModel.imageUrl)
        } else {
            null
        }

    // region Public methods

    fun bindView(
        viewModel: ShelveSectionViewModel,
        loaded: Boolean,
        currency: String,
        countryCode: String,
        onValidateAgeClick: () -> Unit,
        shopId: Long,
    ) {
        // This is assigned first because loadHeader, loadAgeValidation and the adapter all read
        // viewModel.
        this.viewModel = viewModel
        this.countryCode = countryCode
        this.menuItemClickedListener = viewModel.menuItemClickedListener
        loadHeader()
        // When the section is restricted, the adapter is cleared so that items from an earlier
        // bind of a reused view do not stay attached.
        if (loadAgeValidation(onValidateAgeClick)) {
            rvGroceryItemList.adapter = null
        } else {
            // Passing this as the ViewallShelveCallback makes the adapter's view-all cell call
            // click() below.
            val listener = ShelveItemListAdapter(
                imageLoader,
                fontsUtil,
                viewModel,
                currency,
                menuItemClickedListener,
                type,
                context,
                this,
                viewModel.hidePrices,
                viewModel.isVoucherProducts,
                shopId,
                onShowMessage,
                onShowDialog
            )
            rvGroceryItemList.adapter = listener
            listener.setLoaded(loaded)
        }
    }

    // endregion

    // region Views

    private fun loadAgeValidation(
        onValidateAgeClick: () -> Unit,
    ): Boolean {
        // Both conditions must hold. For example, if requiresAgeCheck is true but the state is not
        // restricted, the list is shown and no message appears.
        val isAgeRestricted = viewModel.requiresAgeCheck && ageValidationState.isRestricted()
        if (isAgeRestricted) {
            ageRestrictedMessage.setVisible()
            rvGroceryItemList.setGone()
            // The click listener is only set on the restricted path. On the other path the message
            // is hidden, so the button is not shown.
            validateAgeButton.setOnClickListener { onValidateAgeClick() }
        } else {
            ageRestrictedMessage.setGone()
            rvGroceryItemList.setVisible()
        }
        return isAgeRestricted
    }

    private fun loadHeader() {
        // A voucher section with no image skips the image load and goes straight to the discount
        // text.
        if (viewModel.isVoucherProducts && viewModel.imageUrl.isEmpty()) {
            loadHeaderLayout()
        } else {
            loadHeaderImage()
        }

        tvGroceryItemSectionName.text = viewModel.sectionName

        // The link is hidden for fewer than three items, for voucher sections, or when the age
        // check blocks the list. For example, with 2 items it is hidden; with 3 non-voucher,
        // unrestricted items it is shown.
        val isViewMoreHidden = viewModel.menuItems.size < 3 ||
                viewModel.isVoucherProducts ||
                (viewModel.requiresAgeCheck && ageValidationState.isRestricted())

        tvGroceryItemViewMore.setVisible(!isViewMoreHidden)
        tvGroceryItemViewMore.setOnClickListener { viewAllClick(SectionClickPlace.VIEW_ALL_LINK.toString()) }
    }

    private fun loadHeaderDiscount() {
        imageViewSection.setGone()
        sectionLayoutHeader.setVisible()

        // The decimal pattern from DoubleHelper formats voucherDiscount with Locale.US. The result
        // is then inserted into the description string resource.
        textVoucherProductDescription.text =
            context.getString(R.string.voucher_product_description).format(String.format(Locale.US, DoubleHelper.getDecimalFormatString(viewModel.voucherDiscount), viewModel.voucherDiscount))
    }

    @Suppress("LongMethod")
    private fun loadHeaderImage() {
        // Both header parts start hidden, and nothing is shown when imageUrl is empty.
        sectionLayoutHeader.setGone()
        imageViewSection.setGone()
        if (viewModel.imageUrl.isNotEmpty()) {
            // Voucher sections use the coupon URL. Other sections use the menu-section URL only
            // when showBanner is true; otherwise the URL is null and is still passed to load.
            val imageUrl = if (viewModel.isVoucherProducts) {
                imageUrlProvider.getDHCoupon(viewModel.imageUrl)
            } else {
                if (viewModel.showBanner) {
                    imageUrlProvider.getDHMenuSections(countryCode, viewModel.imageUrl)
                } else {
                    null
                }
            }
            imageViewSection.setVisible()
            imageViewSection.load(imageUrl) {
                placeholder(getImageResourceToShow(type))
                error(getImageResourceToShow(type))
                // If the load fails, the header falls back to loadHeaderLayout: the discount text
                // for vouchers, or no header at all for other sections.
                onError { loadHeaderLayout() }
            }
        }
    }

    internal fun loadHeaderLayout() {
        if (viewModel.isVoucherProducts) {
            loadHeaderDiscount()
        } else {
            imageViewSection.setGone()
            sectionLayoutHeader.setGone()
        }
    }

    // endregion

    // region Helpers

    override fun click() {
        // The adapter calls this when the view-all cell in the list is tapped.
        viewAllClick(SectionClickPlace.VIEW_ALL_CELL.toString())
    }

    fun onShowMessage(onShowMessage: (String, PeyaToast.ToastType) -> Unit) {
        this.onShowMessage = onShowMessage
    }

    fun onShowDialog(onShowDialog: (GenericDialogUiModel) -> Unit) {
        this.onShowDialog = onShowDialog
    }

    private fun viewAllClick(viewAllCellTracking: String) {
        // Without a listener the tap does nothing. Otherwise the listener gets the section id,
        // sectionBannerUrl and the tracking label.
        menuItemClickedListener?.onMenuViewAllClicked(viewModel.sectionId, sectionBannerUrl, viewAllCellTracking)
    }

    // endregion
}
