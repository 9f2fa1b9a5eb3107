/*
 * Fetches one restaurant's menu. The stored ConnectionManager creates a PizzaPizzaInterface proxy,
 * getMenu builds the Observable for the restaurant id, and executeService runs it with the
 * caller's callback and returns the Disposable.
 */
package com.renretix.services.pizzapizzamanager;

import com.renretix.models.results.PizzaPizzaMenuResult;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class MenuPPConnectionManager {
    private ConnectionManager<PizzaPizzaMenuResult, PizzaPizzaInterface> connectionManager;

    public MenuPPConnectionManager(ConnectionManager<PizzaPizzaMenuResult, PizzaPizzaInterface> connectionManager) {
        this.connectionManager = connectionManager;
    }

    /**
     * restaurantId goes into the URL path, so 7 requests
     * integration/queHambre/menuForRestaurant/7.
     */
    public Disposable invokeMenu(Long restaurantId, ConnectionCallback<PizzaPizzaMenuResult> connectionCallback) {
        PizzaPizzaInterface pizzaPizzaMenuInterface = connectionManager.createRequest(PizzaPizzaInterface.class);
        Observable<PizzaPizzaMenuResult> callService = pizzaPizzaMenuInterface.getMenu(restaurantId);
        return connectionManager.executeService(callService, connectionCallback);
    }
}
