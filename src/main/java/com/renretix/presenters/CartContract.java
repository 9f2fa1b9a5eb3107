/*
 * Declares the contract between a cart screen's presenter and its view. The Presenter takes
 * lifecycle and user events such as back press, checkout tap, item deletion and product selection,
 * and answers a few queries. The View exposes display and navigation operations for prices,
 * warnings, stamps, upselling, edit mode and checkout. Both are interfaces only, so all behaviour
 * lives in the implementers. The Presenter is generic over a BaseView, and since View extends
 * BaseView, any CartContract.View implementation meets that bound.
 */
package com.renretix.presenters;

import android.app.Activity;
import android.content.Intent;

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.baseui.views.PeyaToast;
import com.renretix.cart.productlist.CartProductUiModel;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.food_cart.view.uimodels.CrossSellingSectionUIModel;
import com.renretix.food_cart.view.uimodels.UpsellingUiModel;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.food.MenuProductV2;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.utils.BusinessType;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;

import java.util.List;

public interface CartContract {
    /**
     * The bound only requires a BaseView, so a presenter typed this way sees just BaseView methods
     * unless the implementer narrows T to CartContract.View.
     */
    interface Presenter<T extends com.renretix.baseui.deprecated.view.BaseView> extends PresenterContract<T> {
        void onBackPressed();
        boolean isPlusEnabled();
        void updatePrices();
        void userLoginNoStamps();
        void onDeleteClicked();
        void onMenuProductModified();
        /**
         * One entry point covers both grocery and non-grocery checkout, while the View separately
         * declares legacy and groceries checkout callbacks.
         */
        void onCheckoutButtonTapped(boolean isGroceryProcess);
        void onItemDeleted();
        void onScheduleCanceled(final boolean fromView);
        void onAddressCanceled();
        void onRestaurantDateRetrieved();
        /**
         * Unlike the View method of the same name, this one takes no Shop, so whoever calls the
         * View variant must provide the shop.
         */
        void continueOCCV2Flow();
        /**
         * Builds one UI model from two parallel inputs, a MenuProduct list and a MenuProductV2
         * list, so both product formats feed the same cross-selling section.
         */
        CrossSellingSectionUIModel getCrossSellingSectionUIModel(List<MenuProduct> upsellingList,
                                                                 List<MenuProductV2> upsellingListRedesigned);
        void onCreate(boolean shouldNavigateToPdPWhenFromOM);
        void onResume();
        void onActionButtonClick();
        void trackAddMoreFood();
        boolean isFoodShimmerEnabled();
        void onCartProductSelected(CartProductUiModel product, boolean isLoad);
        void setGreenComponentShown(boolean isShown);
        void handleEmailValidationMessage(Intent intent);
        void onCartProductClicked(CartProductUiModel cartProduct);
        BusinessType getBusinessType();
        void askForTermsAndConditions();
        void onViewSetupComplete();
        void onCartStampClick();

        boolean shouldShowXSRedisigned();
    }

