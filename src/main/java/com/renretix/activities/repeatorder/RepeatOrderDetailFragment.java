/*
 * Shows the items of a past order that can be repeated and lets the user send it on to the shop's
 * cart or menu, acting as the view side of a presenter contract. onCreateView binds the views and
 * builds an instance wrapper from the fragment arguments or the saved state. It hands that wrapper
 * to both the presenter and the RepeatOrderViewModel, starts observing the view model's repeat
 * result, and only then starts the presenter with this fragment as its view. The presenter then
 * calls the load, show and goTo methods to fill the screen and navigate. The view model carries
 * the groceries real-stock repeat and the delivery-time capacity check, and reports both through
 * LiveData observed here. What the order button does depends on isMenuButton, which is set by
 * whichever of showConfirmButton or showMenuButton ran last.
 */
package com.renretix.activities.repeatorder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renretix.R;
import com.renretix.activities.customviews.infocard.InfoCardView;
import com.renretix.activities.dialogs.ErrorDialog;
import com.renretix.baseui.components.views.error.ButtonTouchedCallback;
import com.renretix.baseui.components.views.error.CustomErrorView;
import com.renretix.baseui.utils.ActivityActions;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.commons.flows.shopping.ShopDetailFlows;
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.groceries_and_shops_commons.commons.GroceriesProductConfigurationFlow;
import com.renretix.groceries_and_shops_commons.commons.ProductConfigurationOrigin;
import com.renretix.listadapters.RepeatOrderDetailAdapter;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.RepeatOrderDetail;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.utils.DateFormatter;
import com.renretix.presenters.repeatorderdetail.RepeatOrderDetailContract;
import com.renretix.presenters.repeatorderdetail.RepeatOrderDetailPresenter;
import com.renretix.presenters.repeatorderdetail.RepeatOrderDetailsInstanceWrapper;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatableDetailClickListener;
import com.renretix.productdetail.ProductDetailActivity;
import com.renretix.repeatorder.RepeatOrderResultUIModel;
import com.renretix.repeatorder.RepeatOrderViewModel;
import com.renretix.utils.DoubleHelper;
import com.renretix.utils.ShopExtensions;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Pair;

/**
 * Serves as the presenter's view, the adapter's row-click listener and the host activity's
 * interaction hook; Hilt injects detailAdapter, while the presenter and the navigation and
 * checkout helpers come from the Koin component.
 */
