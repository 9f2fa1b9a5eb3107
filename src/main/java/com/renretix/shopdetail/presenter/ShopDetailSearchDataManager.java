/*
 * Loads the best-selling menu items for the shop currently selected in the checkout state
 * repository and relays the result to a caller-supplied callback. Its scheduler, repository and
 * task are passed in through the constructor rather than looked up. getMenuData stores the
 * callback and schedules the request. This object then receives the task's results and forwards
 * each one only when a callback is set.
 */
package com.renretix.shopdetail.presenter;

import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.shopping.Shop;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.shopdetail.api.bestsellers.MenuBestSellersResult;
import com.renretix.shopdetail.api.bestsellers.MenuBestSellersTask;

import org.jetbrains.annotations.Nullable;

public class ShopDetailSearchDataManager implements MenuBestSellersTask.Callback {

    private TaskScheduler taskScheduler;
    private CheckoutStateRepository checkoutStateRepository;
    /**
     * Replaced on each getMenuData call, so results go to whichever callback was passed last.
     */
    private Callback callback;

    private MenuBestSellersTask menuBestSellersTask;

    public ShopDetailSearchDataManager(TaskScheduler taskScheduler,
                                CheckoutStateRepository checkoutStateRepository,
                                MenuBestSellersTask menuBestSellersTask) {

        this.checkoutStateRepository = checkoutStateRepository;
        this.taskScheduler = taskScheduler;
        this.menuBestSellersTask = menuBestSellersTask;
    }

    private MenuBestSellersTask.RequestValues getBestSellersRequestValues(Shop selectedShop) {
        return new MenuBestSellersTask.RequestValues(selectedShop.getId());
    }

    private void invokeMenuBestSellers() {
        Shop selectedShop = checkoutStateRepository.getSelectedShop();
        // Without a selected shop, no task is scheduled and onBestSellersFailed is reported at
        // once, the same signal a failed request gives.
        if (selectedShop != null) {
            taskScheduler.add(menuBestSellersTask.execute(getBestSellersRequestValues(selectedShop), this));
        } else {
            if (callback != null) {
                callback.onBestSellersFailed();
            }
        }
    }

    public void clear() {
        taskScheduler.clear();
    }

    public void getMenuData(Callback callback) {
        this.callback = callback;
        invokeMenuBestSellers();
    }

    @Override
    public void onBestSellersFail() {
        if (callback != null) {
            callback.onBestSellersFailed();
        }
    }

    @Override
    public void onBestSellersSuccess(@Nullable MenuBestSellersResult result) {
        if (callback != null) {
            callback.onBestSellersSuccess(result);
        }
    }

    @Override
    public void processUnavailableError() {
        if (callback != null) {
            callback.onDataManagerFail();
        }
    }

    public interface Callback {

        void onBestSellersFailed();

        void onBestSellersSuccess(MenuBestSellersResult result);

        void onDataManagerFail();

    }

}
