/*
 * Turns menu-section and best-seller lookups into running requests, using one ConnectionManager
 * for each. Each public method builds a Retrofit service proxy through createRequest and calls the
 * endpoint to get an Observable. It then passes that Observable, with the caller's
 * ConnectionCallback, to executeService and returns the resulting Disposable. The two paths share
 * no state other than the managers injected through the constructor.
 */
package com.renretix.shopdetail.api;

import com.renretix.models.results.GetMenuSectionsServiceResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;
import com.renretix.shopdetail.api.bestsellers.MenuBestSellersResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ShopMenuConnectionManager {

    /**
     * Typed to the menu-section result and MenuServiceInterface; only getMenuObservable and
     * getMenuPaginated use it.
     */
    private ConnectionManager<GetMenuSectionsServiceResult, MenuServiceInterface> menuConnectionManager;
    /**
     * Typed to the best-seller result and BestSellerServiceInterface; only the best-seller methods
     * use it.
     */
    private ConnectionManager<MenuBestSellersResult, BestSellerServiceInterface> bestSellersConnectionManager;

    public ShopMenuConnectionManager(ConnectionManager<GetMenuSectionsServiceResult, MenuServiceInterface> menuConnectionManager,
                                     ConnectionManager<MenuBestSellersResult, BestSellerServiceInterface> bestSellersConnectionManager) {
        this.menuConnectionManager = menuConnectionManager;
        this.bestSellersConnectionManager = bestSellersConnectionManager;
    }

    /**
     * Retrofit sends nothing until the returned Observable is subscribed, so this only prepares
     * the request.
     */
    private Observable<MenuBestSellersResult> getBestSellersObservable(long restaurantId, int max) {
        BestSellerServiceInterface bestSellerService = this.bestSellersConnectionManager.createRequest(BestSellerServiceInterface.class);
        return bestSellerService.getBestSellers(restaurantId, max);
    }

    /**
     * A new service proxy is requested on every call; none is kept between calls. The arguments
     * are forwarded in the interface's parameter order.
     */
    private Observable<GetMenuSectionsServiceResult> getMenuObservable(Long menuId, Long partnerId, int offset, int max, int maxProducts, Boolean branded, boolean excludeProducts) {
        MenuServiceInterface menuService = this.menuConnectionManager.createRequest(MenuServiceInterface.class);
        return menuService.getMenuSectionsPaginated(menuId, partnerId, offset, max, maxProducts, branded, excludeProducts);
    }

    public Disposable getBestSellers(long restaurantId, int max, ConnectionCallback<MenuBestSellersResult> callback) {
        Observable<MenuBestSellersResult> getBestSellersObservable = getBestSellersObservable(restaurantId, max);
        return bestSellersConnectionManager.executeService(getBestSellersObservable, callback);
    }

    /**
     * GetSectionsPaginatedTask calls this with max already set to 10000 when it was 0. No
     * defaulting happens here, so a direct caller passing 0 sends max=0.
     */
    public Disposable getMenuPaginated(Long menuId, Long partnerId, int offset, int max, int maxProducts, Boolean branded, boolean excludeProducts, ConnectionCallback<GetMenuSectionsServiceResult> callback) {
        Observable<GetMenuSectionsServiceResult> menuSectionsServiceResultObservable = getMenuObservable(menuId, partnerId, offset, max, maxProducts, branded, excludeProducts);
        return menuConnectionManager.executeService(menuSectionsServiceResultObservable, callback);
    }
}
