/*
 * Hosts a web page inside a WebViewFragment and acts as its native shell, turning page events into
 * toolbar, search bar, loader, dialog and cart actions. The page calls back through the injected
 * Java web interface, whose onSendEvent target is this activity; each event string is parsed by
 * jsonConverter in onReceiveGenericEvent and dispatched by its "event" value. Replies go the other
 * way: the view model's onSendEvent LiveData emits scripts that the fragment runs with
 * onLoadJavaScript. setupViewDataBinding registers the observers before viewModel.setup(model),
 * and the fragment is only built once urlSite emits. The activity title is shared state: it
 * decides whether the single search bar sits in the top or the bottom container.
 */
package com.renretix.groceries_webview_common.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.google.gson.internal.LinkedTreeMap
import com.renretix.age_validation.view.customviews.AgeValidationModalModule
import com.renretix.alchemist.core.root.DataBindingActivity
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaErrorView
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.groceries_and_shops_commons.view.customviews.AgeValidationModalBuilder
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonInitialData
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonProvider
import com.renretix.groceries_webview_common.R
import com.renretix.groceries_webview_common.businesslogic.entities.GroceriesWebviewEvents
import com.renretix.groceries_webview_common.businesslogic.viewmodels.GroceriesWebviewViewModel
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewActivityBinding
import com.renretix.groceries_webview_common.extensions.getBooleanValueFromEvent
import com.renretix.groceries_webview_common.extensions.getListValueFromEvent
import com.renretix.groceries_webview_common.extensions.getStringValueFromEvent
import com.renretix.groceries_webview_common.extensions.hideKeyBoard
import com.renretix.groceries_webview_common.extensions.toSecondLayerCategoriesUiModel
import com.renretix.groceries_webview_common.extensions.toSortOptionUiModel
import com.renretix.groceries_webview_common.utils.getFirstButton
import com.renretix.groceries_webview_common.utils.getSecondButton
import com.renretix.groceries_webview_common.view.customviews.GroceriesWarningDialog
import com.renretix.groceries_webview_common.view.customviews.searchbar.SearchBarComponent
import com.renretix.groceries_webview_common.view.customviews.secondlayer.SecondLayerBottomSheetDialog
import com.renretix.groceries_webview_common.view.customviews.sorting.SortingBottomSheetDialog
import com.renretix.groceries_webview_common.view.fragments.GroceriesWebErrorFragment
import com.renretix.groceries_webview_common.view.uimodels.DialogUiModel
import com.renretix.groceries_webview_common.view.uimodels.GroceriesWebviewUiModel
import com.renretix.groceries_webview_common.view.uimodels.ModalButtonUiModel
import com.renretix.groceries_webview_common.view.uimodels.SearchBarUiModel
import com.renretix.groceries_webview_common.view.uimodels.SecondLayerCategoryUiModel
import com.renretix.groceries_webview_common.webview.GroceriesWebViewClient
import com.renretix.groceries_webview_common.webview.GroceriesWebViewJavaWebInterface
import com.renretix.groceries_webview_common.webview.JsonConverter
import com.renretix.groceries_webview_common.webview.WebViewCallback
import com.renretix.models.extensions.empty
import com.renretix.servicecore.internal.providers.ImageUrlProvider

/**
 * Implements WebViewCallback so the same instance can be both the bridge's event target and the
 * web client's callback, and PeyaKoinComponent so the inject() delegates below resolve.
 */
