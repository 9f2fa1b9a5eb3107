/*
 * Fetches a restaurant's PizzaPizza menu through MenuPPConnectionManager. It translates the
 * connection's success and failure callbacks into the matching MenuPPRetrieveCallback methods.
 */
package com.renretix.managers;

import com.renretix.models.results.PizzaPizzaMenuResult;
import com.renretix.presenters.BaseErrorCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.pizzapizzamanager.MenuPPConnectionManager;

import io.reactivex.disposables.Disposable;

public class PizzaPizzaMenuManager {
    private MenuPPConnectionManager menuConnectionManager;

    public PizzaPizzaMenuManager(MenuPPConnectionManager menuConnectionManager) {
        this.menuConnectionManager = menuConnectionManager;
    }

    /**
     * Each request gets its own wrapper bound to the given callback, which is also passed to the
     * wrapper's constructor as its BaseErrorCallback.
     */
    private ConnectionCallback<PizzaPizzaMenuResult> getRestaurantMenuCallback(final MenuPPRetrieveCallback callback) {
        return new ConnectionCallbackWrapper<PizzaPizzaMenuResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.menuPPRetrieveDidFail(error);
            }

            @Override
            public void serviceDidSuccess(PizzaPizzaMenuResult result) {
                callback.menuPPRetrieveDidSuccess(result);
            }
        };
    }

    /**
     * Returns the request's Disposable, so the caller can dispose of the request before a result
     * arrives.
     */
    public Disposable invokeMenu(Long restaurantId, MenuPPRetrieveCallback callback) {
        return menuConnectionManager.invokeMenu(restaurantId, getRestaurantMenuCallback(callback));
    }

    /**
     * Callers implement one method per outcome, plus whatever BaseErrorCallback declares.
     */
    public interface MenuPPRetrieveCallback extends BaseErrorCallback {
        void menuPPRetrieveDidFail(ConnectionError error);

        void menuPPRetrieveDidSuccess(PizzaPizzaMenuResult result);
    }
}
