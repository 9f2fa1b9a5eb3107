/*
 * Drives the repeat-order detail screen. start() loads the shop by id, and when an order exists it
 * prices delivery to the home address and reads two groceries flags. It then either hands the
 * order to the view's groceries path or builds a cart and renders it through the create-view task.
 * Async results come back through the task callbacks, shipping-cost lambdas and flag callbacks,
 * and all of them update the single view held between start() and dropView(). These steps share
 * the order and its shop, the checkout repository's selected shop and cart, the configured-product
 * counter and two flag booleans.
 */
package com.renretix.presenters.repeatorderdetail;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.adapter.CartItemResultAdapter;
import com.renretix.cart.service.contract.CartCostInfo;
import com.renretix.cart.service.extension.CartExtension;
import com.renretix.cart.service.repository.models.CartItemData;
import com.renretix.cart.service.repository.models.CartItemsResult;
import com.renretix.detail.businesslogic.repository.GetSavedCartRepository;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fwf.businesslogic.config.FwfContextAttributes;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.groceries_and_shops_commons.businesslogic.flags.GroceriesCommonFlags;
import com.renretix.models.apidata.ShippingCostRequest;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.errors.ConnectionError;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.shopping.RepeatOrderDetail;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.results.GetCartResult;
import com.renretix.models.results.ValidateCoordinatesResult;
import com.renretix.presenters.BaseErrorCallback;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatOrderCreateCartTaskCallback;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatOrderCreateViewTaskCallback;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatOrderRestaurantTaskCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.services.restaurantmanager.ShippingCostRepository;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class RepeatOrderDetailPresenter extends BasePresenter implements RepeatOrderDetailContract.Presenter<RepeatOrderDetailContract.View>, BaseErrorCallback, RepeatOrderRestaurantTaskCallback, RepeatOrderCreateViewTaskCallback, RepeatOrderCreateCartTaskCallback {
    /**
     * User-attribute key under which the shop's darkstore value is handed to the flag manager
     * before the flags are fetched.
     */
    private static final String FWF_DMART_PARAM = "isDarkstore";

    /**
     * Count of products still needing configuration: it is set from the create-view task result,
     * drops by one on each modifyCartProduct, and is passed to the create-cart task on checkout.
     */
    private int needsConfigured = 0;
    private RepeatOrderDetailContract.View repeatOrderDetailView;

    private ShippingCostRepository shippingCostRepository;
    private CartManager cartManager;
    private CheckoutStateRepository checkoutStateRepository;
    private CartItemResultAdapter cartItemResultAdapter;
    private LocationDataRepository locationDataRepository;
    private GetSavedCartRepository getSavedCartRepository;
    private RepeatOrderRestaurantTask repeatOrderRestaurantTask;
    private RepeatOrderCreateViewTask repeatOrderCreateViewTask;
    private RepeatOrderCreateCartTask repeatOrderCreateCartTask;
    private TrackingRepeatOrderWrapper trackingRepeatOrderWrapper;
    private FwfExecutor fwfExecutor;
    private FwfManagerInterface fwfManger;

    private boolean fromWidget;
    /**
     * Null means only a shop id is known, and the screen shows the no-detail error once the shop
     * loads; loadCSView and onGroceriesRealStockOrderLoaded replace it with a cart-derived order.
     */
    private RepeatableOrder order;
    private Shop shop;
    /**
     * Stays 0 when no order was restored; it is the order id used to start a cart.
     */
    private long orderId;
    /**
     * Used to load the shop only when order is null.
     */
    private Long shopId;

    /**
     * Both flags stay false until the flag fetch answers, so any read before that takes the
     * non-groceries path.
     */
    private AtomicBoolean groceriesRealStockFlagEnabled = new AtomicBoolean(false);
    private AtomicBoolean groceriesPXProductConfigurationFlagEnabled = new AtomicBoolean(false);


    public RepeatOrderDetailPresenter(Session session,
                                      TaskScheduler taskScheduler,
                                      RepeatOrderCreateViewTask repeatOrderCreateViewTask,
                                      RepeatOrderCreateCartTask repeatOrderCreateCartTask,
                                      TrackingRepeatOrderWrapper trackingRepeatOrderWrapper) {
        super(session, taskScheduler);
        this.shippingCostRepository = PeyaKoinJavaComponent.get(ShippingCostRepository.class);
        this.cartManager = PeyaKoinJavaComponent.get(CartManager.class);
        this.checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
        this.cartItemResultAdapter = PeyaKoinJavaComponent.get(CartItemResultAdapter.class);
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.getSavedCartRepository = PeyaKoinJavaComponent.get(GetSavedCartRepository.class);
        this.fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);
        this.fwfManger = PeyaKoinJavaComponent.get(FwfManagerInterface.class);

        this.repeatOrderRestaurantTask = PeyaKoinJavaComponent.get(RepeatOrderRestaurantTask.class);

        this.repeatOrderCreateViewTask = repeatOrderCreateViewTask;
        this.repeatOrderCreateCartTask = repeatOrderCreateCartTask;
        this.trackingRepeatOrderWrapper = trackingRepeatOrderWrapper;
    }

    @Override
    public RepeatOrderDetailsInstanceWrapper onSaveInstanceState(RepeatOrderDetailsInstanceWrapper repeatOrderDetailsInstanceWrapper) {
        // Writes the current order, shop id, shop and widget origin into the wrapper's bundle, for
        // onCreate to read back.
        return repeatOrderDetailsInstanceWrapper.saveData(order, shopId, shop, fromWidget);
    }

    @Override
    public void onCreate(RepeatOrderDetailsInstanceWrapper repeatOrderDetailsInstanceWrapper) {
        order = repeatOrderDetailsInstanceWrapper.getOrder();
        // orderId is copied only when an order exists; otherwise it keeps its prior value, 0 for a
        // new presenter.
        if (order != null) {
            orderId = order.getId();
        }
        shopId = repeatOrderDetailsInstanceWrapper.getShopId();
        shop = repeatOrderDetailsInstanceWrapper.getShop();
        fromWidget = repeatOrderDetailsInstanceWrapper.getFromWidget();
    }

    @Override
    public void start(RepeatOrderDetailContract.View view) {
        repeatOrderDetailView = view;
        // The view must be stored first, because every later step reports to it.
        executeRestaurantById();
    }

    @Override
    public void dropView() {
        // Clears the tasks added to the scheduler before the view reference is dropped.
        getTaskScheduler().clear();
        repeatOrderDetailView = null;
    }

    @Override
    public void onSuccessRestaurant(RepeatOrderRestaurantTask.ResponseValue responseValue) {
        // Without an order there is nothing to repeat: the loaded shop is kept for
        // goToRestaurantMenu and the view shows the no-detail error.
        if (order == null) {
            shop = responseValue.getShop();
            repeatOrderDetailView.cancelProgressDialog();
            repeatOrderDetailView.showNoDetailError(shop);
        } else {
            // The freshly loaded shop replaces the order's stored one and becomes the checkout's
            // selected shop before delivery is priced.
            order.setShop(responseValue.getShop());
            checkoutStateRepository.setSelectedShop(order.getShop());
            executeRestaurantShippingLocation();
        }
    }

    @Override
    public void onErrorRestaurant() {
        repeatOrderDetailView.cancelProgressDialog();
        repeatOrderDetailView.showErrorDialog();
    }

    @Override
    public void createViewSuccess(RepeatOrderCreateViewTask.ResponseValue responseValue) {
        // Kept so goToCart can pass the remaining count to the create-cart task.
        needsConfigured = responseValue.getNeedsConfigured();
        trackingRepeatOrderWrapper.repeatOrderDetailsLoaded(order, responseValue.getTotal(), needsConfigured,
            locationDataRepository.getCurrency(), fromWidget);
    }

    @Override
    public void createCartSuccess(RepeatOrderCreateCartTask.ResponseValue responseValue) {
        repeatOrderDetailView.cancelProgressDialog();
        trackingRepeatOrderWrapper.repeatOrderDetailsContinue(order);
        repeatOrderDetailView.goToCart(order.getShop());
    }

    @Override
    public void showTotal(double productSubTotal) {
        // The subtotal shown is read asynchronously from the cart manager's cost info and paired
        // with the location's currency.
        cartManager.getCartCostInfo((CartCostInfo cartCostInfo) -> {
            repeatOrderDetailView.showTotal(cartCostInfo.productSubTotal(), locationDataRepository.getCurrency());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void shouldShowNotification(boolean showAsp, boolean showBrands, boolean showConfigured) {
        repeatOrderDetailView.shouldShowNotification(showAsp, showBrands, showConfigured);
    }

    @Override
    public void needConfigureSomeProduct(MenuProduct menuProduct) {
        trackingRepeatOrderWrapper.repeatOrderDetailsConfigure(order);
        repeatOrderDetailView.cancelProgressDialog();
        repeatOrderDetailView.goToProductDetails(getSession(), order.getShop(), menuProduct);
    }

    @Override
    public void processUnavailableError() {
        repeatOrderDetailView.processUnavailableError();
    }

    @Override
    public void goToShopList() {
        repeatOrderDetailView.goToShopList();
    }

    @Override
    public void trackRepeatOrderDetailsCancel() {
        trackingRepeatOrderWrapper.repeatOrderDetailsCancel(order);
    }

    @Override
    public void goToRestaurantMenu() {
        trackingRepeatOrderWrapper.repeatOrderDetailsMenu(order);
        // With no order (the no-detail path), the shop loaded by id is used instead.
        repeatOrderDetailView.goToRestaurantMenu(order != null ? order.getShop() : shop);
    }

    @Override
    public void goToCart() {
        // The progress dialog stays open until createCartSuccess closes it.
        repeatOrderDetailView.showProgressDialog();
        final RepeatOrderCreateCartTask.RequestValues requestValues =
                new RepeatOrderCreateCartTask.RequestValues(needsConfigured, order);
        getTaskScheduler().add(repeatOrderCreateCartTask.execute(requestValues, this));
    }

    @Override
    public void goToProductDetails(RepeatOrderDetail repeatOrderDetail) {
        // Selects the order's shop, so product detail and cart steps use the shop being repeated.
        checkoutStateRepository.setSelectedShop(order.getShop());
        // With the PX configuration flag on, the view opens the groceries configuration screen by
        // shop id and product id; otherwise it opens the classic product detail with the product
        // that the create-cart task resolves from the detail.
        if (groceriesPXProductConfigurationFlagEnabled.get()) {
            repeatOrderDetailView.goToGroceriesPXProductConfiguration(order.getShop().getId(), repeatOrderCreateCartTask.getProduct(repeatOrderDetail).getId());
        } else {
            repeatOrderDetailView.goToProductDetails(getSession(), order.getShop(), repeatOrderCreateCartTask.getProduct(repeatOrderDetail));
        }
    }

    @Override
    public void onGroceriesRealStockOrderLoaded(RepeatableOrder repeatableOrder, boolean needsUpdateRestaurantMenu) {
        // Replaces the order with the one produced by the groceries path. The checkout repository
        // must already hold a cart at this point, because its business type is read directly for
        // the capacity check.
        order = repeatableOrder;
        Shop shop = repeatableOrder.getShop();
        saveCartGuid(shop);
        loadView(needsUpdateRestaurantMenu);
        repeatOrderDetailView.verifyCapacity(shop, checkoutStateRepository.getCartResult().getBusinessType());
    }

    @Override
    public void modifyCartProduct(MenuProduct menuProduct) {
        // Records the configured product on the order through the create-cart task, refreshes the
        // list, and counts one fewer product needing configuration.
        repeatOrderCreateCartTask.setDetailInfo(this.order, menuProduct);
        repeatOrderDetailView.updateAdapterData(order);
        needsConfigured -= 1;
    }

    @Override
    public void showMenuButton() {
        // Showing the menu button also empties the cart.
        repeatOrderDetailView.showMenuButton();
        cartManager.clear();
    }

    @Override
    public void showConfirmButton(int products) {
        repeatOrderDetailView.showConfirmButton(products);
    }

    @Override
    public void shouldShowNote(String note) {
        repeatOrderDetailView.shouldShowNote(note);
    }

    public void clearCart() {
        cartManager.clear();
    }

    private void executeRestaurantById() {
        // The progress dialog opened here is closed later by the error, no-detail or loadView
        // step; the store id is the saved order's shop id, or shopId when there is no order.
        repeatOrderDetailView.showProgressDialog();
        final RepeatableOrder savedOrder = this.order;
        final Long storeId = (savedOrder == null) ? this.shopId : savedOrder.getShop().getId();
        final RepeatOrderRestaurantTask.RequestValues requestValues = new RepeatOrderRestaurantTask.RequestValues(storeId, trackingRepeatOrderWrapper.getIncludePaymentMethods());
        getTaskScheduler().add(repeatOrderRestaurantTask.execute(requestValues, this));
    }

    private void executeRestaurantShippingLocation() {
        final Address homeAddress = locationDataRepository.getHomeAddress();
        // With no saved home address the shipping-cost lookup is skipped and the menu is treated
        // as needing an update.
        if (homeAddress == null) {
            checkFlagsAndRepeatOrder(true);
        } else {
            // The point is "lat,lng", or null when coordinates are missing.
            final ShippingCostRequest shippingCostRequest = new ShippingCostRequest(order.getShop().getId(), getAddressPoint(homeAddress));
            shippingCostRepository.getShippingCost(shippingCostRequest,
                    this::onShippingCostSucceeded,
                    this::onShippingCostFailed);
        }
    }

    private Unit onShippingCostFailed(Throwable throwable) {
        // A shipping-cost failure ends the flow: progress is closed, the error is shown and no
        // cart is started.
        repeatOrderDetailView.cancelProgressDialog();
        repeatOrderDetailView.showErrorDialog();
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }

    private Unit onShippingCostSucceeded(ValidateCoordinatesResult validateCoordinatesResult) {
        // Delivery data is copied into the shop only when the shop delivers to the address; the
        // same deliver value then becomes needsUpdateRestaurantMenu.
        if (validateCoordinatesResult.isDeliver()) {
            setDeliveryShippingToRestaurant(validateCoordinatesResult);
        }

        checkFlagsAndRepeatOrder(validateCoordinatesResult.isDeliver());
        return Unit.INSTANCE;
    }

    private void checkFlagsAndRepeatOrder(boolean needsUpdateRestaurantMenu) {
        String businessType = order.getShop().getBusinessType().getValue();
        boolean isDarkstore = order.getShop().isDarkstore();

        // The business type and darkstore attributes are set before getFeatures, so the flag
        // evaluation can use them.
        fwfManger.setUserAttribute(FwfContextAttributes.ATTR_BUSINESS_TYPE.getValue(), businessType);
        fwfManger.setUserAttribute(FWF_DMART_PARAM, isDarkstore);
        fwfExecutor.getFeatures(builder -> {
            builder.get(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_CONFIGURATION.getFlagName(), false,
                    (FwfResult result) -> {
                        onGroceriesPXProductConfigurationFlagCheck(result.isEnabled());
                        return Unit.INSTANCE;
                    });
            builder.get(GroceriesCommonFlags.AND_GROCERIES_PX_PRODUCT_REAL_STOCK.getFlagName(), false, true,
                    (FwfResult result) -> {
                        onGroceriesRealStockFlagCheck(result.isEnabled());
                        return Unit.INSTANCE;
                    });
            // continueWithRepeatOrder reads the stored real-stock flag, so it is queued in the
            // after block rather than called directly.
            builder.after(() -> {
                continueWithRepeatOrder(needsUpdateRestaurantMenu);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private void onGroceriesPXProductConfigurationFlagCheck(boolean isEnabled) {
        groceriesPXProductConfigurationFlagEnabled.set(isEnabled);
    }

    private void onGroceriesRealStockFlagCheck(boolean isEnabled) {
        groceriesRealStockFlagEnabled.set(isEnabled);
        // The real-stock result is also forwarded to the view.
        repeatOrderDetailView.onGroceriesRealStockFlagCheck(isEnabled);
    }

    private void continueWithRepeatOrder(boolean needsUpdateRestaurantMenu) {
        // With real stock on, the view builds the cart through groceriesCartRepeatOrder; with it
        // off, the presenter builds the cart itself.
        if (groceriesRealStockFlagEnabled.get()) {
            repeatOrderDetailView.groceriesCartRepeatOrder(needsUpdateRestaurantMenu);
        }
        else {
            repeatOrder(needsUpdateRestaurantMenu);
        }
    }

    private void repeatOrder(boolean needsUpdateRestaurantMenu) {
        checkoutStateRepository.setSelectedShop(order.getShop());
        final Shop shop = order.getShop();
        // Passed to startCart as the pickup-only flag.
        final boolean onlyPickupShop = shop.hasDeliveryTypeEnumAsPickUp();

        // If checkout holds no cart, one is started from the order id; an existing cart is
        // rendered as it is.
        if (checkoutStateRepository.getCartResult() == null) {
            // orderId is narrowed to int, so only its low 32 bits are sent; for example, 42L
            // becomes 42.
            cartManager.startCart(null, (int) orderId, null, null, onlyPickupShop,
                    cart -> {
                        // If the started cart has no business type, nothing is rendered and the
                        // progress dialog stays open.
                        if (checkoutStateRepository.getCartResult().getBusinessType() != null) {
                            loadCSView(needsUpdateRestaurantMenu);
                            saveCartGuid(shop);
                            repeatOrderDetailView.verifyCapacity(shop, checkoutStateRepository.getCartResult().getBusinessType());
                        }
                        return Unit.INSTANCE;
                    },
                    (Throwable throwable, ConnectionError connectionError) -> {
                        // On failure, start the cart again with zeroed coordinates
                        final Double defaultLatitude = 0.0;
                        final Double defaultLongitude = 0.0;
                        // The retry passes 0.0 for both coordinates. Its success path renders and
                        // checks capacity but does not save the cart guid, and a second failure
                        // shows the error dialog.
                        cartManager.startCart(null, (int) orderId, defaultLatitude, defaultLongitude, onlyPickupShop,
                                cart -> {
                                    loadCSView(needsUpdateRestaurantMenu);
                                    repeatOrderDetailView.verifyCapacity(shop, checkoutStateRepository.getCartResult().getBusinessType());
                                    return Unit.INSTANCE;
                                },
                                (retryThrowable, retryError) -> {
                                    repeatOrderDetailView.cancelProgressDialog();
                                    repeatOrderDetailView.showErrorDialog();
                                    return Unit.INSTANCE;
                                });
                        return Unit.INSTANCE;
                    });
        } else {
            loadView(needsUpdateRestaurantMenu);
        }
    }

    public void prepareGoToProductDetail(MenuProduct repeatOrderResult) {
        CartItemData cartItemData = null;
        if (checkoutStateRepository.getCartResult() != null && checkoutStateRepository.getCartResult() != null) {
            // Matches cart items to the menu product's id with no early exit, so with duplicates
            // the last match wins; with no cart or no match, null goes to the view.
            for (CartItemsResult item : CartExtension.toNewCartResult(checkoutStateRepository.getCartResult()).getItems()) {
                if (item.getProduct() == repeatOrderResult.getId()) {
                    cartItemData = cartItemResultAdapter.transformToCartDataItem(item);
                }
            }
        }
        repeatOrderDetailView.onGoToProductDetailsReady(cartItemData, repeatOrderResult);
    }

    private Unit loadCSView(boolean needsUpdateRestaurantMenu) {
        GetCartResult oldCart = checkoutStateRepository.getCartResult();

        // The order is rebuilt from the current cart and the selected shop, so the screen reflects
        // the cart rather than the original order.
        order = cartItemResultAdapter.convertToRepeatableOrder(CartExtension.toNewCartResult(oldCart), checkoutStateRepository.getSelectedShop());

        // Unavailable items are removed from the cart only after the order has been rebuilt from
        // it.
        cartManager.removeUnavailableItems(cartItemResultAdapter);

        loadView(needsUpdateRestaurantMenu);
        return Unit.INSTANCE;
    }

    private void saveCartGuid(Shop shop) {
        if (checkoutStateRepository.getCartResult() != null) {
            // Stores the cart guid keyed by the shop id; nothing is saved when no cart exists.
            getSavedCartRepository.legacySaveCart(shop.getId(), checkoutStateRepository.getCartResult().getGuid());
        }
    }

    private void setDeliveryShippingToRestaurant(ValidateCoordinatesResult validateCoordinatesResult) {
        Shop shop = order.getShop();
        // Copies the minimum, fee, time, zone and percentage data from the coordinate validation
        // into the shop, keeps the whole result on it, and reattaches the shop to the order.
        shop.setMinDeliveryAmount(validateCoordinatesResult.getMinDeliveryAmount());
        shop.setShippingAmount(validateCoordinatesResult.getShippingAmount());
        shop.setDeliveryTimeId(validateCoordinatesResult.getDeliveryTimeId());
        shop.setDeliveryZoneId(validateCoordinatesResult.getDeliveryZoneId());
        shop.setShippingAmountIsPerecentage(validateCoordinatesResult.isPercentage());
        shop.setDeliversToCoordinates(validateCoordinatesResult.isDeliver());
        shop.setValidateCoordinatesObject(validateCoordinatesResult);
        order.setShop(shop);
    }

    private void loadView(boolean needsUpdateRestaurantMenu) {
        final RepeatOrderCreateViewTask.RequestValues requestValues = new RepeatOrderCreateViewTask.RequestValues(order, needsUpdateRestaurantMenu);
        // The create-view task reports back through createViewSuccess and the other view-task
        // callbacks, while the view gets the order, currency, login state and real-stock flag at
        // once and progress is closed.
        getTaskScheduler().add(repeatOrderCreateViewTask.execute(requestValues, this));
        repeatOrderDetailView.loadOrderInfo(order, locationDataRepository.getCurrency(), getSession().isLogged(), groceriesRealStockFlagEnabled.get());
        repeatOrderDetailView.cancelProgressDialog();
    }

    private String getAddressPoint(Address address) {
        String point = null;
        // Both coordinates are needed: for example, latitude -34.9 and longitude -56.16 give
        // "-34.9,-56.16", while a missing one gives null.
        if (address.getLatitude() != null && address.getLongitude() != null) {
            point = address.getLatitude() + "," + address.getLongitude();
        }
        return point;
    }
}