@Suppress("LargeClass", "TooManyFunctions")
class GroceriesWebviewActivity :
    DataBindingActivity<GroceriesWebviewActivityBinding>(R.layout.groceries_webview_activity),
    WebViewCallback,
    PeyaKoinComponent {

    /**
     * Variable to allow only one instance of searchBarComponent
     */
    private var searchBarComponent: SearchBarComponent? = null

    /**
     * Null until urlSite emits and initFragment runs; every use is null-safe, so scripts from
     * onSendEvent that arrive before then are dropped.
     */
    private var webFragment: WebViewFragment? = null
    private val viewModel: GroceriesWebviewViewModel by inject()
    private val groceriesJavaWebInterface: GroceriesWebViewJavaWebInterface by inject()
    private val ageValidationModalBuilder: AgeValidationModalBuilder by inject()
    private val seeCartButtonProvider: SeeCartButtonProvider by inject()
    private val jsonConverter: JsonConverter by inject()
    private val ageValidationModalModule: AgeValidationModalModule by inject()
    private val imageUrlProvider: ImageUrlProvider by inject()

    /**
     * Read from the EXT_UI_DATA extra that getIntent stores; it is null when the extra is missing
     * or of another type, and callers fall back through ?. and toNotNullable.
     */
    private val model: GroceriesWebviewUiModel? by lazy {
        intent?.extras?.getParcelable<Parcelable>(EXT_UI_DATA) as? GroceriesWebviewUiModel
    }

    /**
     * Wrapped in runOnUiThread so the event handlers that call it can do so without first
     * switching to the UI thread.
     */
    private fun animateLoader(show: Boolean = true) {
        runOnUiThread {
            if (show) {
                viewDataBinding.peyaLoader.animateLoader()
            } else {
                viewDataBinding.peyaLoader.cancelLoader()
            }
        }
    }

    /**
     * Used as the fragment's custom error view; its button closes the activity rather than
     * reloading the page.
     */
    private fun createCustomView(): View {
        return PeyaErrorView(this).apply {
            message = getString(R.string.loading_error_title)
            extraMessage = getString(R.string.loading_error_message)
            image = R.drawable.ic_connection_error_icon
            button.text = getString(R.string.checkout_successful_go_to_root)
            button.setOnClickListener { finish() }
        }
    }

    /**
     * Builds the fragment and registers the bridge and web client before the commit. Because
     * replace() targets R.id.fragment, a later urlSite emission swaps the page for a fresh
     * fragment.
     */
    private fun initFragment(urlSite: String) {
        webFragment = WebViewFragment.ConfigBuilder()
            .enableLogException(true)
            .enableRefreshToken(true)
            .enableTracking(true)
            .errorView()
            .customErrorView(createCustomView())
            .newFragmentInstance(urlSite)
            .apply {
                // The callback is set before the interface is added, so the page never reaches a
                // bridge that has no event target.
                groceriesJavaWebInterface.onSendEvent = this@GroceriesWebviewActivity
                addJavaWeb(groceriesJavaWebInterface)
                // mainPath comes from the model and is null when no model was passed.
                setCustomWebViewClient(
                    GroceriesWebViewClient(
                        mainPath = model?.getPath(),
                        webCallback = this@GroceriesWebviewActivity
                    )
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, this)
                    .commitNow()
            }
        // commitNow() runs the transaction synchronously, so the WebView exists here. Every call
        // stays null-guarded.
        with(webFragment?.getWebView()) {
            // Renders the WebView on a hardware layer.
            this?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // LOAD_NO_CACHE makes every load go to the network and skip the HTTP cache.
            this?.settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
            // Lets the page use localStorage and sessionStorage.
            this?.settings?.domStorageEnabled = true
        }
        // Starts a trace that viewModel.stopTrace ends when the page sends PAGE_LOADED_EVENT.
        viewModel.startTrace()
    }

    /**
     * Clears the container first, so calling this again replaces the cart button instead of
     * stacking a second one.
     */
    private fun loadSeeOrderButtonContainer() {
        viewDataBinding.seeOrderButtonContainer.removeAllViews()
        // partnerId is parsed as a Long: "123" gives 123, while a missing or non-numeric id gives
        // null, which toNotNullable turns into the vendorId passed on.
        val seeCartButtonInitialData = SeeCartButtonInitialData(vendorId = model?.partnerId()?.toLongOrNull().toNotNullable())
        viewDataBinding.seeOrderButtonContainer.addView(
            seeCartButtonProvider.getSeeCartButtonView(
                context = this,
                onMessageContainer = viewDataBinding.root,
                initialData = seeCartButtonInitialData
            ) { onCartNavigationPreconditionError() }
        )
    }

    /**
     * Called by the cart button when navigation to the cart cannot proceed; shows a long info
     * toast with a close button, anchored to the root view.
     */
    private fun onCartNavigationPreconditionError() {
        PeyaToast.make(
            viewDataBinding.root,
            getString(R.string.groceries_web_view_cart_precondition_failed_mesage),
            PeyaToast.ToastType.TYPE_INFO,
            PeyaToast.Duration.LENGTH_LONG,
            PeyaToast.ToastActionType.ToastWithCLoseButton()
        ).apply {
            bottomMarginResId = R.dimen.dimen_16dp
            show()
        }
    }

    /**
     * Both blocks go through the UI thread in order, so the title is set before setupSearchBar's
     * block reads it to choose a container.
     */
    private fun setNavbarTitle(titleValue: String) {
        runOnUiThread { title = titleValue }
        setupSearchBar()
    }

    /**
     * Each raw button map becomes a ModalButtonUiModel; a missing or null id, title or type
     * becomes an empty string.
     */
    private fun setupModal(
        modalTitle: String,
        modalSubtitle: String,
        modalButtons: ArrayList<LinkedTreeMap<String, Any>>
    ) {
        val buttonList = mutableListOf<ModalButtonUiModel>()
        modalButtons.forEach { button: LinkedTreeMap<String, Any> ->
            buttonList.add(
                ModalButtonUiModel(
                    button[ID_PARAM] as String? ?: String.empty(),
                    button[TITLE_PARAM] as String? ?: String.empty(),
                    button[TYPE_PARAM] as String? ?: String.empty()
                )
            )
        }
        // The titles of the first and second buttons become the dialog's primary and secondary
        // action texts; either is null when the list has too few buttons.
        GroceriesWarningDialog.create(
            DialogUiModel(
                title = modalTitle,
                subtitle = modalSubtitle,
                primaryActionText = buttonList.getFirstButton()?.title,
                secondaryActionText = buttonList.getSecondButton()?.title
            )
        ).apply {
            setButtonsList(buttonList)
            // The clicked value is handed to the view model, which is what reports the choice
            // back.
            setOnClickCallback {
                viewModel.sendShowModalResultEvent(it)
            }
        }.show(supportFragmentManager, MODAL_TAG)
    }

    private fun setupObservers() {
        viewModel.apply {
            // Each URL emission builds and commits a new fragment.
            urlSite.observe(getLifecycleOwner()) {
                initFragment(it)
            }

            // Scripts from the view model run in the current page; nothing runs while webFragment
            // is still null.
            onSendEvent.observe(getLifecycleOwner()) { url ->
                webFragment?.onLoadJavaScript(url)
            }

            // Runs only the native parts of a flow the view model decides on, such as the age
            // check triggered by the AGE_VALIDATION event.
            onViewInteraction.observe(getLifecycleOwner()) {
                when (it) {
                    GroceriesWebviewViewModel.ViewInteraction.ShowAgeValidationModal ->
                        showAgeValidationModal()
                    GroceriesWebviewViewModel.ViewInteraction.HideKeyboardModal ->
                        this@GroceriesWebviewActivity.hideKeyBoard(viewDataBinding.root)
                }
            }
        }

        // When the last back stack entry is popped the toolbar is shown again, even if the page
        // had hidden it with NAVIGATION_BAR_DISPLAY.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                showToolbar()
            }
        }
    }

    /**
     * Applies the launch options: toolbar visibility from the model (through toNotNullable when
     * the model is null) and the title only when it is non-empty, which also moves the search bar
     * to the bottom container.
     */
    private fun setupQueryParamsUI() {
        showToolbar(model?.showNavigationBar().toNotNullable())
        if (model?.title.isNullOrEmpty().not()) setNavbarTitle(model?.title.toNotNullable())
    }

    /**
     * The SearchBarComponent can only be created once but can be added to the top or the bottom search container at anytime
     */
    private fun setupSearchBar() {
        // Only the first call builds the component and wires its listeners; later calls only move
        // it.
        if (searchBarComponent == null) {
            searchBarComponent = SearchBarComponent(activity = this).also { searchBar ->
                searchBar.bind(SearchBarUiModel())
                // Forwards the query plus whether it came from a tap, so the view model can tell
                // typing from submitting.
                searchBar.addOnFilter { query, fromClick ->
                    viewModel.sendSearchResultEvent(text = query, onSearchTap = fromClick)
                }
                searchBar.addOnSearchFocus {
                    viewModel.sendSearchClickedEvent()
                }
                // Clearing the field reports an empty query as a tap, so the page resets its
                // results.
                searchBar.addOnClean {
                    viewModel.sendSearchResultEvent(text = String.empty(), onSearchTap = true)
                }
            }
        }
        // A view can have only one parent; without removeView, addView would throw
        // IllegalStateException when the bar moves between containers.
        runOnUiThread {
            // Changes the SearchBarComponent parent
            (searchBarComponent?.parent as? ViewGroup)?.removeView(searchBarComponent)
            viewDataBinding.bottomSearchContainer.removeAllViews()
            viewDataBinding.topSearchContainer.removeAllViews()
            // The title picks the container. setupToolbar clears the title, so the first call
            // places the bar on top; a SET_TITLE event with a non-empty title then moves it to the
            // bottom.
            if (title.isNotEmpty()) {
                viewDataBinding.bottomSearchContainer.addView(searchBarComponent)
                viewDataBinding.bottomSearchContainer.setVisible()
                viewDataBinding.topSearchContainer.setGone()
            } else {
                viewDataBinding.topSearchContainer.addView(searchBarComponent)
                viewDataBinding.topSearchContainer.setVisible()
                viewDataBinding.bottomSearchContainer.setGone()
            }
        }
    }

    /**
     * Clicking a category forwards its categoryId, subcategoryId and type to the view model.
     */
    private fun setupSecondLayerBottomSheet(title: String, categories: List<SecondLayerCategoryUiModel>) {
        SecondLayerBottomSheetDialog(title = title, categories = categories).apply {
            setOnItemClick { category ->
                viewModel.sendSecondLayoutResultEvent(
                    categoryId = category.categoryId,
                    subcategoryId = category.subcategoryId,
                    type = category.type
                )
            }
        }.show(supportFragmentManager, CHOICE_BOTTOM_SHEET_TAG)
    }

    /**
     * The raw item maps from the event are converted into sort options, and the chosen option goes
     * to viewModel.sendShowBottomSheetResultEvent.
     */
    private fun setupSortingBottomSheet(title: String, data: ArrayList<LinkedTreeMap<String, Any>>) {
        SortingBottomSheetDialog(title = title, items = data.toSortOptionUiModel()).apply {
            setOnClickCallback {
                viewModel.sendShowBottomSheetResultEvent(it)
            }
        }.show(supportFragmentManager, CHOICE_BOTTOM_SHEET_TAG)
    }

    /**
     * Sets the toolbar as the action bar with an up arrow, paints the status bar white and empties
     * the title.
     */
    private fun setupToolbar() {
        setSupportActionBar(viewDataBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.apply { statusBarColor = ContextCompat.getColor(this@GroceriesWebviewActivity, R.color.white) }
        title = String.empty() // It hides the default activity name text
    }

    /**
     * The text button and the image button trigger the same bottom sheet request; showNavBarButton
     * decides which one is visible.
     */
    private fun setupToolbarMenuItem() {
        viewDataBinding.menuItemSort.setOnClickListener { viewModel.sendShowBottomSheetEvent() }
        viewDataBinding.menuItemButtonImage.setOnClickListener { viewModel.sendShowBottomSheetEvent() }
    }

    /**
     * The model may be null here; the view model receives it as is.
     */
    private fun setupViewModel() {
        viewModel.setup(model)
    }

    /**
     * No shop id is passed; only a successful validation is forwarded, and a failed one sends
     * nothing.
     */
    private fun showAgeValidationModal() {
        ageValidationModalModule.showModal(
            context = this,
            shopId = null,
            origin = GROCERIES_WEBVIEW_ORIGIN
        ) { isValid ->
            if (isValid) viewModel.sendAgeValidatedEvent(isValid)
        }
    }

    /**
     * Three states: visible with an icon shows the image, visible without one shows the text
     * button, and hidden removes both.
     */
    private fun showNavBarButton(visible: Boolean = true, buttonText: String, buttonImage: String) {
        runOnUiThread {
            if (visible) {
                if (buttonImage.isNotEmpty()) {
                    viewDataBinding.menuItemButtonImage.setVisible()
                    viewDataBinding.menuItemSort.setGone()
                    // The icon URL is sized by ICON_WIDTH (64); if the image fails to load, the
                    // text button replaces it.
                    viewDataBinding.menuItemButtonImage.load(
                        any = imageUrlProvider.getDHGenericWithWidth(buttonImage, ICON_WIDTH)
                    ) {
                        onError {
                            viewDataBinding.menuItemButtonImage.setGone()
                            viewDataBinding.menuItemSort.setVisible()
                            viewDataBinding.menuItemSort.text = buttonText
                        }
                    }
                } else {
                    viewDataBinding.menuItemButtonImage.setGone()
                    viewDataBinding.menuItemSort.setVisible()
                    viewDataBinding.menuItemSort.text = buttonText
                }
            } else {
                viewDataBinding.menuItemSort.setGone()
                viewDataBinding.menuItemButtonImage.setGone()
            }
        }
    }

    /**
     * The search text is set even when hiding. Unlike setupSearchBar, this only toggles container
     * visibility with the same title rule and does not move the bar.
     */
    private fun showSearchBar(visible: Boolean = true, text: String = String.empty()) {
        runOnUiThread {
            searchBarComponent?.searchText = text
            if (visible) {
                if (title.isNotEmpty()) {
                    viewDataBinding.bottomSearchContainer.setVisible()
                    viewDataBinding.topSearchContainer.setGone()
                } else {
                    viewDataBinding.topSearchContainer.setVisible()
                    viewDataBinding.bottomSearchContainer.setGone()
                }
            } else {
                viewDataBinding.topSearchContainer.setGone()
                viewDataBinding.bottomSearchContainer.setGone()
            }
        }
    }

    /**
     * Showing clears FLAG_TRANSLUCENT_STATUS and restores the white status bar; hiding sets that
     * flag, so the page can draw beneath a translucent status bar.
     */
    private fun showToolbar(visible: Boolean = true) {
        runOnUiThread {
            if (visible) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                supportActionBar?.show()
                viewDataBinding.toolBar.setVisible()
                viewDataBinding.toolbarContainer.setVisible()
                window.apply { statusBarColor = ContextCompat.getColor(this@GroceriesWebviewActivity, R.color.white) }
            } else {
                supportActionBar?.hide()
                viewDataBinding.toolBar.setGone()
                viewDataBinding.toolbarContainer.setGone()
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    /**
     * Order matters: setupToolbar empties the title before setupSearchBar places the bar on top,
     * observers exist before the view model receives the model, and setupQueryParamsUI runs last
     * so a launch title can move the bar.
     */
    override fun setupViewDataBinding(binding: GroceriesWebviewActivityBinding) {
        setupToolbarMenuItem()
        setupToolbar()
        setupSearchBar()
        setupObservers()
        setupViewModel()
        // Stops the loader; from then on the page drives it with SHOW_LOADING and
        // PAGE_LOADED_EVENT.
        animateLoader(show = false)
        loadSeeOrderButtonContainer()
        setupQueryParamsUI()
    }

    /**
     * super is skipped on purpose when the model asks to override back; the page is then told
     * about the back press and decides what happens.
     */
    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        if (model?.overrideBack().toNotNullable()) {
            viewModel.sendBackResultEvent()
        } else {
            super.onBackPressed()
            // Animate to right
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so it follows the same override rule as
     * the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    /**
     * bridgeRequestId is null when absent or not a string, and only the cart operations receive
     * it.
     */
    override fun onReceiveGenericEvent(dataJson: String) {
        val genericDataMap = jsonConverter.getGenericDataMap(dataJson)
        val bridgeRequestId = genericDataMap[BRIDGE_REQUEST_ID] as? String
        // The "event" value is compared with each known eventName; a missing or unknown value
        // falls through to the logger branch.
        when (genericDataMap[KEY_EVENT]) {
            GroceriesWebviewEvents.AGE_VALIDATION.eventName -> viewModel.validateAgeValidation()
            GroceriesWebviewEvents.SHOW_MODAL.eventName -> setupModal(
                modalTitle = getStringValueFromEvent(TITLE_PARAM, genericDataMap),
                modalSubtitle = getStringValueFromEvent(SUBTITLE_PARAM, genericDataMap),
                modalButtons = getListValueFromEvent(ITEMS_PARAM, genericDataMap)
            )
            // Closes directly, with no overrideBack check and no back animation.
            GroceriesWebviewEvents.GO_BACK.eventName -> finish()
            GroceriesWebviewEvents.SET_TITLE.eventName -> setNavbarTitle(
                titleValue = getStringValueFromEvent(TITLE_PARAM, genericDataMap)
            )
            GroceriesWebviewEvents.NAVIGATION_BAR_DISPLAY.eventName -> showToolbar(
                visible = getBooleanValueFromEvent(SHOW_PARAM, genericDataMap)
            )
            GroceriesWebviewEvents.NAVBAR_BUTTON_DISPLAY.eventName -> {
                showNavBarButton(
                    visible = getBooleanValueFromEvent(SHOW_PARAM, genericDataMap),
                    buttonText = getStringValueFromEvent(TEXT_PARAM, genericDataMap),
                    buttonImage = getStringValueFromEvent(ICON_PARAM, genericDataMap)
                )
            }
            GroceriesWebviewEvents.SEARCH_BOX_DISPLAY.eventName -> {
                showSearchBar(
                    visible = getBooleanValueFromEvent(SHOW_PARAM, genericDataMap),
                    text = getStringValueFromEvent(TEXT_PARAM, genericDataMap)
                )
            }
            // The cart events parse the full dataJson again into typed data, rather than reading
            // from the generic map.
            GroceriesWebviewEvents.CART_ADD_ITEM.eventName -> {
                val addItemData = jsonConverter.getAddItemToCartData(dataJson)
                viewModel.addItemToCart(productId = addItemData.product, quantity = addItemData.quantity, bridgeRequestId = bridgeRequestId)
            }
            GroceriesWebviewEvents.CART_UPDATE_ITEM.eventName -> {
                val updateItemData = jsonConverter.getUpdateItemInCartData(dataJson)
                viewModel.updateItemInCart(productGuid = updateItemData.guid, quantity = updateItemData.quantity, bridgeRequestId = bridgeRequestId)
            }
            GroceriesWebviewEvents.CART_REMOVE_ITEM.eventName -> {
                val deleteItemData = jsonConverter.getDeleteItemInCartData(dataJson)
                viewModel.removeItemInCart(deleteItemData.guids, bridgeRequestId = bridgeRequestId)
            }
            GroceriesWebviewEvents.CART_INFO.eventName -> viewModel.sendCartInfoEvent(bridgeRequestId = bridgeRequestId)
            GroceriesWebviewEvents.SHOW_BOTTOM_SHEET.eventName -> {
                setupSortingBottomSheet(
                    title = getStringValueFromEvent(dataName = TITLE_PARAM, eventData = genericDataMap),
                    data = getListValueFromEvent(dataName = ITEMS_PARAM, eventData = genericDataMap)
                )
            }
            // Hides the loader and passes the whole event map to stopTrace, ending the trace
            // started in initFragment.
            GroceriesWebviewEvents.PAGE_LOADED_EVENT.eventName -> {
                animateLoader(show = false)
                viewModel.stopTrace(genericDataMap)
            }
            GroceriesWebviewEvents.SHOW_LOADING.eventName -> {
                if (getBooleanValueFromEvent(SHOW_PARAM, genericDataMap)) {
                    animateLoader()
                } else {
                    animateLoader(show = false)
                }
            }
            GroceriesWebviewEvents.SHOW_CATEGORIES_BOTTOM_SHEET.eventName -> {
                setupSecondLayerBottomSheet(
                    title = getStringValueFromEvent(dataName = TITLE_PARAM, eventData = genericDataMap),
                    categories = getListValueFromEvent(dataName = CATEGORY_TREE_PARAM, eventData = genericDataMap).toSecondLayerCategoriesUiModel()
                )
            }
            // The cart lifecycle, from getting or starting it to destroying it, is left to the
            // view model.
            GroceriesWebviewEvents.START_CART.eventName -> viewModel.getOrStartCart()
            GroceriesWebviewEvents.CART_DESTROY.eventName -> viewModel.destroyCart()
            else -> {
                // Events with no match are only logged and trigger no UI change.
                viewModel.sendLoggerReport("No matching event: ${genericDataMap[KEY_EVENT]}")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, including the first one after creation.
        viewModel.sendViewWillAppearEvent()
    }

    /**
     * A destroyed FragmentManager cannot commit, so the activity closes; otherwise
     * commitAllowingStateLoss lets the error fragment replace the page even after state is saved.
     */
    override fun onWebViewError() {
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, GroceriesWebErrorFragment())
                .commitAllowingStateLoss()
        } else {
            finish()
        }
    }
    companion object {
        private const val MODAL_TAG = "MODAL_TAG"
        /**
         * Public so callers can build the intent; getIntent is the usual way to fill it.
         */
        const val EXT_UI_DATA = "extra_ui_data"
        private const val CHOICE_BOTTOM_SHEET_TAG = "CHOICE_BOTTOM_SHEET_TAG"
        /**
         * This key and the *_PARAM keys name fields in the parsed event map and in the raw button
         * maps.
         */
        private const val KEY_EVENT = "event"
        private const val BRIDGE_REQUEST_ID = "bridge-request-id"
        private const val TITLE_PARAM = "title"
        private const val SHOW_PARAM = "show"
        private const val TEXT_PARAM = "text"
        private const val TYPE_PARAM = "type"
        private const val ID_PARAM = "id"
        private const val ITEMS_PARAM = "items"
        private const val ICON_PARAM = "icon"
        private const val SUBTITLE_PARAM = "subTitle"
        private const val CATEGORY_TREE_PARAM = "categoryTree"
        const val GROCERIES_WEBVIEW_ORIGIN = "groceries_webview"
        const val ICON_WIDTH = 64
        const val CATEGORY = "category"
        const val SUBCATEGORY = "subcategory"

        /**
         * Stores the model as a Parcelable extra under EXT_UI_DATA, which is where the model
         * property reads it back.
         */
        @JvmStatic
        fun getIntent(context: Context, data: GroceriesWebviewUiModel): Intent =
            Intent(context, GroceriesWebviewActivity::class.java).apply {
                putExtra(EXT_UI_DATA, data)
            }
    }
}
