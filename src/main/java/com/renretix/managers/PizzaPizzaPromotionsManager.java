/*
 * Fetches PizzaPizza promotions for a restaurant through PromotionsPPConnectionManager and
 * forwards the outcome to a PromotionsPPRetrieveCallback. Successful results are tagged with the
 * restaurant id that was requested.
 */
package com.renretix.managers;

import com.renretix.presenters.BaseErrorCallback;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.pizzapizzamanager.PizzaPizzaPromotionResult;
import com.renretix.services.pizzapizzamanager.PromotionsPPConnectionManager;

import io.reactivex.disposables.Disposable;

public class PizzaPizzaPromotionsManager {
    private PromotionsPPConnectionManager promotionsConnectionManager;

    public PizzaPizzaPromotionsManager(PromotionsPPConnectionManager promotionsConnectionManager) {
        this.promotionsConnectionManager = promotionsConnectionManager;
    }

    /**
     * restaurantId is captured by the anonymous wrapper, so the success callback can report which
     * restaurant the result belongs to; the failure callback gets only the error.
     */
    private ConnectionCallback<PizzaPizzaPromotionResult> getRestaurantPromotionsCallback(final Long restaurantId, final PromotionsPPRetrieveCallback callback) {
        return new ConnectionCallbackWrapper<PizzaPizzaPromotionResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError error) {
                callback.promotionsPPRetrieveDidFail(error);
            }

            @Override
            public void serviceDidSuccess(PizzaPizzaPromotionResult result) {
                callback.promotionsPPRetrieveDidSuccess(restaurantId, result);
            }
        };
    }

    /**
     * The same id goes to the service and to the wrapper, so the reported id always matches the
     * request. The returned Disposable lets the caller dispose of the request.
     */
    public Disposable invokePromotions(Long restaurantId, PromotionsPPRetrieveCallback callback) {
        return promotionsConnectionManager.getPromotions(restaurantId, getRestaurantPromotionsCallback(restaurantId, callback));
    }
    /**
     * Success carries the requested restaurant id; failure does not, so a failed request cannot be
     * matched to an id from this callback alone.
     */
    public interface PromotionsPPRetrieveCallback  extends BaseErrorCallback {
        void promotionsPPRetrieveDidFail(ConnectionError error);

        void promotionsPPRetrieveDidSuccess(Long restaurantId, PizzaPizzaPromotionResult result);
    }
}
