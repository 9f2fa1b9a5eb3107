package com.renretix.groceries_product_detail.view.activities

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.views.PeyaNumberPicker
import com.renretix.baseui.views.PeyaToast
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.groceries_product_detail.businesslogic.entities.SelectionDataType
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel
import com.renretix.groceries_product_detail.businesslogic.viewmodels.UiNavigation
import com.renretix.groceries_product_detail.databinding.ActivityGroceriesProductConfigurationBinding
import com.renretix.groceries_product_detail.view.adapter.AdditionalsCardsRecyclerAdapter
import com.renretix.groceries_product_detail.view.adapter.CampaignsRecyclerAdapter
import com.renretix.groceries_product_detail.view.adapter.ExtraInfoCardsRecyclerAdapter
import com.renretix.groceries_product_detail.view.adapter.FrontLabelsRecyclerAdapter
import com.renretix.groceries_product_detail.view.adapter.MissingItemsCardsRecyclerAdapter
import com.renretix.groceries_product_detail.view.adapter.PrescriptionCardsRecyclerAdapter
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsData
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.BottomSheetOptionsStyle
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.GroceriesGenericMultipleSelectionBottomSheet
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.GroceriesGenericSingleSelectionBottomSheet
import com.renretix.groceries_product_detail.view.customviews.bottomsheet.GroceriesGenericSingleSelectionBottomSheet.ViewInteraction
import com.renretix.groceries_product_detail.view.extensions.BitmapUtils
import com.renretix.groceries_product_detail.view.helpers.PermissionRequesterHelper
import com.renretix.groceries_product_detail.view.launchers.PickImageLauncher
import com.renretix.groceries_product_detail.view.launchers.TakePhotoLauncher
import com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.ActionUiModel
import com.renretix.groceries_product_detail.view.uimodels.BottomSheetOption
import com.renretix.groceries_product_detail.view.uimodels.CardActionButtonUiModel
import com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel
import com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState
import com.renretix.groceries_product_detail.view.uimodels.MessageUiModel
import com.renretix.groceries_product_detail.view.uimodels.UiLoadState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The groceries product page that GroceriesProductDetailDeeplinkHandler opens (the data-binding
 * version of the page, on activity_groceries_product_configuration and the module's view model):
 * loads the product of the given shop and cart, shows its information, options and notes, sends
 * each quantity change, option choice and prescription image to the view model, and adds the
 * product to the cart, finishing with RESULT_OK.
 */
class ComposeProductDetailActivity : AppCompatActivity() {

    private val viewModel: GroceriesProductConfigurationViewModel by viewModel()
    private lateinit var binding: ActivityGroceriesProductConfigurationBinding

    // The launchers register for results, so they are built with the activity, before it starts.
    private val pickImage = PickImageLauncher(this)
    private val takePhoto = TakePhotoLauncher(this)
    private val permissionRequester = PermissionRequesterHelper(this)

    private var performanceTrace: PeyaTrace? = null

    private val frontLabelsAdapter = FrontLabelsRecyclerAdapter()
    private val campaignsAdapter = CampaignsRecyclerAdapter()
    private val extraInfoAdapter = ExtraInfoCardsRecyclerAdapter(::onActionCardClick)
    private val prescriptionAdapter = PrescriptionCardsRecyclerAdapter(
        { showOptions(it, viewModel::onPrescriptionOptionSelected) },
        { showOptions(it, viewModel::onPrescriptionOptionSelected) },
    )
    private val missingItemsAdapter = MissingItemsCardsRecyclerAdapter {
        showOptions(it, viewModel::onMissingItemsOptionSelected)
    }
    private val additionalsAdapter = AdditionalsCardsRecyclerAdapter {
        showOptions(it, onOptionsAccepted = viewModel::onAdditionalsOptionsAccepted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent?.extras
        val cartGuid = extras?.getString(CART_GUID)
        // Bundle.getLong gives 0 for an absent key; the page needs the extras and the cart's guid
        // (empty for the shop's cart) to load.
        if (extras == null || cartGuid == null) {
            throw IllegalArgumentException("GroceriesProductDetailActivity invoked with missing parameters")
        }
        binding = ActivityGroceriesProductConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupViews()
        observeViewModel()

        // The trace covers the whole first load, from the request to its first result.
        performanceTrace = PerformanceTracer.newTrace(PERFORMANCE_TRACE_NAME).also { it.start() }
        viewModel.setInitialArgs(
            extras.getLong(SHOP_ID),
            extras.getLong(PRODUCT_ID),
            cartGuid,
            extras.getString(ORIGIN).orEmpty()
        )
    }

    override fun onDestroy() {
        // A trace still open here ends with the last result recorded, if any.
        performanceTrace?.stop()
        performanceTrace = null
        super.onDestroy()
    }

    private fun setupViews() {
        binding.appBarContainer.productToolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        with(binding.contentProductDetailContainer) {
            frontLabelsRecycler.setup(frontLabelsAdapter, LinearLayoutManager.HORIZONTAL)
            campaignsRecycler.setup(campaignsAdapter)
            productExtraCardRecycler.setup(extraInfoAdapter)
            // The option cards stand in the options container, prescription first.
            listOf(prescriptionAdapter, missingItemsAdapter, additionalsAdapter).forEach { cardsAdapter ->
                linearScrollerProductOptions.addView(RecyclerView(this@ComposeProductDetailActivity).apply { setup(cardsAdapter) })
            }
        }
        // Inside the bindings' scope viewModel would name the binding's variable, so the picker is set up here.
        with(binding.contentProductDetailContainer.productQuantityDetail.productQuantityPicker) {
            setNumberPickerOnChangeListener(object : PeyaNumberPicker.OnNumberChangedListener {
                override fun onValueChanged(amount: Int) = viewModel.debounceOnQuantity(amount)
            })
            setMaxQuantityReachedListener(object : PeyaNumberPicker.OnMaxQuantityListener {
                override fun onMaxQuantityReached() {
                    viewModel.dynamicInformation.value?.let { viewModel.onMaxQuantityReached(it.quantityData) }
                }
            })
        }
        binding.buttonUpsertToCart.setOnClickListener {
            viewModel.upsertItemIntoCart(
                binding.contentProductDetailContainer.productQuantityDetail.productQuantityPicker.currentValue,
                binding.contentProductDetailContainer.notesInput.text?.toString().orEmpty()
            )
        }
        // The primary action retries while retries are left; after the last one the view model
        // takes the user back.
        binding.contentError.errorPrimaryAction.setOnClickListener { viewModel.retryInitialLoading() }
        binding.contentError.errorSecondaryAction.setOnClickListener { viewModel.navigateBack() }
    }

    private fun RecyclerView.setup(adapter: RecyclerView.Adapter<*>, orientation: Int = LinearLayoutManager.VERTICAL) {
        layoutManager = LinearLayoutManager(context, orientation, false)
        isNestedScrollingEnabled = false
        this.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.initialUiLoadState.observe(this) { state ->
            binding.uiLoadState = state
            when (state) {
                is InitialUiLoadState.Failed -> {
                    showLoadError(state)
                    trackFirstLoadResult(FirstLoadTraceResult.LOAD_FAILED)
                }
                InitialUiLoadState.Success -> {
                    trackFirstLoadResult(FirstLoadTraceResult.LOAD_SUCCESS)
                    // Stopped after the result is set, and cleared, so later states don't touch it.
                    performanceTrace?.stop()
                    performanceTrace = null
                }
                else -> Unit
            }
        }
        viewModel.staticInformation.observe(this) { staticInformation ->
            binding.staticInformation = staticInformation
            frontLabelsAdapter.submitList(staticInformation.frontLabels)
            campaignsAdapter.submitList(staticInformation.campaigns)
            extraInfoAdapter.submitList(staticInformation.actionCards)
        }
        viewModel.dynamicInformation.observe(this, ::showDynamicInformation)
        viewModel.notes.observe(this) { binding.notesData = it }
        viewModel.prescriptionCard.observe(this) { prescriptionAdapter.submitList(listOfNotNull(it)) }
        viewModel.missingItemsCard.observe(this) { missingItemsAdapter.submitList(listOfNotNull(it)) }
        viewModel.additionalsCards.observe(this) { additionalsAdapter.submitList(it) }
        viewModel.message.observe(this, ::showMessage)
        viewModel.uiLoadState.observe(this) { updateUpsertButton() }
        viewModel.prescriptionUploading.observe(this) { updateUpsertButton() }
        viewModel.navigation.observe(this) { navigation ->
            when (navigation) {
                UiNavigation.FinishOK -> {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                UiNavigation.GoBack -> finish()
            }
        }
    }

    // A failed load only records its result; a later successful retry overwrites it and stops the trace.
    private fun trackFirstLoadResult(result: FirstLoadTraceResult) {
        performanceTrace?.putAttribute(PERFORMANCE_TRACE_FIRST_LOAD_ATTRIBUTE, result.name)
    }

    private fun showDynamicInformation(dynamicInformation: DynamicInformationUiModel) {
        binding.dynamicInformation = dynamicInformation
        with(binding.contentProductDetailContainer.productQuantityDetail.productQuantityPicker) {
            setMax(dynamicInformation.quantityData.maxQuantity)
            setCurrentValue(dynamicInformation.quantityData.units)
        }
        binding.xxyProgressView.isVisible = dynamicInformation.progressBar != null
        dynamicInformation.progressBar?.let { binding.xxyProgressView.bind(it) }
    }

    // The cart can't be changed while an option, the upsert or a prescription image is on its way.
    private fun updateUpsertButton() {
        binding.buttonUpsertToCart.isEnabled = viewModel.uiLoadState.value != UiLoadState.Loading &&
            viewModel.prescriptionUploading.value != true
    }

    private fun showLoadError(state: InitialUiLoadState.Failed) {
        with(binding.contentError) {
            errorTitle.setText(state.title)
            errorDescription.setText(state.description)
            errorPrimaryAction.setText(state.primaryAction)
            errorSecondaryAction.isVisible = state.secondaryVisible
            if (state.secondaryVisible) errorSecondaryAction.setText(state.secondaryAction)
        }
    }

    private fun showMessage(message: MessageUiModel) {
        when (message) {
            is MessageUiModel.InfoToast -> showToast(message.message, message.messageRes, PeyaToast.ToastType.TYPE_INFO)
            is MessageUiModel.ErrorToast -> showToast(message.message, message.messageRes, PeyaToast.ToastType.TYPE_NEGATIVE)
            is MessageUiModel.PositiveToast -> showToast(message.message, message.messageRes, PeyaToast.ToastType.TYPE_POSITIVE)
            is MessageUiModel.DialogMessage -> AlertDialog.Builder(this)
                .setTitle(message.title)
                .setMessage(message.description)
                .setPositiveButton(message.primaryText) { dialog, _ ->
                    dialog.dismiss()
                    if (message.primaryAction == ActionUiModel.GoBack) viewModel.navigateBack()
                }
                .show()
        }
    }

    private fun showToast(text: String?, textRes: Int, type: PeyaToast.ToastType) {
        val message = text ?: getString(textRes)
        PeyaToast.make(binding.root, message, type, PeyaToast.Duration.LENGTH_LONG)
            .setAnchorView(binding.buttonUpsertToCart)
            .show()
    }

    private fun onActionCardClick(card: ActionCardUiModel) {
        when (card) {
            is ActionCardUiModel.NutritionalInfo -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(card.url)))
            } catch (e: ActivityNotFoundException) {
                showToast(null, com.renretix.groceries_product_detail.R.string.groceries_product_detail_open_link_error, PeyaToast.ToastType.TYPE_NEGATIVE)
            }
        }
    }

    /**
     * Opens the card's option sheet: several choices are accepted together, one choice is sent as
     * soon as it is tapped, except the camera and gallery choices, which get the prescription
     * image.
     */
    private fun showOptions(
        button: CardActionButtonUiModel,
        onOptionSelected: (String) -> Unit = {},
        onOptionsAccepted: (List<String>) -> Unit = {},
    ) {
        when (val action = button.action) {
            is ActionUiModel.OpenBottomSheet -> {
                val multiple = action.selectionDataType == SelectionDataType.MULTIPLE
                val data = BottomSheetOptionsData(
                    title = button.title,
                    options = action.options,
                    style = if (multiple) BottomSheetOptionsStyle.SELECTION_CHECK else BottomSheetOptionsStyle.RADIO_BUTTON,
                    minQuantity = action.minQuantity,
                    maxQuantity = action.maxQuantity,
                )
                val sheet = if (multiple) {
                    GroceriesGenericMultipleSelectionBottomSheet.initAndShow(supportFragmentManager, data)
                } else {
                    GroceriesGenericSingleSelectionBottomSheet.initAndShow(supportFragmentManager, data)
                }
                sheet.viewComponentInteraction.observe(this) { interaction ->
                    when (interaction) {
                        is ViewInteraction.OnOptionSelected -> onOption(interaction.option, onOptionSelected)
                        is ViewInteraction.OnOptionsAccepted -> onOptionsAccepted(interaction.options)
                    }
                }
            }
            ActionUiModel.GoBack -> viewModel.navigateBack()
            ActionUiModel.CloseDialog -> Unit
        }
    }

    private fun onOption(option: BottomSheetOption, onOptionSelected: (String) -> Unit) {
        when (option.action) {
            Action.CAMERA -> lifecycleScope.launch {
                val granted = permissionRequester(arrayOf(Manifest.permission.CAMERA))[Manifest.permission.CAMERA] == true
                if (granted) onPrescriptionImage(takePhoto())
            }
            Action.GALLERY -> lifecycleScope.launch { onPrescriptionImage(pickImage()) }
            else -> onOptionSelected(option.id)
        }
    }

    // A null uri means the user left the camera or the gallery without an image.
    private fun onPrescriptionImage(uri: Uri?) {
        if (uri == null) return
        try {
            viewModel.onPrescriptionImageObtained(BitmapUtils.getCompressedImageFile(this, uri).absolutePath)
        } catch (e: Exception) {
            viewModel.showPrescriptionUploadFailedToast()
        }
    }

    companion object {
        private const val SHOP_ID = "shopId"
        private const val PRODUCT_ID = "productId"
        private const val CART_GUID = "cartGuid"
        private const val ORIGIN = "origin"
        private const val PERFORMANCE_TRACE_NAME = "GroceriesProductConfiguration"
        private const val PERFORMANCE_TRACE_FIRST_LOAD_ATTRIBUTE = "FirstLoadResult"
    }
}
