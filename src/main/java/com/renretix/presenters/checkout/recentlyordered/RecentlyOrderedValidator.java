/*
 * Asks the GetRecentlyOrdered use case whether the given shop was ordered from recently and
 * reports the boolean answer through one of two listener callbacks. validate stores the listener
 * in a field and then invokes the use case, and the callback reads that field. If validate is
 * called again before an answer arrives, both answers go to the newer listener.
 */
package com.renretix.presenters.checkout.recentlyordered;

import com.renretix.checkout.services.repositories.GetRecentlyOrdered;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.shopping.Shop;

import kotlin.Lazy;
import kotlin.Unit;

public class RecentlyOrderedValidator {
    public interface RecentlyOrderedListener {
        void didRecentlyOrder();

        void didNotRecentlyOrder();
    }

    private RecentlyOrderedListener recentlyOrderedListener;
    /**
     * A kotlin Lazy, so the use case is looked up on the first getValue call, not when the
     * validator is built.
     */
    private Lazy<GetRecentlyOrdered> getRecentlyOrdered = PeyaKoinJavaComponent.inject(GetRecentlyOrdered.class);

    public void validate(RecentlyOrderedListener recentlyOrderedListener, Shop shop) {
        this.recentlyOrderedListener = recentlyOrderedListener;
        invokeRecentOrder(shop);
    }

    private void invokeRecentOrder(Shop shop) {
        getRecentlyOrdered.getValue().supportLegacyInvoke(shop.getId(), wasRecentlyOrdered -> {
            processRecentOrder(wasRecentlyOrdered);
            // The Kotlin callback type returns Unit, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    private void processRecentOrder(boolean wasRecentlyOrdered) {
        if (wasRecentlyOrdered) {
            recentlyOrderedListener.didRecentlyOrder();
        } else {
            recentlyOrderedListener.didNotRecentlyOrder();
        }
    }
}
