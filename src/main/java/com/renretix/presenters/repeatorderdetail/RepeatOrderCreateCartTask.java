/*
 * Decides what to do with a repeatable order once the user confirms it: either ask for one product
 * to be configured, or set up the checkout state so a cart can be built. execute stores the
 * request values and callback, then subscribes to an Observable whose subscribeActual calls
 * processData at once on the calling thread. A positive needsConfigured count sends the first
 * detail with an invalid option, turned into a prepared MenuProduct, to needConfigureSomeProduct.
 * Otherwise the order's shop becomes the selected shop and createCartSuccess is reported.
 * setDetailInfo writes a configured product back onto its matching order detail.
 */
package com.renretix.presenters.repeatorderdetail;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.shopping.Cart;
import com.renretix.models.models.shopping.RepeatOrderDetail;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatOrderCreateCartTaskCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public class RepeatOrderCreateCartTask extends Task<RepeatOrderCreateCartTask.RequestValues, RepeatOrderCreateCartTaskCallback> {

    /**
     * Resolved through getValue only when buildCart runs, so the repository is looked up on first
     * use rather than at construction.
     */
    private Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);

    /**
     * Relies on the callback field that execute assigns, so it must only run after execute; the
     * success callback receives null rather than a ResponseValue.
     */
    private void buildCart(RepeatableOrder repeatableOrder) {
        checkoutStateRepository.getValue().setSelectedShop(repeatableOrder.getShop());
        callback.createCartSuccess(null);
    }

    /**
     * Mutates each passed option so its selected details equal all its details, then returns a new
     * list holding those same option objects.
     */
    private ArrayList<MenuProductOption> getOptions(List<MenuProductOption> options) {
        for (MenuProductOption currentOption : options) {
            currentOption.setSelectedDetails(currentOption.getDetails());
        }
        return new ArrayList<>(options);
    }

    /**
     * Stops at the first detail with an invalid option, so only one product is offered per run; if
     * no detail has one, no callback fires at all.
     */
    private void lookForNeedConfiguredProduct(RepeatableOrder repeatableOrder, RepeatOrderCreateCartTaskCallback callback) {
        for (RepeatOrderDetail repeatOrderDetail : repeatableOrder.getDetails()) {
            if(repeatOrderDetail.hasInvalidOption()) {
                MenuProduct product = getProduct(repeatOrderDetail);
                callback.needConfigureSomeProduct(product);
                break;
            }
        }
    }

    /**
     * Any count of zero or below falls through to building the cart.
     */
    private void processData(RepeatableOrder repeatableOrder, int needsConfigured, RepeatOrderCreateCartTaskCallback callback) {
        if(needsConfigured>0) {
            lookForNeedConfiguredProduct(repeatableOrder, callback);
        }else{
            buildCart(repeatableOrder);
        }
    }

    private void selectOptions(RepeatOrderDetail orderDetail) {
        for(MenuProductOption option : orderDetail.getOptionGroups()) {
            option.setSelectedAllOptions();
        }
    }

    /**
     * Changes the product object obtained from the detail and returns it; selectOptions runs
     * before getOptions, so every option group is fully selected before it is copied into the
     * product's option list.
     */
    public MenuProduct getProduct(RepeatOrderDetail repeatOrderDetail) {
        MenuProduct product = repeatOrderDetail.getProduct();

        product.setCount(repeatOrderDetail.getQuantity());
        selectOptions(repeatOrderDetail);
        product.setOptions(getOptions(repeatOrderDetail.getOptionGroups()));
        product.setLoaded(false);
        product.setNotes(repeatOrderDetail.getNotes());
        return product;
    }

    /**
     * Updates only the first detail whose product id matches; if either the detail's product or
     * the given product is null, that detail is skipped, and nothing changes when no id matches.
     */
    public void setDetailInfo(RepeatableOrder repeatableOrder, MenuProduct product) {
        for (RepeatOrderDetail repeatOrderDetail : repeatableOrder.getDetails()) {
            if(repeatOrderDetail.getProduct() != null && product != null && repeatOrderDetail.getProduct().getId() == product.getId()) {
                repeatOrderDetail.setProductInfo(product);
                break;
            }
        }
    }

    @Override
    public Disposable execute(final RepeatOrderCreateCartTask.RequestValues values, final RepeatOrderCreateCartTaskCallback callback) {
        requestValues = values;
        this.callback = callback;
        return new Observable() {
            @Override
            protected void subscribeActual(Observer observer) {
                processData(values.order, values.needsConfigured, callback);
            }
        }.subscribe();
    }

    /**
     * execute reads these private fields directly, which the enclosing class is allowed to do.
     */
    public static class RequestValues extends Task.RequestValues {
        private RepeatableOrder order;
        private int needsConfigured;

        public RequestValues(int needsConfigured, RepeatableOrder order) {
            this.needsConfigured = needsConfigured;
            this.order = order;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {

        private Cart cart;
        private String notes;

        public ResponseValue(Cart cart, String notes) {
            this.cart=  cart;
            this.notes = notes;
        }

        public Cart getCart(){return cart;}

        public String getNotes() {
            // Null notes come back as an empty string, so callers never receive null here.
            return notes == null ? "" : notes;
        }
    }
}
