package com.renretix.detail.views.component.oneclick

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.detail.R
import com.renretix.detail.businesslogic.viewmodel.OneClickToAddViewModel
import com.renretix.detail.businesslogic.viewmodel.SkuLimitViewModel
import com.renretix.detail.entities.ui.shelve.GroceriesOneClickProductUiModel
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.component.inject

/**
 * The one-click counter of a product card: adds the product to the cart, changes its quantity and
 * removes it without opening the product screen. The limits (per item, product, shop and stock) are
 * checked before each add, and a reached limit is shown through the host's dialog callback.
 */
class OneClickToAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    private val viewModel: OneClickToAddViewModel by inject()
    private val skuLimitViewModel: SkuLimitViewModel by inject()

    private val addButton: Button
    private val removeButton: Button
    private val quantityText: TextView

    private var model: GroceriesOneClickProductUiModel? = null
    private var quantity = 0
    private var maxAllowed = SkuLimitViewModel.MAX_COUNTER
    private var observing = false

    private var onShowToast: (String, PeyaToast.ToastType) -> Unit = { _, _ -> }
    private var onShowOverlay: (Boolean) -> Unit = {}
    private var allowOnClickCard: (Boolean) -> Unit = {}
    private var onShowDialog: (GenericDialogUiModel) -> Unit = {}

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        View.inflate(context, R.layout.view_one_click_to_add, this)
        addButton = findViewById(R.id.one_click_add)
        removeButton = findViewById(R.id.one_click_remove)
        quantityText = findViewById(R.id.one_click_quantity)
        addButton.setOnClickListener { onAdd() }
        removeButton.setOnClickListener { onRemove() }
    }

    /**
     * The host's callbacks: a toast to show, the card's loading overlay, whether the card may be
     * clicked while a cart operation runs, and the dialog of a reached limit.
     */
    fun initComponent(
        onShowPeyaToastMessage: (String, PeyaToast.ToastType) -> Unit,
        onShowOverlay: (Boolean) -> Unit,
        allowOnClickCard: (Boolean) -> Unit,
        onShowDialog: (GenericDialogUiModel) -> Unit,
    ) {
        this.onShowToast = onShowPeyaToastMessage
        this.onShowOverlay = onShowOverlay
        this.allowOnClickCard = allowOnClickCard
        this.onShowDialog = onShowDialog
        observe()
    }

    /**
     * Shows the counter of the given product: its quantity in the cart, or the add button alone.
     */
    fun bindComponent(uiModel: GroceriesOneClickProductUiModel) {
        observe()
        model = uiModel
        quantity = 0
        maxAllowed = SkuLimitViewModel.MAX_COUNTER
        render()
        viewModel.initViewModel(uiModel)
        viewModel.checkFeatureEnabled()
        viewModel.checkHasOptions()
        viewModel.loadItemQuantity(uiModel.productId, uiModel.shopId)
    }

    private fun observe() {
        if (observing) return
        observing = true
        viewModel.eventState.observeForever { result ->
            when (result) {
                is OneClickToAddViewModel.Result.UpdateCounter -> {
                    quantity = result.value
                    result.stockMax?.let { maxAllowed = it }
                    endTransaction()
                    render()
                }
                // A product with options is configured on its own screen, which the card opens.
                is OneClickToAddViewModel.Result.HasOptions -> visibility = View.GONE
                is OneClickToAddViewModel.Result.HasNotOptions -> if (viewModel.featureEnabled.value != false) visibility = View.VISIBLE
            }
        }
        viewModel.featureEnabled.observeForever { enabled -> if (!enabled) visibility = View.GONE }
        viewModel.transactionError.observeForever { error ->
            if (error) {
                endTransaction()
                onShowToast(context.getString(R.string.one_click_transaction_error), PeyaToast.ToastType.TYPE_NEGATIVE)
            }
        }
        viewModel.transactionStockError.observeForever { stockError ->
            endTransaction()
            when (stockError) {
                is OneClickToAddViewModel.StockError.NotEnoughStock -> {
                    stockError.stock?.let { maxAllowed = it }
                    onShowToast(stockError.message, PeyaToast.ToastType.TYPE_NEGATIVE)
                }
                is OneClickToAddViewModel.StockError.ProductUnavailableError ->
                    onShowToast(stockError.message, PeyaToast.ToastType.TYPE_NEGATIVE)
            }
        }
        viewModel.brandedCampaignMessage.observeForever { message ->
            onShowToast(message, PeyaToast.ToastType.TYPE_POSITIVE)
        }
        viewModel.xxYMaxRedemptionReached.observeForever { (reached, message) ->
            if (reached && !message.isNullOrEmpty()) onShowToast(message, PeyaToast.ToastType.TYPE_INFO)
        }
        skuLimitViewModel.eventState.observeForever { result ->
            when (result) {
                is SkuLimitViewModel.Result.AllowTransaction -> changeQuantity(quantity + 1)
                is SkuLimitViewModel.Result.RefreshMax -> maxAllowed = result.max
                is SkuLimitViewModel.Result.MaxPerItemReached -> showLimit(result.max)
                is SkuLimitViewModel.Result.SKUShopLimit -> showLimit(result.max)
                is SkuLimitViewModel.Result.SKUProductLimit -> showLimit(result.max)
                is SkuLimitViewModel.Result.StockReached -> showLimit(result.max)
            }
        }
    }

    private fun onAdd() {
        val product = model ?: return
        viewModel.trackProductClicked()
        skuLimitViewModel.checkBeforeStart(product.data, quantity + 1, product.shopId)
    }

    private fun onRemove() {
        val product = model ?: return
        if (quantity <= 1) {
            startTransaction()
            viewModel.onRemoveItem(product)
        } else {
            changeQuantity(quantity - 1)
        }
    }

    private fun changeQuantity(newQuantity: Int) {
        val product = model ?: return
        product.data?.count = newQuantity
        startTransaction()
        viewModel.onItemQuantityChanges(product)
    }

    private fun startTransaction() {
        onShowOverlay(true)
        allowOnClickCard(false)
    }

    private fun endTransaction() {
        onShowOverlay(false)
        allowOnClickCard(true)
    }

    private fun showLimit(max: Int) {
        maxAllowed = max
        onShowDialog(LimitDialogUiModel(context, max))
    }

    private fun render() {
        val inCart = quantity > 0
        removeButton.visibility = if (inCart) View.VISIBLE else View.GONE
        quantityText.visibility = if (inCart) View.VISIBLE else View.GONE
        quantityText.text = quantity.toString()
        addButton.isEnabled = quantity < maxAllowed
    }

    /** The dialog of a reached limit: how many units may be added. */
    private class LimitDialogUiModel(private val context: Context, private val max: Int) : GenericDialogUiModel {
        override fun title(): String = context.getString(R.string.one_click_limit_title)
        override fun description(): String = context.getString(R.string.one_click_limit_description, max)
        override fun textButton(): String = context.getString(R.string.accept)
    }
}