@AndroidEntryPoint
public class RepeatOrderDetailFragment extends Hilt_RepeatOrderDetailFragment implements RepeatOrderDetailContract.View,
                                                                                         RepeatableDetailClickListener,
                                                                                         RepeatOrderDetailActivity.RepeatOrderDetailInteraction {

    /**
     * Written by Hilt when the fragment attaches, so it is set by the time loadOrderInfo or
     * updateAdapterData runs.
     */
    @Inject
    protected RepeatOrderDetailAdapter detailAdapter;

    /**
     * All the view fields below are filled by ButterKnife.bind in onCreateView and stay null
     * before that call.
     */
    @BindView(R.id.notification_relative) protected RelativeLayout notificationRelative;
    @BindView(R.id.notification_icon) protected ImageView notificationIcon;
    @BindView(R.id.notification_close_image) protected ImageView notificationCloseImage;
    @BindView(R.id.notification_text_view) protected TextView notificationTextView;
    @BindView(R.id.order_register_date) protected TextView orderRegisterDateTextView;
    @BindView(R.id.recycler_view_items) protected RecyclerView detailsRecyclerView;
    @BindView(R.id.order_notes_relative) protected RelativeLayout orderNotesRelative;
    @BindView(R.id.order_notes_text_view) protected TextView orderNotesTextView;
    @BindView(R.id.note_separator_bottom) protected View noteSeparator;
    @BindView(R.id.order_total_relative) protected RelativeLayout orderTotalRelative;
    @BindView(R.id.order_total_text_view) protected TextView orderTotalTextView;
    @BindView(R.id.order_total_value_text_view) protected TextView orderTotalValueTextView;
    @BindView(R.id.order_button) protected PeyaButton orderButton;
    @BindView(R.id.restaurant_card) protected InfoCardView infoCardView;
    @BindView(R.id.info_card_separator_bottom) protected View infoCardSeparatorView;
    @BindView(R.id.no_detail_error) CustomErrorView noDetailError;
    @BindView(R.id.nsv_main_content) NestedScrollView nsvMainContent;
    @BindView(R.id.ll_order_button_container) PeyaCard llOrderButtonContainer;

    /**
     * Created on first use by showProgressDialog and reused after that; it is null until then,
     * which is why cancelProgressDialog checks for null.
     */
    private ProgressDialog progressDialog;
    /**
     * Turns true once verifyCapacity starts a check, so later calls neither send the request again
     * nor add another observer.
     */
    private Boolean capacityVerified = false;
    /**
     * Created in onCreate, which runs before onCreateView and every other method that uses it.
     */
    private RepeatOrderViewModel repeatOrderViewModel;

    /**
     * Fetched from Koin when the fragment object is built; getPresenter returns this same
     * instance.
     */
    private final RepeatOrderDetailPresenter presenter = PeyaKoinJavaComponent.get(RepeatOrderDetailPresenter.class);
    /**
     * Resolved on the first getValue, which happens in onOrderButtonClick.
     */
    private Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);


    /**
     * Chooses the order button's action: true after showMenuButton sends the tap to the menu,
     * false after showConfirmButton sends it to the cart.
     */
    private boolean isMenuButton = false;
    /**
     * Like the navigation and product-configuration fields below, this is resolved only on its
     * first getValue call.
     */
    private Lazy<ShopDetailFlows> shopDetailFlowsLazy = PeyaKoinJavaComponent.inject(ShopDetailFlows.class);
    private final Lazy<NavigationCommandI> navigationUtils = PeyaKoinJavaComponent.inject(NavigationCommandI.class);

    private Lazy<GroceriesProductConfigurationFlow> groceriesProductConfigurationFlow =
            PeyaKoinJavaComponent.inject(GroceriesProductConfigurationFlow.class);

    /**
     * The order and the widget flag go into the arguments bundle, which onCreateView passes to
     * RepeatOrderDetailsInstanceWrapper when there is no saved state.
     */
    public static RepeatOrderDetailFragment newInstance(RepeatableOrder order, boolean fromWidget) {
        RepeatOrderDetailFragment fragment = new RepeatOrderDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra_order", order);
        args.putSerializable("from_widget", fromWidget);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts only the shop id in the bundle, under its own key; this bundle has neither the order
     * key nor the widget key.
     */
    public static RepeatOrderDetailFragment newInstance(Long shopId){
        RepeatOrderDetailFragment fragment = new RepeatOrderDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra_shop_id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initializeInjector() {
        // Already injected
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_repeat_order_detail, container, false);
        ButterKnife.bind(this, view);
        setUpViews();
        RepeatOrderDetailsInstanceWrapper instanceWrapper;
        // On first creation the data comes from the newInstance arguments; after recreation it
        // comes from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            instanceWrapper = new RepeatOrderDetailsInstanceWrapper(this.getArguments());
        } else {
            instanceWrapper = new RepeatOrderDetailsInstanceWrapper(savedInstanceState);
        }
        // Runs before the wrapper is passed on, so the presenter and the view model receive it
        // already restored.
        instanceWrapper.restoreData();
        RepeatOrderDetailContract.Presenter presenter = getPresenter();
        presenter.onCreate(instanceWrapper);
        repeatOrderViewModel.initialize(instanceWrapper);
        observeGroceriesRepeatOrder();
        // Called last, once the views, the presenter state, the view model and the observer are
        // all set up, and this fragment is passed in as the view.
        presenter.start(this);
        return view;
    }
    @Override
    public void onGroceriesRealStockFlagCheck(boolean isRealStock){
        // Passes the real-stock flag straight to the view model; this fragment keeps no copy of
        // it.
        repeatOrderViewModel.onGroceriesRealStockFlagCheck(isRealStock);
    }

    /**
     * The real-stock repeat goes through the groceries cart; its result comes back to the presenter through the
     * repeatable-order observer, with the same menu-update flag.
     */
    @Override
    public void groceriesCartRepeatOrder(boolean needsUpdateRestaurantMenu) {
        repeatOrderViewModel.repeatOrderWithGroceriesCart(needsUpdateRestaurantMenu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is kept
        // across configuration changes.
        repeatOrderViewModel = new ViewModelProvider(this).get(RepeatOrderViewModel.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The presenter writes its state into a wrapper around outState, and the wrapper's bundle
        // goes to super; onCreateView reads it back when savedInstanceState is non-null.
        RepeatOrderDetailsInstanceWrapper wrapper = getPresenter().onSaveInstanceState(new RepeatOrderDetailsInstanceWrapper(outState));
        super.onSaveInstanceState(wrapper.getOutState());
    }

    @Override
    public void processUnavailableError() {
        super.processUnavailableError();
    }

    @Override
    public void goToRestaurantMenu(final Shop shop) {
        // False selects the menu; goToCart passes true for the same shop-detail flow, which sets
        // the builder's reorder flag.
        this.goToRestaurant(shop, false);
    }

    @Override
    public void goToCart(final Shop shop) {
        this.goToRestaurant(shop, true);
    }

    @Override
    public void goToProductDetails(final Session session, final Shop shop, final MenuProduct product) {
        // The presenter prepares the product detail and answers through onGoToProductDetailsReady,
        // which opens the product screen.
        presenter.prepareGoToProductDetail(product);
    }

    @Override
    public void goToGroceriesPXProductConfiguration(Long shopId, Long productId){
        // Opens the groceries product configuration for this shop and product, with REPEAT_ORDER
        // as the origin.
        groceriesProductConfigurationFlow.getValue().navigateToNewProductConfiguration(getActivity(),
                shopId, productId, ProductConfigurationOrigin.REPEAT_ORDER);
    }

    @Override
    public void goToShopList() {
        navigationUtils.getValue().gotoShopList(this.getActivity());
    }

    @Override
    public void cancelProgressDialog() {
        // Does nothing if showProgressDialog has never run.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public void loadOrderInfo(RepeatableOrder repeatableOrder, String currencySymbol, boolean isDouble, boolean showPrices) {
        Shop shop = repeatableOrder.getShop();
        // Non-food shops get the harmonization styling before any text is set; food shops and a
        // null shop keep the layout's own styles.
        if (shop != null && !ShopExtensions.isFood(shop)) {
            harmonization();
        }
        orderRegisterDateTextView.setText(getOrderDateToShow(repeatableOrder.getRegisteredDate()));
        orderRegisterDateTextView.setVisibility(View.VISIBLE);
        showInfoCard(shop, currencySymbol, isDouble);
        // The last argument tells the adapter whether the shop is a food shop.
        detailAdapter.load(repeatableOrder.getDetails(), repeatableOrder.getShop().getDiscount(), currencySymbol, this, showPrices,
                (shop != null && ShopExtensions.isFood(shop)));
        detailsRecyclerView.setAdapter(detailAdapter);
        // A shop that does not accept new orders gets the menu button, so a tap goes to the menu
        // instead of the cart.
        if (!repeatableOrder.getShop().acceptsNewOrders()) {
            showMenuButton();
        }
        // Loading ends here, so any dialog from showProgressDialog is closed.
        cancelProgressDialog();
    }

    @Override
    public void shouldShowNotification(boolean notRepeatable, boolean deliverable, boolean shopOpen) {
        // Shows the banner and picks one message by priority: closed shop first, then no delivery,
        // then not repeatable, and otherwise the needs-configuration warning. For example, a
        // closed shop that also doesn't deliver shows only the closed message.
        notificationRelative.setVisibility(View.VISIBLE);
        // The close icon only hides the banner; a later call to this method shows it again.
        notificationCloseImage.setOnClickListener(view -> notificationRelative.setVisibility(View.GONE));
        if (!shopOpen) {
            showNotificationShopClosed();
        } else if (!deliverable) {
            showNotificationDoesNotDeliver();
        } else if (notRepeatable) {
            showNotificationNotRepeatable();
        } else {
            showNotificationWarning();
        }
    }

    @Override
    public void shouldShowNote(String note) {
        // The text is the min_amount_note string, then a space, then the note.
        orderNotesTextView.setText(String.format("%s %s", getString(R.string.min_amount_note), note));
        orderNotesRelative.setVisibility(View.VISIBLE);
        noteSeparator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmButton(int orderQty) {
        isMenuButton = false;
        orderButton.setText(getString(R.string.repeat_order_continue_button));
        orderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorDialog() {
        ErrorDialog dialog = ErrorDialog.newInstance();
        // The dialog tag is the DIALOG_ERROR code written as a string.
        dialog.show(getFragmentManager(), String.valueOf(ActivityActions.DIALOG_ERROR));
    }

    @Override
    public void showMenuButton() {
        isMenuButton = true;
        orderButton.setText(getString(R.string.repeat_order_menu_button));
        orderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoDetailError(Shop shop) {
        // Replaces the scrolling content and the order button with the not-found error view, whose
        // buttons are wired in setUpViews.
        nsvMainContent.setVisibility(View.GONE);
        llOrderButtonContainer.setVisibility(View.GONE);
        noDetailError.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateAdapterData(RepeatableOrder repeatableOrder) {
        // Sends only the new details list; the discount, currency and flags given to
        // detailAdapter.load are not sent again.
        detailAdapter.updateData(repeatableOrder.getDetails());
    }

    @Override
    public void showProgressDialog() {
        // Built once and then reused; it cannot be cancelled by the user, so it stays up until
        // cancelProgressDialog runs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
        // Set after show because the dialog installs its own default body while it is being shown;
        // setting the custom layout earlier would be overwritten.
        progressDialog.setContentView(R.layout.common_progressdialog);
    }

    @Override
    public void showTotal(double total, String currencySymbol) {
        // Locale.US makes the decimal separator a dot, DoubleHelper supplies the pattern for this
        // total, and the symbol is added with no space between. For example, '$' and 12.5 with a
        // two-decimal pattern give '$12.50'.
        orderTotalValueTextView.setText(currencySymbol +
                String.format(Locale.US, DoubleHelper.getDecimalFormatString(total), total));
        orderTotalRelative.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetailClick(RepeatOrderDetail detail) {
        // The presenter looks up the product for this row and answers through
        // onGoToProductDetailsReady.
        getPresenter().goToProductDetails(detail);
    }

    @Override
    public void onGoToProductDetailsReady(CartItemData cartItemData, MenuProduct menuProduct) {
        // Request code MODIFY_MENU_PRODUCT must match the check in onActivityResult.
        startActivityForResult(ProductDetailActivity.getIntent(getContext(), menuProduct, cartItemData), ActivityActions.MODIFY_MENU_PRODUCT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for MODIFY_MENU_PRODUCT is handled here: the edited product comes back
        // under extra_menu_product and goes to the presenter. Every other request code and result
        // pair goes to super.
        if (requestCode == ActivityActions.MODIFY_MENU_PRODUCT && resultCode == Activity.RESULT_OK) {
            MenuProduct menuProduct = (MenuProduct) data.getSerializableExtra("extra_menu_product");
            getPresenter().modifyCartProduct(menuProduct);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClosedFragment() {
        // Called through the host activity's interaction interface; it only records the cancel
        // with the presenter.
        getPresenter().trackRepeatOrderDetailsCancel();
    }

    @Override
    protected RepeatOrderDetailContract.Presenter getPresenter() {
        return this.presenter;
    }

    private String getOrderDateToShow(String date) {
        // The same timestamp is parsed twice with one input pattern, once as dd/MM/yyyy and once
        // as HH:mm, and the result is the date, the hour label and the time, joined by spaces.
        String formattedDate = DateFormatter.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy");
        String hour = getString(R.string.home_repeat_order_widget_hour);
        String formattedTime = DateFormatter.formatDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm");
        return String.format("%s %s %s", formattedDate, hour, formattedTime);
    }

    private void goToRestaurant(final Shop shop, boolean isGoCart) {
        // The fixed 8 is passed through to startShopDetail unchanged; only the reorder flag set on
        // the builder tells the cart path from the menu path.
        shopDetailFlowsLazy.getValue()
                .startShopDetail(
                        requireActivity(),
                        shop,
                        8,
                        builder -> builder.withReorder(isGoCart)
                );
    }

    private void harmonization() {
        // Changes only appearance: the button, the totals, the notes, the info card and the
        // notification banner move to the harmonization styles.
        orderButton.setAllCaps(true);
        orderButton.setTextAppearance(requireContext(), R.style.GroceriesPeyaButtonFullWidthSegmaCenter16PxSemiBoldWhite);
        orderTotalTextView.setTextAppearance(requireContext(), R.style.SegmaLeft14PxRegularDarkGray);
        orderTotalValueTextView.setTextAppearance(requireContext(), R.style.SegmaRight14PxRegularDarkGray);
        orderNotesTextView.setTextAppearance(requireContext(), R.style.SegmaLeft14PxRegularDarkGray);
        infoCardView.setHarmonization(true);
        notificationRelative.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_peya_toast_harmonization_info));
        notificationTextView.setTextAppearance(requireContext(), R.style.SegmaLeft14PxSemiBold);
        notificationIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.yellow_harmonization_info));
        // Takes the close icon's existing params and adds vertical centering; the cast needs the
        // icon's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) notificationCloseImage.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        notificationCloseImage.setLayoutParams(layoutParams);
    }

    private void observeGroceriesRepeatOrder() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and a
        // new one is added on each onCreateView.
        repeatOrderViewModel.getRepeatableOrder().observe(getViewLifecycleOwner(), repeatOrderResult -> {
            // A Success result passes the order and its delivery flag to the presenter, and a
            // Failed result closes the progress dialog and shows the error dialog; any other
            // result type changes nothing.
            if (repeatOrderResult instanceof RepeatOrderResultUIModel.Success) {
                RepeatOrderResultUIModel.Success successResult = (RepeatOrderResultUIModel.Success) repeatOrderResult;
                presenter.onGroceriesRealStockOrderLoaded(successResult.getRepeatableOrder(), successResult.getDelivers());
            } else if(repeatOrderResult instanceof RepeatOrderResultUIModel.Failed) {
                cancelProgressDialog();
                showErrorDialog();
            }
        });
    }

    private void onOrderButtonClick() {
        // Marks the checkout as coming from a reorder before either navigation happens.
        checkoutStateRepository.getValue().setFromReorder(true);
        if (isMenuButton) {
            getPresenter().goToRestaurantMenu();
        } else {
            getPresenter().goToCart();
        }
    }

    private void setUpViews() {
        detailsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        detailsRecyclerView.setNestedScrollingEnabled(false);
        orderButton.setOnClickListener(view -> onOrderButtonClick());
        noDetailError.setTitle(R.string.repeat_order_not_found_title);
        noDetailError.setDescription(R.string.repeat_order_not_found_description);
        noDetailError.setImageResource(R.drawable.ic_no_orders);
        noDetailError.setPrimaryButtonText(R.string.repeat_order_not_found_menu_button);
        noDetailError.setSecondaryButtonText(R.string.repeat_order_not_found_shops_button);
        noDetailError.setOnButtonTouchedCallback(buttonType -> {
            // The primary button goes to the shop menu; any other button type, including the
            // secondary one, goes to the shop list.
            if (buttonType == ButtonTouchedCallback.ButtonType.PRIMARY) {
                presenter.goToRestaurantMenu();
            } else {
                presenter.goToShopList();
            }
        });
    }

    private void showInfoCard(Shop shop, String currencySymbol, boolean isDouble) {
        infoCardView.bind(shop, currencySymbol, isDouble, true);
        infoCardView.setCardMode(false);
        infoCardView.setVisibility(View.VISIBLE);
        infoCardSeparatorView.setVisibility(View.VISIBLE);
    }

    private void showNotificationNotRepeatable() {
        notificationTextView.setText(getString(R.string.repeat_order_not_repeatable_notification));
    }

    public void showNotificationDoesNotDeliver() {
        notificationTextView.setText(getString(R.string.repeat_order_does_not_deliver_notification));
    }

    private void showNotificationWarning() {
        notificationTextView.setText(getString(R.string.repeat_order_need_configured_notification));
    }

    public void showNotificationShopClosed() {
        notificationTextView.setText(getString(R.string.repeat_order_shop_closed_notification));
    }

    @Override
    public void verifyCapacity(Shop shop, String shopAddressDeliveryZone) {
        // Runs at most once per fragment instance, and only for shops that have the capacity check
        // turned on.
        if (!capacityVerified && shop.getCapacityCheck()) {
            // Observed with the fragment itself as the lifecycle owner, not the view's lifecycle
            // owner.
            repeatOrderViewModel.getDeliveryTimeCapacity().observe(this, pair -> {
                boolean success = pair.getFirst();
                boolean showingError = pair.getSecond();

                // The pair is (success, showingError), and the no-slot message shows only when the
                // check failed and no error is already on screen. For example, (false, false)
                // shows it, while (false, true) and (true, false) do not.
                if (!success && !showingError) {
                    repeatOrderViewModel.showNoDeliveryTimeAvailable(getContext(), getFragmentManager());
                }
            });
            // Set before the request starts, so a call made while the check is still running
            // returns early.
            capacityVerified = true;
            repeatOrderViewModel.checkDeliveryTimeCapacity(shop.getId());
        }
    }
}
