/*
 * Shows a full-screen filter screen for the shop list with sections for channels, promotions, sort
 * order, and online and offline payment methods, and passes the user's choices back to its caller.
 * The caller supplies callbacks and flags through setters, normally via newInstance, and
 * onViewCreated reads the current options and saved selections from the ShopFiltersManager that
 * the category callback provides. It then fills each section's custom view. The apply button
 * collects the selections from those views and sends them through onRefineApply, while the toolbar
 * action clears every filter. Every exit pops the fragment off the activity's back stack, and the
 * status bar is made light while the screen is attached.
 */
package com.renretix.shoplist.ui.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.TextView
import com.renretix.R
import com.renretix.access.AccessTrackingWrapper
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaButton
import com.renretix.commons.util.extensions.toNotNullable
// Aliased: the Hilt base's own inject() would shadow Koin's delegate.
import com.renretix.di.ext.inject as koinInject
import com.renretix.listadapters.callbacks.SortItemCallback
import com.renretix.listadapters.filters.viewmodels.PaymentViewModelConverter
import com.renretix.listadapters.filters.viewmodels.SortingOptionConverter
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.model.PaymentMethodForRefine
import com.renretix.home.model.SortingOption
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.RefineOptions
import com.renretix.payment.utils.SpreedlyUtils
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.businesslogic.managers.PickupManager
import com.renretix.shoplist.filters.FilterChannelsView
import com.renretix.shoplist.filters.FilterPaymentsView
import com.renretix.shoplist.filters.FilterSortView
import com.renretix.shoplist.ui.interaction.FiltersInteraction
import com.renretix.shoplist.ui.interaction.FiltersShownToUser
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the SortItemCallback for its own sort view and as both toolbar listeners. Navigation
 * only closes the screen, and the action button resets the filters before closing.
 */
