/*
 * Loads one product by id and sorts its options before returning it. onPreExecute stores the id,
 * and setServiceCall builds the Retrofit Call from that id, so it depends on onPreExecute running
 * first. doInBackground fetches through callWS, orders the options, and returns null if anything
 * throws.
 */
package com.renretix.services.pizzapizzamanager;

import android.app.Activity;

import com.renretix.models.models.shopping.product.MenuProductOption;
import com.renretix.models.models.shopping.product.MenuProductOptionDetail;
import com.renretix.models.results.PizzaPizzaProductResult;
import com.renretix.services.core.JSONClient;
import com.renretix.services.core.RenreTixClient;
import com.renretix.services.core.ServiceInfo;

import java.util.Collections;
import java.util.Comparator;

public class PizzaPizzaProductTask extends RenreTixClient<PizzaPizzaProductResult> {

    private Long mProductId = 0L;

    public PizzaPizzaProductTask(Activity activity) {
        super(activity, PizzaPizzaProductResult.class);
    }

    @Override
    protected String getServiceName() {
        // Both the name and the URL are read from the @ServiceInfo annotation on
        // PizzaPizzaProductInterface; that annotation sets no url, so url() returns the
        // annotation's default.
        return PizzaPizzaProductInterface.class.getAnnotation(ServiceInfo.class).name();
    }

    @Override
    protected String getServiceUrl() {
        return PizzaPizzaProductInterface.class.getAnnotation(ServiceInfo.class).url();
    }

    @Override
    protected void onPreExecute(Object[] params) {
        // The first parameter must be a Long: any other type throws ClassCastException, and an
        // empty array throws ArrayIndexOutOfBoundsException.
        mProductId = (Long) params[0];
    }

    @Override
    protected void setServiceCall() {
        PizzaPizzaProductInterface operationsService = retrofit.create(PizzaPizzaProductInterface.class);
        serviceCall = operationsService.getProduct(mProductId);
    }

    @Override
    protected PizzaPizzaProductResult doInBackground(Object... params) {
        PizzaPizzaProductResult res = null;
        try {
            res = super.callWS(params);

            // A null result from callWS makes getOptions throw, and the catch below turns that
            // into a null return.
            if (res.getOptions() != null) {

                // Sorts the options list in place using case-sensitive String order, so Bacon
                // comes before apple; Collections.sort is stable, so options with equal names keep
                // the server's order.
                Collections.sort(res.getOptions(), new Comparator<MenuProductOption>() {
                    @Override
                    public int compare(MenuProductOption lhs, MenuProductOption rhs) {
                        return lhs.getName().compareTo(rhs.getName());
                    }
                });

                for (MenuProductOption productOption : res.getOptions()) {
                    if (productOption.getDetails() != null) {
                        // Integer.compare avoids the overflow a subtraction could cause; indexes
                        // 3, 1, 2 end up as 1, 2, 3.
                        Collections.sort(productOption.getDetails(), new Comparator<MenuProductOptionDetail>() {
                            @Override
                            public int compare(MenuProductOptionDetail lhs, MenuProductOptionDetail rhs) {
                                // Details are ordered by their index (every detail has one).
                                return Integer.compare(lhs.getIndex(), rhs.getIndex());
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            res = null;
        }
        return res;
    }

    /**
     * Behaves like the one-argument constructor but also passes a JSONClient.DialogType to the
     * superclass.
     */
    public PizzaPizzaProductTask(Activity activity, JSONClient.DialogType dialogType) {
        super(activity, dialogType, PizzaPizzaProductResult.class);
    }
}
