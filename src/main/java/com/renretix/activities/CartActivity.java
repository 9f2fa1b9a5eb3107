package com.renretix.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.baseui.deprecated.navigation.NavigationCommandI;
import com.renretix.baseui.views.PeyaToast;
import com.renretix.cart.productlist.CartProductClickListener;
import com.renretix.cart.productlist.CartProductListAdapter;
import com.renretix.cart.productlist.CartProductUiModel;
import com.renretix.cart.productlist.CartProductViewHolder;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.commons.flows.vouchers.VoucherFlows;
import com.renretix.databinding.CartBinding;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.food_cart.view.uimodels.UpsellingUiModel;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.shopping.Shop;
import com.renretix.orderui.extensions.ClassMapperKt;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.presenters.CartContract;
import com.renretix.presenters.CartPresenter;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * The cart screen (the legacy cart that CartFlows starts for a result, with the extras "reorder" and
 * "comeFromShopShelveDetail"): the cart's products in a list that can be edited and deleted from,
 * the shop's card, the subtotal and total, the minimum-order and product warnings, the stamps row,
 * and the button that goes on to checkout. CartPresenter decides; this view shows and navigates.
 */
@AndroidEntryPoint
public class CartActivity extends Hilt_CartActivity implements CartContract.View, CartProductClickListener,
        CartProductListAdapter.ItemDeletedListener {

    public static final String EXTRA_REORDER = "reorder";
    public static final String EXTRA_COME_FROM_SHOP_SHELVE_DETAIL = "comeFromShopShelveDetail";
    private static final String ORIGIN = "cart";
    /** The request the sign-in host answers under (useraccount's UserActivationFlowsImpl). */
    private static final int SIGN_IN_REQUEST = 10;
    /** The request the checkout answers under (NavigationUtils' gotoCheckOutFromCart). */
    private static final int CHECKOUT_REQUEST = 6;

    @Inject
    CartProductListAdapter cartProductListAdapter;

    private final Lazy<NavigationCommandI> navigationUtils = PeyaKoinJavaComponent.inject(NavigationCommandI.class);
    private final Lazy<VoucherFlows> voucherFlows = PeyaKoinJavaComponent.inject(VoucherFlows.class);
    private CartPresenter presenter;
    private CartBinding binding;
    private boolean requireAgeCheck;
    private boolean requirePrescriptionCheck;
    private boolean prescriptionValidationEnabled;
    private boolean signedInForCheckout;
    private boolean backFromCheckout;

    /**
     * The cart screen, with the reorder flag and whether it was opened from a shop's shelve detail (the extras
     * NavigationUtils' gotoCartActivity puts).
     */
    public static Intent getIntent(Context context, boolean reorder, boolean comeFromShopShelveDetail) {
        Intent intent = new Intent(context, CartActivity.class);
        intent.putExtra(EXTRA_REORDER, reorder);
        intent.putExtra(EXTRA_COME_FROM_SHOP_SHELVE_DETAIL, comeFromShopShelveDetail);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rvCarProducts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvCarProducts.setAdapter(cartProductListAdapter);
        binding.cartToolbar.setTitle(R.string.cart_total);
        binding.cartToolbar.setNavigationClickListener(() -> presenter.onBackPressed());
        binding.cartToolbar.setActionButtonClickListener(() -> presenter.onActionButtonClick());
        binding.buttonCartCheckout.setOnClickListener(v -> presenter.onCheckoutButtonTapped(true));
        binding.btnCartDeleteSelected.setOnClickListener(v -> presenter.onDeleteClicked());
        binding.buttonAddMoreFood.setOnClickListener(v -> {
            presenter.trackAddMoreFood();
            presenter.onBackPressed();
        });
        binding.linearLayoutCartStamp.setOnClickListener(v -> presenter.onCartStampClick());
        presenter = PeyaKoinJavaComponent.get(CartPresenter.class);
        presenter.onCreate(getIntent().getBooleanExtra(EXTRA_REORDER, false));
        presenter.handleEmailValidationMessage(getIntent());
        presenter.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // Back from the sign-in that the checkout button opened for a guest: the checkout goes on.
        if (signedInForCheckout) {
            signedInForCheckout = false;
            presenter.onCheckoutButtonTapped(true);
        }
        // Back from the checkout: an order placed there emptied the cart, which then leaves the screen.
        if (backFromCheckout) {
            backFromCheckout = false;
            presenter.refreshCartItems();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        signedInForCheckout = requestCode == SIGN_IN_REQUEST && resultCode == RESULT_OK;
        backFromCheckout = requestCode == CHECKOUT_REQUEST;
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        presenter.dropView();
        super.onDestroy();
    }

    private void showMessage(String message, PeyaToast.ToastType type) {
        PeyaToast.Companion.show(binding.getRoot(), message, type, PeyaToast.Duration.LENGTH_LONG, null, 0);
    }

    private static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // The list

    @Override
    public void loadProductItems(List<CartProductUiModel> cartProducts, boolean isDiscountEnabled, String currencySymbol,
                                 boolean isSelectable, boolean needsReliableValidation) {
        cartProductListAdapter.init(cartProducts, isDiscountEnabled, currencySymbol, this, requireAgeCheck,
                requirePrescriptionCheck && prescriptionValidationEnabled, true);
        cartProductListAdapter.notifyDataSetChanged();
        setVisible(binding.cartListContainer, !cartProducts.isEmpty());
    }

    @Override
    public void onCartProductSelected(CartProductUiModel cartProductUiModel, boolean selected) {
        presenter.onCartProductSelected(cartProductUiModel, selected);
    }

    @Override
    public void onCartProductClicked(CartProductUiModel cartProductUiModel) {
        presenter.onCartProductClicked(cartProductUiModel);
    }

    @Override
    public void deleteItem(int indexPath) {
        RecyclerView.ViewHolder holder = binding.rvCarProducts.findViewHolderForAdapterPosition(indexPath);
        if (holder instanceof CartProductViewHolder) {
            cartProductListAdapter.deleteItem(indexPath, (CartProductViewHolder) holder, this);
        } else {
            cartProductListAdapter.notifyItemRemoved(indexPath);
            onItemDeleted();
        }
    }

    @Override
    public void onItemDeleted() {
        presenter.onItemDeleted();
    }

    @Override
    public void onErrorRemoveItemFromCart() {
        presenter.onMenuProductModified();
    }

    @Override
    public void enableEditMode() {
        cartProductListAdapter.enableEditMode();
    }

    @Override
    public void disableEditMode(List<MenuProduct> products, boolean hasDeliveryCost, boolean isPopupEnabled, double deliveryCost) {
        cartProductListAdapter.disableEditMode();
        hideDeleteLayout();
    }

    @Override
    public void deselectAllItems() {
        cartProductListAdapter.deselectAllItems();
    }

    @Override
    public void showDeleteLayout() {
        setVisible(binding.containerDeleteElements, true);
        setVisible(binding.llSendOrder, false);
    }

    @Override
    public void hideDeleteLayout() {
        setVisible(binding.containerDeleteElements, false);
        setVisible(binding.llSendOrder, true);
    }

    @Override
    public void showEditButton() {
        binding.cartToolbar.setActionButton(getString(R.string.edit), true);
    }

    @Override
    public void setNewEditingWay(Shop shop, boolean canEditorDelete) {
        binding.cartToolbar.setActionButton(getString(canEditorDelete ? R.string.accept : R.string.edit), true);
    }

    @Override
    public boolean validateCheckoutNotEmpty() {
        if (cartProductListAdapter.getItemCount() == 0) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return false;
        }
        return true;
    }

    @Override
    public void hideEmptyCart() {
        setVisible(binding.scrollViewCart, true);
    }

    // Shop and delivery

    @Override
    public void showInfoCard(Shop currentShop) {
        binding.infoCardView.init(ClassMapperKt.toPartner(currentShop));
        setVisible(binding.infoCardView, true);
    }

    @Override
    public void showPickUpInfoCard(Shop currentShop, String userAddress, String schedule) {
        binding.infoCardView.initPickUpView(ClassMapperKt.toPartner(currentShop));
        setVisible(binding.infoCardView, true);
    }

    @Override
    public void showDeliveryInfo() {
        setVisible(binding.infoCardView, true);
    }

    @Override
    public void showShopInfo() {
        setVisible(binding.cardViewTop, true);
    }

    @Override
    public void hideShopInfo() {
        setVisible(binding.cardViewTop, false);
    }

    @Override
    public void setCartNewWordings(boolean isShopTextDelivery, boolean isEditable) {
        binding.cartProductsTitle.setText(R.string.cart_total);
    }

    @Override
    public void setUpMyRequestHeader() {
        setVisible(binding.cartProductsTitle, true);
    }

    // Prices

    @Override
    public void setTvPrice(String subTotal) {
        binding.textViewCartPrice.setText(subTotal);
        binding.textViewCartFooterSubtotalTotal.setText(subTotal);
    }

    @Override
    public void setTotalPrice(String total) {
        binding.textViewCartFooterTotal.setText(total);
    }

    @Override
    public void setTotal() {
        // The older block shows only while the price box (the products, the delivery and the subtotal) does not.
        setVisible(binding.relativeLayoutCartTotal, binding.foodPriceBox.getVisibility() != View.VISIBLE);
    }

    @Override
    public void setUpSubTotalHeader() {
        binding.textViewCartFooterTotalHeader.setText(R.string.subtotal);
    }

    @Override
    public void showTotalOrSubTotalHeader() {
        // The header CartCheckoutButtonClickManager's configurePrice set for the food-only amount it shows.
        setVisible(binding.textViewCartFooterTotalHeader, true);
    }

    @Override
    public void showFoodPriceBoxView() {
        setVisible(binding.foodPriceBox, true);
        setVisible(binding.relativeLayoutCartTotal, false);
    }

    @Override
    public void applyFreeDelivery(boolean shouldApply) {
        if (shouldApply) {
            hideDeliveryCostWarning();
        }
    }

    @Override
    public void setUpPizzaPizzaPrice(Shop currentShop, double cartTotal, boolean display) {
        setVisible(binding.relativeLayoutPizzaPizzaPromotions, display);
    }

    // Warnings and the checkout button

    @Override
    public void setUpMinimumWarningMessage(Shop currentShop) {
        setVisible(binding.cartWarning, true);
    }

    @Override
    public void setMinimumWarningWithDeliveryCost(String message) {
        binding.cartWarningText.setText(message);
        setVisible(binding.cartWarning, true);
    }

    @Override
    public void setUpCheckOutButtonWhenMinimumDidNotReach(String fillMinimumErrorMessage, String minimum) {
        binding.textViewMinimumNotReached.setText(fillMinimumErrorMessage);
        setVisible(binding.textViewMinimumNotReached, true);
        binding.buttonCartCheckout.setEnabled(false);
    }

    @Override
    public void setUpCheckoutButtonEnabled() {
        setVisible(binding.textViewMinimumNotReached, false);
        binding.buttonCartCheckout.setEnabled(true);
    }

    @Override
    public void hideDeliveryCostWarning() {
        setVisible(binding.textViewMinimumNotReached, false);
    }

    @Override
    public void hideWarning() {
        setVisible(binding.cartWarning, false);
    }

    @Override
    public void showProductWarning(String name) {
        binding.cartWarningText.setText(name);
        setVisible(binding.cartWarning, true);
    }

    @Override
    public void requireAgeCheck(boolean isAlcoholUnderAge) {
        requireAgeCheck = isAlcoholUnderAge;
    }

    @Override
    public void requirePrescriptionCheck(boolean requirePrescription) {
        requirePrescriptionCheck = requirePrescription;
    }

    @Override
    public void setPrescriptionValidationFlag(boolean requirePrescription) {
        prescriptionValidationEnabled = requirePrescription;
    }

    @Override
    public void showToast(String message, PeyaToast.ToastType warning) {
        showMessage(message, warning);
    }

    @Override
    public void showEmailValidationSuccessMessage() {
        showMessage(getString(R.string.email_validation_success), PeyaToast.ToastType.TYPE_POSITIVE);
    }

    @Override
    public void showEmailValidationErrorMessage() {
        showMessage(getString(R.string.email_validation_error_generic), PeyaToast.ToastType.TYPE_NEGATIVE);
    }

    @Override
    public void cancelLoading() {
        cancelProgressDialog();
    }

    @Override
    public void completeViewSetUp() {
        presenter.onViewSetupComplete();
    }

    // Stamps

    @Override
    public void showStampOnboard() {
        setVisible(binding.linearLayoutCartStamp, true);
    }

    @Override
    public void showStampFree() {
        setVisible(binding.linearLayoutCartStamp, true);
        setVisible(binding.textViewCartStampOverLimit, false);
    }

    @Override
    public void showStampAddedMessage() {
        setVisible(binding.textViewCartStamp, true);
    }

    @Override
    public void hideCartStamps() {
        setVisible(binding.linearLayoutCartStamp, false);
    }

    @Override
    public void setUpStampTextAsFreeOrder(Shop currentShop, double cartTotal) {
        binding.textViewCartStamp.setText(R.string.stamps_free_order_popup_title);
    }

    // Upselling, cross-selling and the newer carts

    @Override
    public void showUpSellingSuggestion(List<MenuProduct> upsellingList, String logo, List<Long> brandedProducts,
                                        String title, boolean ncrItems, String schedule, String origin) {
        setVisible(binding.upsellingSwimlane, !upsellingList.isEmpty());
        // The suggestions in the shop's currency; a tap opens the product's detail as an upselling, to add it.
        binding.upsellingSwimlane.setData(upsellingList, logo, title,
                PeyaKoinJavaComponent.get(LocationDataRepository.class).getCurrency(),
                PeyaKoinJavaComponent.get(CheckoutStateRepository.class).getSelectedShop(),
                (product, position) -> {
                    navigationUtils.getValue().navigateToProductDetail(this, product, false, true,
                            getIntent().getBooleanExtra(EXTRA_REORDER, false), ORIGIN);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void updateUpSellingSugesstion(List<MenuProduct> upsellingList) {
        setVisible(binding.upsellingSwimlane, !upsellingList.isEmpty());
        binding.upsellingSwimlane.update(upsellingList);
    }

    @Override
    public void showUpSellingSuggestionRedisigned(UpsellingUiModel uiModel, boolean isVisible) {
        setVisible(binding.crossSellingSwimlane, isVisible);
    }

    @Override
    public void loadFoodUpsellingViewModel(long cartId, long shopId) {
        setVisible(binding.crossSellingSwimlane, true);
    }

    @Override
    public void setShimmerEnabledToFoodViewModel(boolean isEnabled) {
        setVisible(binding.crossSellingSwimlane, !isEnabled);
    }

    @Override
    public void showNewPXCart() {
        setVisible(binding.groceriesCrossSelling, true);
    }

    @Override
    public void showNewFoodCart(boolean experimentActive) {
        setVisible(binding.foodPriceBox, experimentActive);
    }

    @Override
    public void initCartVoucherAdapter() {
        setVisible(binding.layoutVoucherProduct, true);
    }

    @Override
    public void onLoadCheckOutConfigureOptions(List<CheckOutActionableBaseCellViewModel> oneClickCheckOutCells,
                                               CheckOutHeaderModel model) {
        setVisible(binding.paymentDescription, !oneClickCheckOutCells.isEmpty());
        setVisible(binding.paymentDescriptionSeparator, !oneClickCheckOutCells.isEmpty());
    }

    // Navigation

    @Override
    public Activity tycSource() {
        return this;
    }

    @Override
    public void goBack(Shop shop) {
        if (validateCheckoutNotEmpty()) {
            leaveWithCart();
        }
    }

    @Override
    public void onCheckoutButtonPressedLegacyCart() {
        navigationUtils.getValue().gotoCheckOutFromCart(this);
    }

    @Override
    public void onCheckoutButtonPressedGroceriesCart() {
        navigationUtils.getValue().gotoCheckOutFromCart(this);
    }

    @Override
    public void continueOCCV2Flow(Shop currentShop) {
        presenter.continueOCCV2Flow();
    }

    @Override
    public void showSelectPaymentMethodFlow() {
        navigationUtils.getValue().gotoPaymentMethods(this, false, ORIGIN);
        leaveWithCart();
    }

    /**
     * Leaves for the shop, which keeps the cart: an OK result for its request (ShopDetailPresenter reads a cancel as
     * an emptied cart). The cart also leaves once it has opened the payment methods: their back, and the back of the
     * checkout they open, start a new cart.
     */
    private void leaveWithCart() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void goToLoginScreen() {
        navigationUtils.getValue().goToAuthenticateFromCart(this, ORIGIN);
    }

    @Override
    public void goToModifyProduct(Shop currentShop, CartItemData product) {
        navigationUtils.getValue().navigateToProductDetail(this, product.getMenuProduct(), false, false,
                getIntent().getBooleanExtra(EXTRA_REORDER, false), ORIGIN);
    }

    @Override
    public void resolveDeepLinkRouter(String deepLinkUrl) {
        navigationUtils.getValue().launchDeeplink(this, Uri.parse(deepLinkUrl));
    }

    @Override
    public void goToGroceriesProductConfig(Long productId, Long shopId) {
        navigationUtils.getValue().gotoShopDetail(this, shopId, false, null);
    }

    @Override
    public void showVoucherWalletActivity(String redeemCodeToCheckAvailability) {
        voucherFlows.getValue().gotoMyCoupons(this, redeemCodeToCheckAvailability);
    }
}
