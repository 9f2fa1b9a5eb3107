/*
 * Funnels cart screen events to the analytics handlers, adding the selected shop and reorder flag
 * from the checkout state repository where handlers need them. Most track methods catch any
 * exception and print it, so a tracking failure does not reach the caller; trackGotoCheckout,
 * trackItemDeleted and trackJokerLoaded call through without that guard. The app version name is
 * read once from the package manager at construction and later sent with item removals.
 */
package com.renretix.cart;

import android.content.Context;
import android.content.pm.PackageManager;

import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.checkout.tracking.CheckoutGtmHandler;
import com.renretix.commons.flows.joker.JokerTracking;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.CartLoadedTrackingModel;
import com.renretix.handlers.gtmtracking.gtmhandlers.CartGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.handlers.gtmtracking.gtmhandlers.ProfileGTMHandler;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;

public class CartTrackingWrapper {

    /**
     * Lower-case constants name the kind of cart change passed on to cartUpdated.
     */
    public enum CartUpdateType { modify_product, delete_product, more_quantity, less_quantity }

    private CheckoutStateRepository checkoutStateRepository;
    private final Session session;
    private CartGTMHandler gtmHandler;
    private CartManager cartManager;
    private JokerTracking jokerTracking;

    /**
     * Stays null when the package lookup fails, and is then passed as null to removeFromCart.
     */
    private String appVersion;

    public CartTrackingWrapper(Context context) {
        this.session = PeyaKoinJavaComponent.get(Session.class);
        this.checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
        this.cartManager = PeyaKoinJavaComponent.get(CartManager.class);
        this.jokerTracking = PeyaKoinJavaComponent.get(JokerTracking.class);
        // Unlike the other collaborators, the cart handler is created here rather than fetched
        // from the container.
        this.gtmHandler = new CartGTMHandler();

        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every argument is forwarded unchanged to the cart handler.
     */
    public void trackAddMoreFood(Shop shop, String location, double dealPrice, double standardPrice, double quantity, double total, int showsAvailable) {
        try{
            gtmHandler.trackAddMoreFood(shop, location, dealPrice, standardPrice, quantity, total, showsAvailable);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void trackCameraOpened(Shop shop, MenuProduct product, ProfileGTMHandler.IMAGE_UPLOAD_LOCATION location) {
        try{
            ProfileGTMHandler.getInstance().cameraOpened(shop, product, location);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void trackCartDeleted(boolean showCartDeletedPopup) {
        try{
            ProfileGTMHandler.getInstance().cartDeleted(checkoutStateRepository.getSelectedShop(), checkoutStateRepository.isReorder(), showCartDeletedPopup);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void trackCartLoaded(CartLoadedTrackingModel model) {
        try{
            // The model is filled with the selected shop and reorder flag before sending, so
            // callers need not set them.
            model.setShop(checkoutStateRepository.getSelectedShop());
            model.setRepeatOrder(checkoutStateRepository.isReorder());
            ProfileGTMHandler.getInstance().cartLoaded(cartManager, model);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void trackCartStarted() {
        try{
            ProfileGTMHandler.getInstance().cartStarted(checkoutStateRepository.getSelectedShop(), cartManager, checkoutStateRepository.isReorder());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void trackCartUpdated(CartUpdateType updateType, CartItemData item) {
        try{
            ProfileGTMHandler.getInstance().cartUpdated(session, checkoutStateRepository.getSelectedShop(), checkoutStateRepository.isReorder(), updateType, item);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void trackFwfResult(FwfResult fwfResult) {
        try{
            GenericEventsGTMHandler.getInstance().fwfEvent(fwfResult, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the session passed in, not the field, along with the current cart result.
     */
    public void trackGotoCheckout(Session session, Shop shop) {
        CheckoutGtmHandler.getInstance().checkoutClicked(session, shop, checkoutStateRepository.getCartResult());
    }

    public void trackItemDeleted(Context context, Shop shop, CartItemData item) {
        ProfileGTMHandler.getInstance().removeFromCart(context, session, shop, item, appVersion);
    }

    public void trackJokerLoaded() {
        jokerTracking.sendTierReached();
    }
}
