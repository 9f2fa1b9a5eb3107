package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_shops_cart.R;

/**
 * Abstract binding wrapper for the Groceries cart shimmer row.
 */
public abstract class CartListRowShimmerBinding extends ViewDataBinding {

    // ==================== BINDABLE FIELDS ====================

    @NonNull
    public final LinearLayout pairProductShimmerContainer; // Root layout

    @NonNull
    public final LinearLayout prices;                      // R.id.prices

    // ==================== LIFECYCLE ====================

    /**
     * <p>Inflates the given view and prepares the generated view bindings.</p>
     *
     * @param _bindingComponent the binding component to use for data binding
     * @param _root             the root view to bind
     * @param _localFieldCount  the number of bindable fields (may be 0 for shimmer)
     * @param pairProductShimmerContainer the pair product shimmer container
     * @param prices the prices container
     */
    protected CartListRowShimmerBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        LinearLayout pairProductShimmerContainer,
                                        LinearLayout prices) {
        // The local field count is passed straight through. The shimmer subclass supplies 0, so no
        // observable listeners are allocated.
        super(_bindingComponent, _root, _localFieldCount);
        this.pairProductShimmerContainer = pairProductShimmerContainer;
        this.prices = prices;
    }

    // ==================== INFLATE / BIND API ====================

    @NonNull
    public static CartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the process-wide default component, so all
        // non-deprecated entry points share one code path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // A null root with attachToRoot false returns a detached row. This is the usual choice for
        // adapter view holders.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // The layout resource and the cast must agree. Inflating any other layout here fails with
        // a ClassCastException at runtime.
        return (CartListRowShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_list_row_shimmer, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CartListRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so layout params from the XML root are not resolved
        // against any parent.
        return (CartListRowShimmerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_list_row_shimmer,
                null, false, bindingComponent);
    }

    public static CartListRowShimmerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartListRowShimmerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from cart_list_row_shimmer. ViewDataBinding.bind reuses a binding
        // already tagged on the view instead of creating a second one.
        return (CartListRowShimmerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.cart_list_row_shimmer);
    }
}
