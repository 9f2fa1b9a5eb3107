/*
 * Couples the product detail screen's view and presenter. The presenter is given a view, loads a
 * shop with a product argument, fetches product options, validates the cart for a quantity and
 * answers questions about flags, pickup and the current amount. The view exposes callbacks for
 * building options and notes, reporting cart results, showing promotions and alerts, and toggling
 * buttons and loading shimmers.
 */
package com.renretix.productdetail;

import androidx.annotation.Nullable;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.detail.entities.ui.XxYProgressUiModel;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.services.pizzapizzamanager.PizzaPizzaProductTask;
import com.renretix.services.productmanager.GetProductOptionsByProductIDTask;

public interface ProductDetailContract {
    interface View extends BaseView {

        /**
         * Receives the position of the button now current.
         */
        void updateCurrentButtonPosition(int currentButtonPosition);

        void initCustomerNotes();

        /**
         * The second flag says whether the option takes a single choice, as passed into the
         * presenter's method of the same name.
         */
        void isBottomSheetEnabled(boolean isEnabled, boolean isSingleChoice);

        /**
         * Cart results are split into one callback per outcome: add, update, delete failure and
         * unavailability.
         */
        void itemAddSuccess();

        void itemUpdateSuccess();

        void itemAddFailure();

        void itemUpdateFailure();

        void itemDeleteFailure();

        void itemNotAvailable();

        /**
         * itemToRemove may be null.
         */
        void onProductRemoveConfirmed(@Nullable CartItemData itemToRemove);

        void setSubstitutionVisibility(boolean show);

        void onProductUpdated(MenuProduct menuProduct);

        void setClickeableButtonAddToCart(boolean activate);

        void initFreeDeliveryFeeView(String title, String subtitle);

        void cancelFoodShimmer();

        /**
         * Each of these two receives a yes-or-no answer, passed as enableFwf.
         */
        void onPxProductConfigurationDeleteFwfResponse(boolean enableFwf);

        void onPxGroceriesCartFwfResponse(boolean enableFwf);

        void createMissingProduct();

        void updateCurrentOptionName(Long optionId);

        void goToSecondaryActivity(MenuProductOption menuProductOption);

        /**
         * Switches modify mode together with the option quantity and option name it applies to.
         */
        void setModifyMode(boolean modifyMode, int optionQuantity, String optionName);

        void setPharmacyPrescriptionVisible(boolean pharmacyPrescriptionVisible);

        /**
         * The currency argument may be null.
         */
        void showNotEnoughToast(int stringRes, @Nullable String lowercaseShopCurrency);

        void invokeAppInitView();

        void initNmrDiscountView(String title, String subtitle);

        void initXxYView(String title, String subtitle, XxYProgressUiModel xxYDiscount);

        void showSnackBarPhotoUploaderAlert(boolean isClickable);

        void setAllItemsValidated(boolean status);

        void setMaxItemsQuantityValidated(boolean status);

        void showSnackBarAlert(String alert);

        void initView(MenuProduct menuProduct, String title);

        /**
         * Builds one option from the product option, the shop currency, the option quantity and
         * whether a bundle exists.
         */
        void createMenuOption(MenuProductOption menuProductOption, String shopCurrency, int optionsQuantity, boolean bundleExist);

        /**
         * isVisible controls the shop limit display, and maxLimitQuantity is the limit it shows.
         */
        void setProductShopLimit(boolean isVisible, int maxLimitQuantity);

        void setMenuProductQuantity(boolean hasMenu);

        void createFoodAndCoffeeCustomerNotesOption(String icon, String title);

        void createCustomerNotesOption();

        void addItemToCartAfterValidateCart();

        void showViewDialog(int id);

        void showFoodShimmer();

        /**
         * isShopFromConcept is passed alongside the product and shop names.
         */
        void setupCollapsingToolbar(String productName, String shopName, boolean isShopFromConcept);

        void hideButtonAddToCart();

        void showButtonAddToCart(boolean show);
    }

    /**
     * Generic over any BaseView through PresenterContract, while init takes this contract's View.
     */
    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        /**
         * Takes the shop and the product argument together.
         */
        void load(Shop shopData, ProductDetailArg productDetailArg);

        /**
         * Receives the quantity to check against the cart.
         */
        void validateCart(int quantity);

        void isBottomSheetEnabled(boolean isSingleChoice);

        void init(View view);

        void invokeGetProductOptions();

        boolean isPxRemoveProductEnable();

        boolean isPxGroceriesCartEnable();

        boolean isPickup();

        Integer getCurrentAmount();

        boolean isFoodOxPhotosEnable();

        /**
         * Supplies the two tasks together in one call.
         */
        void setTask(PizzaPizzaProductTask pizzaPizzaProductTask, GetProductOptionsByProductIDTask getProductOptionsByProductIDTask);
    }
}
