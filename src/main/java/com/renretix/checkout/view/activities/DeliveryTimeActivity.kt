/*
 * Shows a list of delivery times, lets the user pick one and returns the choice to the calling
 * screen as an activity result. On creation it first copies the launch extras into the view model,
 * then binds the layout and sets up the list, toolbar and select button. Only after that does it
 * register the LiveData observers and ask the view model to load items. Tapping a row records the
 * choice and enables the button, and pressing the button hands the adapter's selection to the view
 * model. The activity finishes with RESULT_OK only when the view model's selectedItem then emits.
 */
package com.renretix.checkout.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.divider.ItemDividerHelper
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.baseui.views.PeyaToast
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.tracking.CheckoutEvent
import com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeDataVo
import com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeViewModel
import com.renretix.checkout.databinding.ActivityDeliveryTimeBinding
import com.renretix.checkout.view.adapter.DeliveryTimeOptionAdapter
import com.renretix.checkout.view.extensions.ErrorPreOrderTimeSlotFullDialogInteraction
import com.renretix.models.models.shopping.DeliveryDate
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryTimeActivity : BaseMVVMActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick, ErrorPreOrderTimeSlotFullDialogInteraction {
    private lateinit var binding: ActivityDeliveryTimeBinding
    /**
     * Assigned in initRecyclerView, which runs before any observer or button click can read it.
     */
    private lateinit var adapter: DeliveryTimeOptionAdapter<DeliveryDate>
    private val viewModel by viewModel<DeliveryTimeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        BaseInitializedActivity.setUseLightMode(true)
        super.onCreate(savedInstanceState)
        // Runs before binding and loading, so the checkout event, the preselected date and
        // openLater are already on the view model when getDeliveryTimeItems runs.
        initUiAttr(intent)
        initDataBinding(viewModel).also {
            it.container.recyclerElement.initRecyclerView()
            it.customToolbarPrimary.initToolbar()
            it.initButtonSelect()
            setObservable(viewModel)
            viewModel.getData()
        }
    }

    private fun DeliveryTimeViewModel.getData() {
        getDeliveryTimeItems()
    }

    private fun setObservable(viewModel: DeliveryTimeViewModel) {
        viewModel.items.observe(this) {
            setDeliveryTimes(it)
        }
        viewModel.showError.observe(this) {
            // Shows a long negative toast for every emission; the emitted value is ignored.
            PeyaToast.show(findViewById<CoordinatorLayout>(R.id.coordinatorLayout), getString(R.string.error_text_preorder), PeyaToast.ToastType.TYPE_NEGATIVE, PeyaToast.Duration.LENGTH_LONG)
        }
        viewModel.selectedItem.observe(this) {
            onResult(Activity.RESULT_OK, it.data, it.checkLimitByBucket)
        }
        viewModel.available.observe(this) {
            // When nothing is available, the view model shows its dialog; that dialog's action
            // comes back through onDialogAction.
            if (!it) viewModel.showErrorModel(this, supportFragmentManager)
        }
    }

    private fun setDeliveryTimes(uiDeliveryTimes: DeliveryTimeDataVo) {
        adapter.setData(uiDeliveryTimes.preOrderTimes, uiDeliveryTimes.selectedPosition)
        scrollToPosition(uiDeliveryTimes.selectedPosition)
        // The button is enabled only when there are times and a position is selected; an empty
        // list always leaves it disabled.
        enableButtonSelect(uiDeliveryTimes.preOrderTimes.isNotEmpty() && uiDeliveryTimes.isSelectedPosition())
    }

    private fun initDataBinding(viewModel: DeliveryTimeViewModel): ActivityDeliveryTimeBinding {
        binding = DataBindingUtil.setContentView(this@DeliveryTimeActivity, R.layout.activity_delivery_time)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    /**
     * A null intent does nothing, and each missing extra leaves that view model value untouched.
     */
    private fun initUiAttr(intent: Intent?) = intent?.let {
        if (intent.hasExtra(EXT_CHECKOUT_EVENT)) viewModel.checkoutEvent = intent.getParcelableExtra(EXT_CHECKOUT_EVENT)
        if (intent.hasExtra(EXT_SELECTED_DELIVERY_TIME)) viewModel.updateSelectedDeliveryTime(intent.getParcelableExtra(EXT_SELECTED_DELIVERY_TIME))
        if (intent.hasExtra(EXT_OPEN_LATER)) viewModel.openLater = intent.getBooleanExtra(EXT_OPEN_LATER, false)
    }

    private fun ActivityDeliveryTimeBinding.initButtonSelect() {
        showButtonSelect = true
        // The button starts disabled until data arrives or a row is tapped.
        enableButtonSelect(false)
        textButtonSelect = getString(R.string.text_button_select)
        onClickButtonSelect = View.OnClickListener {
            // This only forwards the adapter's current selection; the screen closes later, when
            // the selectedItem observer fires.
            this@DeliveryTimeActivity.viewModel.updateDeliveryTime(adapter.selectedItem)
        }
    }

    private fun enableButtonSelect(enable: Boolean) = binding.buttonsContainer.buttonSelect.apply {
        setBackgroundResource(if (enable) R.drawable.checkout_rounded_button_red else R.drawable.checkout_rounded_button_disabled)
        isEnabled = enable
    }

    private fun RecyclerView.initRecyclerView() {
        val recyclerViewContext = context
        // A row click updates the view model's selection and enables the button, but it does not
        // close the screen.
        this@DeliveryTimeActivity.adapter = DeliveryTimeOptionAdapter {
            viewModel.updateSelectedDeliveryTime(it.data)
            enableButtonSelect(true)
        }
        layoutManager = LinearLayoutManager(recyclerViewContext)

        val dimension = resources.getDimensionPixelSize(R.dimen.dimen_48dp)
        addItemDecoration(
            ItemDividerHelper(
                recyclerViewContext,
                dimension,
                false
            )
        )

        this.adapter = this@DeliveryTimeActivity.adapter
    }

    private fun CustomPrimaryToolbar.initToolbar() {
        setTitle(getString(R.string.text_title_delivery_time))
        setNavigationClickListener(this@DeliveryTimeActivity)
        setNavigationIcon(R.drawable.close_icon_black)
    }

    /**
     * With the defaults, the result is RESULT_CANCELED with an empty Intent. With a date, the
     * Intent carries that date and the bucket flag under the shared extra keys.
     */
    private fun onResult(resultCode: Int = Activity.RESULT_CANCELED, selected: DeliveryDate? = null, checkDeliveryByBucket: Boolean = true) {
        if (selected != null) {
            val data = Intent().apply {
                putExtra(EXT_SELECTED_DELIVERY_TIME, selected)
                putExtra(EXT_CHECK_DELIVERY_BY_BUCKET, checkDeliveryByBucket)
            }
            setResult(resultCode, data)
        } else setResult(resultCode, Intent())

        finish()
    }

    override fun onNavigationIconClick() {
        onResult(Activity.RESULT_CANCELED)
    }

    override fun onDialogAction() {
        onResult(RESULT_NO_DELIVERY_TIME_AVAILABLE)
    }

    private fun scrollToPosition(position: Int) {
        // Any exception from scrolling is printed and ignored, so a bad position does not stop the
        // list from showing.
        try {
            binding.container.recyclerElement.scrollToPosition(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each exit through onResult ends here, so every path plays the slide-out-up exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_out_up)
    }

    companion object {
        private const val EXT_SELECTED_DELIVERY_TIME = "ext_selected_delivery_time"
        private const val EXT_CHECK_DELIVERY_BY_BUCKET = "ext_check_limit_by_bucket"
        private const val EXT_OPEN_LATER = "ext_open_later"
        private const val EXT_CHECKOUT_EVENT = "ext_checkout_event"
        /**
         * A custom result code for the caller, distinct from RESULT_OK (-1) and RESULT_CANCELED
         * (0).
         */
        const val RESULT_NO_DELIVERY_TIME_AVAILABLE = 400

        /**
         * JvmOverloads gives Java callers overloads for the default arguments. A null
         * checkOutEvent is still stored under its key, so hasExtra is true and the activity
         * assigns null to the view model's checkoutEvent.
         */
        @JvmOverloads
        @JvmStatic
        fun getStartIntent(context: Context, selected: DeliveryDate, checkOutEvent: CheckoutEvent? = null, openLater: Boolean = false): Intent {
            val cartIntent = Intent(context, DeliveryTimeActivity::class.java)
            return cartIntent.apply {
                putExtra(EXT_SELECTED_DELIVERY_TIME, selected)
                putExtra(EXT_OPEN_LATER, openLater)
                putExtra(EXT_CHECKOUT_EVENT, checkOutEvent)
            }
        }
    }
}