@AndroidEntryPoint
class FiltersRefineFragment : Hilt_FiltersRefineFragment(), SortItemCallback, CustomPrimaryToolbar.CustomPrimaryToolbarActionButtonClick, CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    /**
     * Channels returned by the manager, with the "best" ratings channel appended for the
     * restaurant vertical when its flag is enabled. It is filtered again by getChannelsToShow
     * before display.
     */
    private lateinit var channels: List<ChannelForRefine>
    private lateinit var promotions: List<ChannelForRefine>
    /**
     * Starts as the saved preference, is replaced by the channels view's selection during init,
     * and on apply holds the channel and promotion selections combined.
     */
    private lateinit var selectedChannels: List<ChannelForRefine>
    private lateinit var sortingOptions: List<SortingOption>
    private lateinit var paymentMethods: List<PaymentMethodForRefine>

    private lateinit var selectedPaymentMethods: List<PaymentMethodForRefine>
    /**
     * Starts as the saved sort and changes only through onSortItemClicked. It is sent unchanged on
     * apply even if the sort section is hidden.
     */
    private lateinit var selectedSortingOption: SortingOption

    /**
     * Supplies filtersConfig, which becomes shopFiltersManager, and receives onRefineApply on both
     * apply and reset.
     */
    private lateinit var filtersCategoryCallback: FiltersInteraction
    private lateinit var filtersCallback: FiltersShownToUser

    private var deliveryCostABEnabled = false
    private var mustShowOrderOptions = false
    /**
     * When true, the sorting list is empty, so the sort section hides, and the channels title is
     * always hidden.
     */
    private var excludeSortingOption = false

    private val pickupManager: PickupManager by koinInject()
    @Inject
    lateinit var trackingWrapper: AccessTrackingWrapper
    private val initialDataManager: InitialDataManager by koinInject()
    private val currentState: CurrentState by koinInject()
    @Inject
    lateinit var sortingOptionConverter: SortingOptionConverter
    @Inject
    lateinit var paymentViewModelConverter: PaymentViewModelConverter

    /**
     * Assigned only in onViewCreated, so every method below that uses it must run after that
     * point.
     */
    private lateinit var shopFiltersManager: ShopFiltersManager
    /**
     * Null when the fragment has no arguments, which getChannelsToShow treats as pickup not
     * allowed.
     */
    private val deliveryTypes: ArrayList<String>? by lazy { arguments?.getStringArrayList(DELIVERY_TYPES) }
    private val plusDiscounts: Boolean by lazy { arguments?.getBoolean(PLUS_DISCOUNTS).toNotNullable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initializeInjector is empty here, and the injected fields come from Hilt and the Koin
        // delegates.
        initializeInjector()
    }

    /**
     * Need to set those values after creating a fragment, since they are not sent in arguments.
     */
    fun setFilterableCallback(filtersCategoryCallback: FiltersInteraction) {
        this.filtersCategoryCallback = filtersCategoryCallback
    }

    fun setFiltersCallback(filtersCallback: FiltersShownToUser) {
        this.filtersCallback = filtersCallback
    }

    fun setDeliveryCostAB(deliveryCostABEnabled: Boolean) {
        this.deliveryCostABEnabled = deliveryCostABEnabled
    }

    fun setShowOrderOptions(showOrderOptions: Boolean) {
        mustShowOrderOptions = showOrderOptions
    }

    fun setExcludeSortingOption(excludeSortingOption: Boolean) {
        this.excludeSortingOption = excludeSortingOption
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_filters_refine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the system recreates the fragment, it uses the no-argument constructor and skips
        // the setters, so these lateinit callbacks stay unset and the screen closes instead of
        // crashing.
        if (!::filtersCategoryCallback.isInitialized || !::filtersCallback.isInitialized) {
            finishFragment()
            return
        }

        requireView().findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).setNavigationClickListener(this)
        requireView().findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).setActionButtonClickListener(this)

        // The callbacks and flags are set through setters after construction, not through
        // arguments, so they must be set before the view is created; otherwise the fragment closes above.
        shopFiltersManager = filtersCategoryCallback.filtersConfig
        // If any manager call throws a NullPointerException, the screen closes. Some lateinit
        // fields may already be assigned by then, but nothing reads them afterwards.
        try {
            channels = getChannels()
            promotions = shopFiltersManager.getPromotionsToShowInFilters()
            sortingOptions = getSortingOptions()
            paymentMethods = shopFiltersManager.getPaymentMethodSorted()
            selectedChannels = shopFiltersManager.getFilterPreference().selectedFilterableChannels
            selectedSortingOption = shopFiltersManager.getFilterPreference().selectedSort
            selectedPaymentMethods = shopFiltersManager.getFilterPreference().selectedPaymentMethods
        } catch (e: NullPointerException) {
            finishFragment()
            return
        }

        // Reports the channel list before pickup and "envio-gratis" filtering, and may report an
        // empty sort list.
        filtersCallback.trackFiltersShownToUser(channels, sortingOptions, deliveryCostABEnabled)

        // Order matters here. The online and offline payment inits read the channels view's
        // selection, so the channels view must be initialised first. The promotions init can also
        // re-show the channels title that the previous call hid.
        initFilterChannelsView()
        initFilterPromotionsView()
        initFilterOrderView()
        initOnlinePaymentsView()
        initOfflinePaymentsView()

        val applyButton = requireView().findViewById<PeyaButton>(R.id.applyButton)

        applyButton.setOnClickListener { onApplyButtonClick() }

        // White status bar with dark icons while the filters are shown
        val window = requireActivity().window
        // API 30 and later use the insets controller, and older versions fall back to the system
        // UI visibility flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = Color.WHITE
    }

    /**
     * Undoes the status bar styling even when onViewCreated closed early, since the styling is
     * skipped in that case anyway.
     */
    override fun onDetach() {
        super.onDetach()
        // Restore a transparent status bar with light icons
        activity?.window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.decorView.windowInsetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // On older APIs this clears every system UI visibility flag, not only the light
                // status bar flag.
                window.decorView.systemUiVisibility = 0
            }
            window.statusBarColor = Color.TRANSPARENT
        }
    }
    private fun getChannels(): ArrayList<ChannelForRefine> {
        var list = ArrayList<ChannelForRefine>()
        list.addAll(shopFiltersManager.getChannelsToShowInFilters())
        if (selectedVerticalIsRestaurant()) {
            if (fwfBestRatings()) {
                list = addBestRatingsIntoListChannels(list)
            }
            // The flag response is tracked whenever it exists for the restaurant vertical, whether
            // or not it is enabled.
            currentState.fwfBestRatings?.let {
                trackingWrapper.trackFwfResponse(it)
            }
        }
        return list
    }

    private fun selectedVerticalIsRestaurant(): Boolean {
        // Returns false when there is no current vertical, because null never equals "RESTAURANT".
        return shopFiltersManager.getCurrentVertical()?.businessType == "RESTAURANT"
    }

    private fun fwfBestRatings(): Boolean {
        return currentState.fwfBestRatings != null && currentState.fwfBestRatings.isEnabled
    }

    private fun getSortingOptions(): List<SortingOption> {
        // An empty list here makes initFilterOrderView hide the whole sort section.
        return if (excludeSortingOption) {
            ArrayList()
        } else {
            shopFiltersManager.sortingOptionsToShowInFilters()
        }
    }

    /**
     * Appends to the list it receives and returns that same instance. If initial data has no
     * channels or none with keyName "best", the list comes back unchanged.
     */
    private fun addBestRatingsIntoListChannels(result: ArrayList<ChannelForRefine>): ArrayList<ChannelForRefine> {
        if (initialDataManager.channels != null) {
            val channels = initialDataManager.channels
            val channel = channels.firstOrNull { it.keyName == "best" }
            if (channel != null) {
                val channelFour: ChannelForRefine = getChannelButtonRatingFour(channel)
                result.add(channelFour)
            }
        }
        return result
    }

    private fun getChannelButtonRatingFour(restaurantChannel: Channel): ChannelForRefine {
        // Copies only the id, name, keyName and filterIcon of the source channel.
        return ChannelForRefine(
            restaurantChannel.id,
            restaurantChannel.name,
            restaurantChannel.keyName,
            restaurantChannel.filterIcon
        )
    }

    /**
     * This screen has no presenter, so the base class receives null.
     */
    override val presenter: PresenterContract<*>? = null

    override fun initializeInjector() {
        // Nothing to do here
    }

    override fun processUnavailableError() {
        // Nothing to do here
    }

    private fun initFilterChannelsView() {
        // The check uses the unfiltered channels, so the title can stay visible even if
        // getChannelsToShow removes every entry.
        if (channels.isEmpty() || excludeSortingOption) {
            requireView().findViewById<View>(R.id.tvFiltersChannelsTitle).setGone()
        } else {
            requireView().findViewById<View>(R.id.tvFiltersChannelsTitle).setVisible()
        }
        val filterChannelsView = requireView().findViewById<FilterChannelsView>(R.id.fcFilterChannelsView)
        filterChannelsView.init(getChannelsToShow(), selectedChannels, true)
    }

    private fun getChannelsToShow(): List<ChannelForRefine> {
        var channels = this.channels
        // For example, with the static feature on and deliveryTypes ["DELIVERY", "PICK_UP"], the
        // result is true and the "pickup" channel stays. With an empty deliveryTypes list, any
        // returns false and "pickup" is removed.
        val pickupEnabled = pickupManager.getStaticFeatureEnabled() &&
            deliveryTypes?.any { it == "ALL" || it == "PICK_UP" }.toNotNullable()
        if (!pickupEnabled) {
            channels = channels.filter { it.keyName != PICKUP_CHANNEL_KEY }
        }
        // When the plus discounts flag is set, the "envio-gratis" channel is removed from the
        // list.
        if (plusDiscounts) {
            channels = channels.filter { it.keyName != "envio-gratis" }
        }

        return channels
    }

    private fun initFilterPromotionsView() {
        if (promotions.isEmpty()) {
            requireView().findViewById<View>(R.id.tvFilterPromotionsTitle).setGone()
        } else {
            requireView().findViewById<View>(R.id.tvFilterPromotionsTitle).setVisible()
            // Having promotions makes the shared channels title visible again, unless sorting is
            // excluded, and this overrides the hidden state set by initFilterChannelsView.
            if (!excludeSortingOption) {
                requireView().findViewById<View>(R.id.tvFiltersChannelsTitle).setVisible()
            }
        }
        val filterChannelsView = requireView().findViewById<FilterChannelsView>(R.id.fcFilterPromotionsView)
        // The promotions view receives the same selection list as the channels view, with false
        // instead of true as its third argument.
        filterChannelsView.init(promotions, selectedChannels, false)
    }

    @Suppress("detekt:NestedBlockDepth")
    private fun initFilterOrderView() {
        // Without order options, the shared title is relabelled with R.string.options and the sort
        // section is hidden. A non-empty sortingOptions list still initialises the hidden sort
        // view below.
        if (!mustShowOrderOptions) {
            requireView().findViewById<TextView>(R.id.tvFiltersChannelsTitle).text =
                context?.resources?.getString(R.string.options)
            requireView().findViewById<TextView>(R.id.tvFiltersOrderTitle).visibility = View.GONE
            requireView().findViewById<FilterSortView>(R.id.fvFilterOrderView).visibility = View.GONE
        }
        if (sortingOptions.isEmpty()) {
            requireView().findViewById<View>(R.id.tvFiltersOrderTitle).setGone()
            requireView().findViewById<View>(R.id.fvFilterOrderView).setGone()
        } else {
            val filterSortView = requireView().findViewById<FilterSortView>(R.id.fvFilterOrderView)
            // Passing this routes sort taps to onSortItemClicked.
            filterSortView.init(
                this,
                sortingOptionConverter.getSortingOptions(sortingOptions, selectedSortingOption),
                deliveryCostABEnabled
            )
        }
    }

    private fun initOnlinePaymentsView() {
        // Keeps only the main channels view's selection, and promotion selections are re-added by
        // getSelectedChannels on apply.
        selectedChannels = requireView().findViewById<FilterChannelsView>(R.id.fcFilterChannelsView).getSelectedChannels()
        val filterPaymentsView = requireView().findViewById<FilterPaymentsView>(R.id.fpOnlinePaymentsView)

        // The converter builds the online subset of paymentMethods, marked with the saved
        // selections. The offline init below does the same for the offline subset.
        filterPaymentsView.init(paymentViewModelConverter.getOnlinePaymentMethodForRefines(paymentMethods, selectedPaymentMethods), true)
    }

    private fun initOfflinePaymentsView() {
        selectedChannels = requireView().findViewById<FilterChannelsView>(R.id.fcFilterChannelsView).getSelectedChannels()
        val filterPaymentsView = requireView().findViewById<FilterPaymentsView>(R.id.fpOfflinePaymentsView)
        filterPaymentsView.init(paymentViewModelConverter.getOfflinePaymentMethodForRefines(paymentMethods, selectedPaymentMethods), false)
    }

    /**
     * Concatenates the two views' selections, and a channel selected in both appears twice.
     */
    private fun getSelectedChannels(): List<ChannelForRefine> {
        val list = ArrayList<ChannelForRefine>()
        list.addAll(requireView().findViewById<FilterChannelsView>(R.id.fcFilterChannelsView).getSelectedChannels())
        list.addAll(requireView().findViewById<FilterChannelsView>(R.id.fcFilterPromotionsView).getSelectedChannels())
        return list
    }

    private fun getSelectedPaymentMethods(): List<PaymentMethodForRefine> {
        val list = ArrayList<PaymentMethodForRefine>()
        list.addAll(requireView().findViewById<FilterPaymentsView>(R.id.fpOnlinePaymentsView).getSelectedPaymentMethods())
        list.addAll(requireView().findViewById<FilterPaymentsView>(R.id.fpOfflinePaymentsView).getSelectedPaymentMethods())
        return list
    }

    private fun onApplyButtonClick() {
        selectedChannels = getSelectedChannels()
        val viewSelectedPaymentMethods = getSelectedPaymentMethods()
        // Reconciles the methods picked in the views with the full paymentMethods list before the
        // result is stored and sent.
        selectedPaymentMethods = SpreedlyUtils.selectedFilterSpreedly(viewSelectedPaymentMethods, paymentMethods)
        filtersCategoryCallback.onRefineApply(RefineOptions(selectedChannels, selectedSortingOption, selectedPaymentMethods))
        // Closes the screen after the caller has been notified.
        finishFragment()
    }

    override fun onSortItemClicked(sortingOption: SortingOption) {
        // Only records the choice, and nothing is applied until the apply button is pressed.
        selectedSortingOption = sortingOption
    }

    private fun finishFragment() {
        // Does nothing when the fragment is detached from its activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onNavigationIconClick() {
        finishFragment()
    }

    override fun onActionButtonClick() {
        restoreDefaults()
        finishFragment()
    }

    private fun restoreDefaults() {
        // Runs only when the manager reports at least one selected filter, and otherwise the
        // screen just closes. The option is null when no sorting option is marked default, and it
        // is passed on as null.
        if (shopFiltersManager.getSelectedQuantity() > 0) {
            val option = sortingOptions.firstOrNull { it.isDefault }
            restoreChannelsViewDefault()
            restorePaymentsViewDefault()
            shopFiltersManager.getFilterPreference().setSelectedChannels(mutableListOf())
            shopFiltersManager.setSelectedPaymentMethod(mutableListOf())
            // The default sort is written to both the filter preference and the manager, and the
            // price filter is reset too.
            shopFiltersManager.getFilterPreference().setSelectedSortingOption(option)
            shopFiltersManager.setSelectedSortingOption(option)
            shopFiltersManager.resetFilterPrice()
            // Tells the caller about the cleared state with empty channel and payment lists.
            filtersCategoryCallback.onRefineApply(RefineOptions(mutableListOf(), option, mutableListOf()))
        }
    }

    private fun restoreChannelsViewDefault() {
        requireView().findViewById<FilterChannelsView>(R.id.fcFilterChannelsView).restoreDefaults()
    }

    private fun restorePaymentsViewDefault() {
        requireView().findViewById<FilterPaymentsView>(R.id.fpOnlinePaymentsView).restoreDefaults()
        requireView().findViewById<FilterPaymentsView>(R.id.fpOfflinePaymentsView).restoreDefaults()
    }

    companion object {
        /**
         * These are Bundle keys, and only the delivery types and plus discounts values travel in
         * the arguments.
         */
        private const val DELIVERY_TYPES = "deliveryTypes"
        private const val PICKUP_CHANNEL_KEY = "pickup"
        private const val PLUS_DISCOUNTS = "plusDiscounts"

        /**
         * The callbacks and the three flags are set with setters rather than stored in the Bundle,
         * so they do not survive recreation and onViewCreated then closes the screen.
         */
        @JvmStatic
        fun newInstance(
            filterableCallback: FiltersInteraction,
            deliveryCostABEnabled: Boolean,
            showOrderOptions: Boolean,
            excludeSortingOption: Boolean = false,
            deliveryTypes: ArrayList<String> = ArrayList(),
            plusDiscounts: Boolean = false,
        ): FiltersRefineFragment {
            val filtersCategoryFragment = FiltersRefineFragment()
            filtersCategoryFragment.setFilterableCallback(filterableCallback)
            // filterableCallback must also implement FiltersShownToUser, or this cast throws a
            // ClassCastException.
            filtersCategoryFragment.setFiltersCallback(filterableCallback as FiltersShownToUser)
            filtersCategoryFragment.setDeliveryCostAB(deliveryCostABEnabled)
            filtersCategoryFragment.setShowOrderOptions(showOrderOptions)
            filtersCategoryFragment.setExcludeSortingOption(excludeSortingOption)
            val arg = Bundle()
            arg.putStringArrayList(DELIVERY_TYPES, deliveryTypes)
            arg.putBoolean(PLUS_DISCOUNTS, plusDiscounts)
            filtersCategoryFragment.arguments = arg
            return filtersCategoryFragment
        }
    }
}
