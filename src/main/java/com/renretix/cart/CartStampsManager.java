/*
 * Decides which stamp message or dialog the cart view shows for a shop, from the shop's stamp
 * counts and state and the session's stamps flag. start must supply the view before
 * showStampInfoMessage or onCartStampClick, since both write to it.
 */
package com.renretix.cart;

import android.util.Log;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.Shop;
import com.renretix.presenters.CartContract;

public class CartStampsManager {
    private final Session session;
    private CartContract.View cartView;

    public CartStampsManager() {
        this.session = PeyaKoinJavaComponent.get(Session.class);
    }

    private void setUpViewCartStamp(Shop shop, double total) {
        // Reaching the needed count counts as finished, e.g. 5 of 5.
        boolean hasFinishedStamps = shop.getStamps().getHas() >= shop.getStamps().getNeeded();
        boolean shouldShowFree = areStampsAbandoned(shop) || hasFinishedStamps;
        cartView.hideCartStamps();
        if (shouldShowFree) {
            cartView.setUpStampTextAsFreeOrder(shop, total);
        } else {
            cartView.showStampAddedMessage();
        }
    }

    public boolean areStampsAbandoned(Shop shop) {
        return shop.getStamps() != null && shop.getStamps().getState().equals("ABANDONED");
    }

    public void onCartStampClick(Shop shop) {
        // With stamps enabled and present: abandoned shows the free dialog, fewer than needed
        // shows onboarding, and reached shows free; otherwise nothing happens.
        if (session.stampsEnabled() && shop.getStamps() != null && shop.getStamps().getState().equals("ABANDONED")) {
            cartView.showStampFree();
        } else if (session.stampsEnabled() && shop.getStamps() != null && shop.getStamps().getHas() < shop.getStamps().getNeeded()) {
            cartView.showStampOnboard();
        } else if (session.stampsEnabled() && shop.getStamps() != null && shop.getStamps().getHas() >= shop.getStamps().getNeeded()) {
            cartView.showStampFree();
        }
    }

    public void showStampInfoMessage(Shop shop, double totalPrice) {
        // An empty user hash counts as logged out here, and abandoned stamps with a non-positive
        // average only log.
        if (shop.getStamps() != null && session.stampsEnabled() && session.getUserHash() != null && !session.getUserHash().equals("")) {
            if (areStampsAbandoned(shop) && shop.getStamps().getAverage() <= 0) {
                Log.v("Stamps", "Resto abandoned Stamps, and user already consumed it");
            } else {
                setUpViewCartStamp(shop, totalPrice);
            }
        }
    }

    public void start(CartContract.View cartView) {
        this.cartView = cartView;
    }
}