    interface View extends BaseView {
        void showInfoCard(Shop currentShop);
        void showDeliveryInfo();
        void showShopInfo();
        Activity tycSource();
        void showSelectPaymentMethodFlow();
        void showToast(String message, PeyaToast.ToastType toastType);
        void goToLoginScreen();
        void continueOCCV2Flow(Shop currentShop);
        void setNewEditingWay(Shop shop, boolean canEditorDelete);
        void goBack(Shop shop);
        void requireAgeCheck(boolean isAlcoholUnderAge);
        void requirePrescriptionCheck(boolean requirePrescription);
        void goToModifyProduct(Shop currentShop, CartItemData product);
        void resolveDeepLinkRouter(String deepLinkUrl);
        void goToGroceriesProductConfig(Long productId, Long shopId);
        void setUpMyRequestHeader();
        /**
         * Takes an int position rather than a product id, so callers must pass an index that is
         * valid for the view's current list.
         */
        void deleteItem(int indexPath);
        void setPrescriptionValidationFlag(boolean requirePrescription);
        void setCartNewWordings(boolean isShopTextDelivery, boolean isEditable);
        void disableEditMode(List<MenuProduct> products, boolean hasDeliveryCost, boolean isPopupEnabled, double deliveryCost);
        void hideDeliveryCostWarning();
        void setTotal();
        void showPickUpInfoCard(Shop currentShop, String userAddress, String schedule);
        void applyFreeDelivery(boolean shouldApply);
        void setUpSubTotalHeader();
        void deselectAllItems();
        void enableEditMode();
        void hideEmptyCart();
        void showEmailValidationSuccessMessage();
        void showEmailValidationErrorMessage();
        void showStampOnboard();
        void showStampFree();
        void hideShopInfo();
        void showEditButton();
        void hideWarning();
        void hideCartStamps();
        void showStampAddedMessage();
        void showProductWarning(String name);
        void setTvPrice(String subTotal);
        void setTotalPrice(String total);
        /**
         * All list display state arrives in one call: the products, a source string, and flags for
         * single-product, take-away and multi-variant, so no separate setters are needed.
         */
        void loadProductItems(List<CartProductUiModel> cartProducts, boolean isOnlyProduct, String source, boolean isTakeAway, boolean isMultiVariant);
        void hideDeleteLayout();
        void showDeleteLayout();
        void setUpPizzaPizzaPrice(Shop currentShop, double cartTotal, boolean display);
        void setShimmerEnabledToFoodViewModel(boolean isEnabled);
        void setUpMinimumWarningMessage(Shop currentShop);
        /**
         * The dialog is chosen by an int code, so caller and implementer must agree on the same
         * set of codes.
         */
        void showDialog(int dialog);
        void cancelLoading();
        void initCartVoucherAdapter();
        void setMinimumWarningWithDeliveryCost(String message);
        void completeViewSetUp();
        void setUpStampTextAsFreeOrder(Shop currentShop, double cartTotal);
        void showNewPXCart();
        void showNewFoodCart(boolean experimentActive);
        void showFoodPriceBoxView();
        void showTotalOrSubTotalHeader();
        void onErrorRemoveItemFromCart();
        void loadFoodUpsellingViewModel(long cartId, long shopId);
        void onCheckoutButtonPressedLegacyCart();
        void onCheckoutButtonPressedGroceriesCart();
        /**
         * Sets up the whole suggestion block at once (list, title, known ids, messages, button
         * text and tracking code), whereas updateUpSellingSugesstion below replaces only the list.
         */
        void showUpSellingSuggestion(List<MenuProduct> upsellingList, String title, List<Long> existingIds, String containsProductsMessage, boolean isMultiVariant,
                                     String upsellingButtonText, String upsellingCodeTracking);
        void setUpCheckoutButtonEnabled();
        void updateUpSellingSugesstion(List<MenuProduct> upsellingList);
        void setUpCheckOutButtonWhenMinimumDidNotReach(String fillMinimumErrorMessage, String minimum);

        /**
         * The redesigned variant takes a prebuilt UpsellingUiModel and an explicit visibility flag
         * instead of separate fields.
         */
        void showUpSellingSuggestionRedisigned(UpsellingUiModel uiModel, boolean isVisible);

        /**
         * Returns a check result rather than acting on it, so the caller decides what happens when
         * it is false.
         */
        boolean validateCheckoutNotEmpty();

        void showVoucherWalletActivity(String redeemCodeToCheckAvailability);

        /**
         * Checkout cells and the header model arrive together, so the one-click checkout area is
         * rebuilt from a single consistent pair.
         */
        void onLoadCheckOutConfigureOptions(List<CheckOutActionableBaseCellViewModel> oneClickCheckOutCells,
                                            CheckOutHeaderModel model);
    }
}
