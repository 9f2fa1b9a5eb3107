/*
 * Fetches a shop's menu sections page by page, plus a fixed-size set of branded sections, for the
 * shop the checkout state repository marks as selected. Each public get method records the
 * caller's callback and builds request values from the shop and the paging manager. It then hands
 * the running task to the task scheduler. The tasks report back through this object's task
 * callback methods, which forward to the stored callback. Only a successful sections page updates
 * the paging manager, so its counters follow the pages actually received.
 */
package com.renretix.shopdetail.presenter;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.GetMenuSectionsServiceResult;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.shopdetail.api.GetBrandedSectionsTask;
import com.renretix.shopdetail.api.GetSectionsPaginatedTask;
import com.renretix.shopdetail.api.ShopMenuPagingManager;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public class MenuDataManager implements
        GetSectionsPaginatedTask.Callback,
        GetBrandedSectionsTask.Callback {

    /**
     * Resolved lazily, so the repository is looked up on first use rather than when the manager is
     * constructed.
     */
    private Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
    private final GetSectionsPaginatedTask getSectionsPaginatedTask;
    /**
     * Set only once: once it holds a value, later calls to getBrandedData or getMenuData keep it
     * and ignore the callback they pass in.
     */
    private Callback callback;
    private ShopMenuPagingManager pagingManager;
    private boolean excludeProducts = false;
    private final GetBrandedSectionsTask getBrandedSectionsTask;
    /**
     * Static, so the limit is shared by every instance; each branded request asks for at most this
     * many sections.
     */
    private static int MAX_BRANDED = 10;
    private Boolean brandedEnabled;
    private final TaskScheduler taskScheduler;

    public MenuDataManager(ShopMenuPagingManager shopMenuPagingManager) {
        taskScheduler = PeyaKoinJavaComponent.get(TaskScheduler.class);
        getSectionsPaginatedTask = PeyaKoinJavaComponent.get(GetSectionsPaginatedTask.class);
        getBrandedSectionsTask = PeyaKoinJavaComponent.get(GetBrandedSectionsTask.class);
        this.pagingManager = shopMenuPagingManager;
    }

    private GetBrandedSectionsTask.RequestValues getBrandedSectionsRequestValues(Shop selectedShop) {
        // The menu type id is widened to long. Apart from the shop id, the arguments are the fixed
        // values 0, MAX_BRANDED and 0, so every branded request for a given shop is identical.
        return new GetBrandedSectionsTask.RequestValues((long) selectedShop.getMenuType().getId(), selectedShop.getId(), 0, MAX_BRANDED, 0);
    }

    private GetSectionsPaginatedTask.RequestValues getSectionsRequestValues(Shop selectedShop) {
        // Offset, page size and max products are read from the paging manager at call time, so the
        // request follows whatever onGetMenuSectionsSuccess last recorded. The last argument
        // inverts brandedEnabled: true becomes false, false becomes true, and null stays null
        // instead of being unboxed and throwing.
        return new GetSectionsPaginatedTask.RequestValues((long) selectedShop.getMenuType().getId(),
                selectedShop.getId(), pagingManager.getOffset(), pagingManager.getPageSize(),
                pagingManager.getMaxProducts(), excludeProducts, brandedEnabled==null?null:!brandedEnabled);
    }

    private void invokeGetMenuBrandedSectionsPaginated() {
        CheckoutStateRepository repository = checkoutStateRepository.getValue();
        Shop selectedShop = repository.getSelectedShop();
        // With no selected shop, nothing is scheduled and the failure is reported synchronously,
        // before the public get method returns.
        if (selectedShop != null) {
            taskScheduler.add(getBrandedSectionsTask.execute(getBrandedSectionsRequestValues(selectedShop), this));
        } else {
            if (callback != null) {
                callback.onBrandedSectionsFailed();
            }
        }
    }

    private void invokeGetMenuSectionsPaginated() {
        CheckoutStateRepository repository = checkoutStateRepository.getValue();
        Shop selectedShop = repository.getSelectedShop();
        if (selectedShop != null) {
            taskScheduler.add(getSectionsPaginatedTask.execute(getSectionsRequestValues(selectedShop), this));
        } else {
            if (callback != null) {
                callback.onMenuSectionsFailed();
            }
        }
    }

    public void clear() {
        taskScheduler.clear();
    }

    public void getBrandedData(Callback callback) {
        if (this.callback == null) {
            this.callback = callback;
        }
        invokeGetMenuBrandedSectionsPaginated();
    }

    /**
     * Each paging getter returns 0 or false when no paging manager was supplied, instead of
     * throwing.
     */
    public int getCurrentPage() {
        return pagingManager == null ? 0 : pagingManager.getCurrentPage();
    }

    /**
     * Unlike the callback, both flags are overwritten on every call, so each sections request uses
     * the latest values.
     */
    public void getMenuData(boolean excludeProducts, Boolean brandedEnabled, Callback callback) {
        if (this.callback == null) {
            this.callback = callback;
        }
        this.excludeProducts = excludeProducts;
        this.brandedEnabled = brandedEnabled;
        invokeGetMenuSectionsPaginated();
    }

    public int getPageSize() {
        return pagingManager == null ? 0 : pagingManager.getPageSize();
    }

    public int getTotalCountOnServer() {
        return pagingManager == null ? 0 : pagingManager.getTotalItems();
    }

    public int getTotalLocalCount() {
        return pagingManager == null ? 0 : pagingManager.getOffset();
    }

    public boolean hasMorePages() {
        return pagingManager != null && pagingManager.hasMorePages();
    }

    public boolean isShowingFirstPage() {
        return pagingManager != null && pagingManager.isShowingFirstPage();
    }

    /**
     * Both branded handlers call the callback without a null check, so they need getBrandedData or
     * getMenuData to have set one first.
     */
    @Override
    public void onGetBrandedSectionsFail() {
        callback.onBrandedSectionsFailed();
    }

    @Override
    public void onGetBrandedSectionsSuccess(@NotNull GetMenuSectionsServiceResult result) {
        callback.onBrandedSectionsSuccess(result);
    }

    @Override
    public void onGetMenuSectionsFail() {
        if (callback != null) {
            callback.onMenuSectionsFailed();
        }

    }

    @Override
    public void onGetMenuSectionsSuccess(GetMenuSectionsServiceResult result) {
        // The page number is advanced, and the page size and total are taken from the response,
        // before the callback runs. A callback that checks hasMorePages or requests the next page
        // therefore sees the updated state. For example, a result with max 20 and total 55 sets
        // page size 20 and total items 55.
        pagingManager.incrementPageNumber();
        pagingManager.setPageSize(result.getMax());
        pagingManager.setTotalItems(result.getTotal());
        if (callback != null) {
            callback.onMenuSectionsSuccess(result);
        }
    }

    /**
     * Reported by the tasks separately from an ordinary request failure and forwarded as
     * onDataManagerFail.
     */
    @Override
    public void processUnavailableError() {
        if (callback != null) {
            callback.onDataManagerFail();
        }
    }

    /**
     * Only the page number is reset; excludeProducts, brandedEnabled and the stored callback keep
     * their values.
     */
    public void reset() {
        pagingManager.resetPageNumber();
    }

    /**
     * Implemented by the consumer of menu data; branded results and paged-section results arrive
     * through separate success and failure methods.
     */
    public interface Callback {

        void onBrandedSectionsFailed();

        void onBrandedSectionsSuccess(GetMenuSectionsServiceResult result);

        void onDataManagerFail();

        void onMenuSectionsFailed();

        void onMenuSectionsSuccess(GetMenuSectionsServiceResult result);

    }

}
