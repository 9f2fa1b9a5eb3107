/*
 * Defines the contract between the repeat-order detail screen and its presenter. The View side
 * shows progress, errors, order info, notifications, buttons and totals, and navigates to the
 * menu, the cart, product details, the shop list and grocery product configuration. The Presenter
 * side receives screen lifecycle events, with an instance wrapper for saved state, together with
 * the user actions that lead to those navigations.
 */
package com.renretix.presenters.repeatorderdetail;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.RepeatOrderDetail;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;

public interface RepeatOrderDetailContract {
    interface View extends BaseView {

        void showNoDetailError(Shop shop);

        void showProgressDialog();

        void cancelProgressDialog();

        /**
         * Renders the order together with its notes, whether the shop is open, and whether to show
         * the new-menu error.
         */
        void loadOrderInfo(RepeatableOrder repeatableOrder, String notes, boolean isOpen, boolean showNewMenuError);

        void shouldShowNotification(boolean show, boolean repeatable, boolean delivers);

        /**
         * Receives the count of products that still need configuring.
         */
        void showConfirmButton(int invalidProduct);

        /**
         * Receives the total together with the currency symbol to display it with.
         */
        void showTotal(double totalOrderQuantity, String currencySymbol);

        void shouldShowNote(String notes);

        void showMenuButton();

        void goToRestaurantMenu(Shop shop);

        void goToCart(Shop shop);

        void goToProductDetails(Session session, Shop shop, MenuProduct menuProduct);

        /**
         * Takes the shop and a source string naming where the capacity check was requested from.
         */
        void verifyCapacity(Shop shop, String source);

        void onGoToProductDetailsReady(CartItemData cartItemInfo, MenuProduct menuProduct);

        void updateAdapterData(RepeatableOrder order);

        void showErrorDialog();

        void goToShopList();

        void onGroceriesRealStockFlagCheck(boolean isRealStockMode);

        void groceriesCartRepeatOrder(boolean isGroceriesCheckoutFlagOn);

        void goToGroceriesPXProductConfiguration(Long productId, Long shopId);

    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void onCreate(RepeatOrderDetailsInstanceWrapper repeatOrderDetailsInstanceWrapper);

        /**
         * Receives a wrapper and returns the wrapper that holds the state to save.
         */
        RepeatOrderDetailsInstanceWrapper onSaveInstanceState(RepeatOrderDetailsInstanceWrapper instanceWrapper);

        void goToCart();

        void goToRestaurantMenu();

        void goToShopList();

        void modifyCartProduct(MenuProduct menuProduct);

        void goToProductDetails(RepeatOrderDetail item);

        void trackRepeatOrderDetailsCancel();

        /**
         * Called once a grocery order has been loaded in real-stock mode, along with the state of
         * the groceries checkout flag.
         */
        void onGroceriesRealStockOrderLoaded(RepeatableOrder repeatableOrder, boolean isGroceriesCheckoutFlagOn);

    }
}
