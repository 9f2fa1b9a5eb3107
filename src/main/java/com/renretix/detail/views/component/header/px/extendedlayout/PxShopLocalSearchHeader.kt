/*
 * Builds a collapsible shop header for an AppBarLayout, with a cover image, a title, tags,
 * delivery info, favorite/info/share buttons, tabs and a search bar. bind() runs super.bind first
 * and then fills these views from the model. Search typing is debounced through a main-thread
 * Handler, so only the last text typed within one second reaches action.onSearchText. Focusing the
 * search bar collapses the header and opens the keyboard. The cancel label undoes this: it clears
 * the text, hides the keyboard and restores the expanded, snapping header.
 */
package com.renretix.detail.views.component.header.px.extendedlayout

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.layoutParams
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.extensions.setPlatinumBackground
import com.renretix.baseui.extensions.setWhiteBackground
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.view.dx.DeliveryExperienceViews
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutTabBinding
import com.renretix.detail.databinding.PxLayoutShopLocalsearchHeaderBinding
import com.renretix.detail.entities.ui.header.groceries.MaxShopQuantity
import com.renretix.detail.views.component.header.BasicShopHeader
import com.renretix.detail.views.component.header.ToolbarAction
import com.renretix.detail.views.component.header.groceries.GroceriesHeaderAction
import com.renretix.detail.views.component.header.groceries.addAction
import com.renretix.detail.views.component.header.groceries.blockInitialTab
import com.renretix.detail.views.component.header.groceries.TabItem
import com.renretix.detail.views.component.header.px.GenericTag
import com.renretix.detail.views.component.header.px.GenericTagUiModel
import com.renretix.detail.views.extensions.removeParent
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty

import org.koin.core.component.inject

/**
 * The type arguments tie this header to its model, its generated binding and the
 * GroceriesHeaderAction that receives search and toolbar events.
 */
class PxShopLocalSearchHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BasicShopHeader<PxLocalSearchHeaderModel, PxLayoutShopLocalsearchHeaderBinding, GroceriesHeaderAction>(
        context,
        attrs
    ), PeyaKoinComponent {

    companion object {

        /**
         * Debounce window. Each keystroke cancels the pending search and posts a new one this many
         * milliseconds later. Typing "milk" quickly therefore fires one search for "milk" about
         * 1000 ms after the last key.
         */
        const val FILTER_DELAY_MILLISECONDS = 1000L
    }

    /**
     * Stays null until inflateTabLayout runs, and then holds the binding whose TabLayout is
     * returned.
     */
    private var tabBinding: LayoutTabBinding? = null
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread and can be cancelled
     * wholesale by searchText.
     */
    private val filterDelayHandler = Handler(Looper.getMainLooper())
    /**
     * Resolved lazily by Koin on first use, which happens in setDeliveryInfo.
     */
    private val deliveryExperienceViews: DeliveryExperienceViews by inject()

    init {
        // Makes the header span the full width and wrap its height when placed inside an
        // AppBarLayout.
        layoutParams = AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT)
        // Property initializers run in declaration order before this init block, so
        // filterDelayHandler already exists when the search listener is wired.
        defaultConfiguration()
    }

    /**
     * Passing attachToParent as true adds the inflated layout as a direct child of this header.
     */
    override fun inflateLayout(): PxLayoutShopLocalsearchHeaderBinding = PxLayoutShopLocalsearchHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        initGroceriesHeader()
    }

    private fun initGroceriesHeader() {
        initToolbar()
        StatusBarUtil.setStatusBarDarkTextColor(context)
        setOnSearchBarFilter()
    }

    private fun initToolbar() {
        setNavigationIcon(R.drawable.ic_fc_round_back_icon)
        toolbar?.setNavigationOnClickListener {
            onNavigationClick()
        }
    }

    private fun searchText(text: String) {
        // The null token removes every pending runnable on this handler. Only search runnables are
        // posted here, so this cancels the previous search.
        filterDelayHandler.removeCallbacksAndMessages(null)
        filterDelayHandler.postDelayed(
            {
                // The action is read when the delay expires, not when the key is pressed. If it is
                // null at that moment, the search is dropped.
                action?.onSearchText(text)
            },
            FILTER_DELAY_MILLISECONDS
        )
    }

    override fun onScrolling(alpha: Float) {
        // The cover fades in step with the alpha given by the scroll callback.
        binding.pxCollapsableContainer.cover.alpha = alpha
    }

    override fun onExpand() {
        super.onExpand()
        with(binding) {
            searchExtendedBar.setWhiteBackground()
        }
    }

    override fun onCollapse() {
        super.onCollapse()
        with(binding) {
            searchExtendedBar.setPlatinumBackground()
        }
    }

    override fun inflateTabLayout(): TabLayout? {
        // This is inflated without a parent, so nothing attaches it here. The TabLayout is handed
        // back through the return value.
        tabBinding = LayoutTabBinding.inflate(LayoutInflater.from(context))
        return tabBinding?.tabLayoutContainer
    }

    override fun inflateToolBar(): Toolbar = binding.toolbar

    override fun bind(model: PxLocalSearchHeaderModel) {
        super.bind(model)
        setupTabLayout(model.tabs)
        showMaxQuantityData(model.maxShopQuantity)
        setHeaderImage(model)
        with(binding) {
            pxCollapsableContainer.layoutHeaderInfo.textTitle.text = model.title
            // Forces pending data-binding updates to apply now, before the steps below touch the
            // views.
            executePendingBindings()
            setupActionsButtons()
            setTagsList()
            setDeliveryInfo()
        }
    }

    override fun getDeliveryInfoViewGroup(): ViewGroup = binding.pxCollapsableContainer.layoutHeaderInfo.deliveryInfoContainer

    private fun setDeliveryInfo() {
        // hasPlus selects the plus delivery view, which takes an extra true argument. Otherwise
        // the standard delivery view is shown in the same container and style.
        if (model?.hasPlus.toNotNullable()) {
            deliveryExperienceViews.showPlusDeliveryInfoView(
                getDeliveryInfoViewGroup(),
                DeliveryInfoOrigin.DETAIL,
                R.style.LatoLeft14PxRegularDarkGray,
                true
            )
        } else {
            deliveryExperienceViews.showDeliveryInfoView(
                getDeliveryInfoViewGroup(),
                DeliveryInfoOrigin.DETAIL,
                R.style.LatoLeft14PxRegularDarkGray
            )
        }
    }

    private fun setHeaderImage(model: PxLocalSearchHeaderModel) {
        if (model.shopClosed) {
            val matrix = ColorMatrix()
            // A saturation of 0 turns the cover grayscale for a closed shop.
            matrix.setSaturation(0F)
            binding.pxCollapsableContainer.imageHeader.colorFilter = ColorMatrixColorFilter(matrix)
        }
        // Delegates to the inherited two-argument overload, which receives the image view and the
        // model's image.
        setHeaderImage(binding.pxCollapsableContainer.imageHeader, model.headerImage)
    }

    private fun setMaxItemsTag(pxModel: PxLocalSearchHeaderModel) {
        // orEmpty covers both a null maxShopQuantity and a null subtitle, and in either case no
        // tag is added.
        val tagText = pxModel.maxShopQuantity?.subtitleText.orEmpty()
        if (tagText.isNotEmpty()) {
            val tag = GenericTag(context)
            tag.bind(GenericTagUiModel(tagText))
            // The tag is appended to the model's own list, so setTagsList picks it up with the
            // other tags.
            pxModel.genericTags.add(tag)
        }
    }

    private fun setOnSearchBarFilter() {
        binding.searchExtendedBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // noop
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires for programmatic edits too. When cancel clears the field, a search
                // for the empty string is therefore scheduled.
                searchText(charSequence.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // noop
            }
        })

        binding.textViewActionCancel.setOnClickListener {
            binding.searchExtendedBar.clearFocus()
            binding.textViewActionCancel.setGone()
            binding.inputSearchExtendedBar.editText?.setText(String.empty())
            forceCloseKeyBoard()
            forceExpandHeader()
        }

        // Only gaining focus is handled. Losing focus changes nothing, so the cancel label is the
        // way back to the expanded header.
        binding.searchExtendedBar.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                forceOpenKeyBoard()
                binding.textViewActionCancel.setVisible()
                forceCollapseHeader()
            }
        }

        binding.searchExtendedBar.setOnClickListener {
            // A click routes through focus, so the focus listener performs the collapse and opens
            // the keyboard.
            binding.searchExtendedBar.requestFocus()
        }
    }

    fun forceOpenKeyBoard() {
        KeyboardUtils.openKeyboard(context)
    }

    fun forceCloseKeyBoard() {
        KeyboardUtils.hideKeyboard(binding.searchExtendedBar)
    }

    private fun forceExpandHeader() {
        binding.textViewActionCancel.setGone()
        onExpand()
        forceCloseKeyBoard()
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        binding.pxCollapsableContainer.collapsingContainer.setVisible()
        // Restores SNAP, which forceCollapseHeader drops, so the expanded header settles fully
        // open or closed again.
        binding.collapsingToolbar.layoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            height = AppBarLayout.LayoutParams.WRAP_CONTENT
        }
    }

    private fun forceCollapseHeader() {
        binding.textViewActionCancel.setVisible()
        onCollapse()
        // Hiding the collapsing container leaves only the toolbar and search bar visible.
        binding.pxCollapsableContainer.collapsingContainer.setGone()
        binding.run {
            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            collapsingToolbar.layoutParams<AppBarLayout.LayoutParams> {
                // Same flags as the expanded state but without SNAP.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                height = AppBarLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun setTagsList() {
        model?.apply {
            setMaxItemsTag(this)
            if (genericTags.isNotEmpty()) {
                binding.pxCollapsableContainer.layoutHeaderInfo.tagsContainer.setVisible()
                genericTags.forEach { tag ->
                    tag.removeParent()
                    binding.pxCollapsableContainer.layoutHeaderInfo.tagsContainer.addView(tag)
                }
            }
        }
    }

    /**
     * The icon is drawn from the model before any click can toggle it.
     */
    private fun setupActionsButtons() = with(binding.pxCollapsableContainer.layoutHeaderInfo) {
        updateFavoriteIcon()
        favorite.setOnClickListener {
            model?.apply {
                // The action is notified first. The model's flag is then flipped locally and the
                // icon redrawn, without waiting for a result.
                action?.onToolbarItemAction(ToolbarAction.FAVORITE)
                isFavorite = !isFavorite
                updateFavoriteIcon()
            }
        }
        info.setOnClickListener {
            action?.onToolbarItemAction(ToolbarAction.INFO)
        }
        share.setOnClickListener {
            action?.onToolbarItemAction(ToolbarAction.SHARE)
        }
    }

    private fun setupTabLayout(tabs: List<TabItem>) {
        tabLayout?.setGone()
        tabLayout?.run {
            // The tab bar is shown only when there is at least one tab. It stays hidden for an
            // empty list.
            setVisible(tabs.isNotEmpty())
            tabs.forEach {
                // Each tab's tag carries its item's types so they can be read back from a selected
                // tab.
                addTab(newTab().setText(it.title).setTag(it.types))
            }
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.night_blue))
            setTabTextColors(
                ContextCompat.getColor(context, R.color.night_blue_70),
                ContextCompat.getColor(context, R.color.night_blue)
            )

            addAction(action)
            blockInitialTab()
        }
    }

    /**
     * The tooltip appears only when the text is non-null and non-empty. It is anchored below the
     * tags container.
     */
    private fun showMaxQuantityData(maxShopQuantity: MaxShopQuantity?) =
        maxShopQuantity?.tooltipText?.let { tooltipText ->
            if (tooltipText.isNotEmpty()) {
                Tooltip(context)
                    .anchor(
                        binding.pxCollapsableContainer.layoutHeaderInfo.tagsContainer,
                        Tooltip.Position.BOTTOM
                    )
                    .content(tooltipText)
                    .show()
            }
        }

    private fun updateFavoriteIcon() {
        model?.apply {
            // When favorites are disabled, the button is hidden instead of being given an icon.
            // Otherwise the selected or plain icon follows isFavorite.
            if (isFavoriteEnabled) {
                binding.pxCollapsableContainer.layoutHeaderInfo.favorite.setImageResource(
                    if (isFavorite) R.drawable.ic_filled_round_like_icon_selected else R.drawable.ic_filled_round_like_icon
                )
            } else {
                binding.pxCollapsableContainer.layoutHeaderInfo.favorite.setGone()
            }
        }
    }
}
