package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_shops_cart.R;

/**
 * Abstract binding wrapper for the Groceries cross-selling component.
 */
public abstract class GroceriesComponentCrossSellingBinding extends ViewDataBinding {

    // ==================== BINDABLE FIELDS ====================

    @NonNull
    public final ConstraintLayout container;   // Root layout

    @NonNull
    public final RecyclerView recyclerView;    // R.id.recycler_view

    @NonNull
    public final TextView title;               // R.id.title


    // ==================== LIFECYCLE ====================

    /**
     * <p>Inflates the given view and prepares the generated view bindings.</p>
     * <p>The provided {@code view} should be the result of having inflated
     * {@code R.layout.groceries_component_cross_selling}.</p>
     *
     * @param _bindingComponent the binding component to use for data binding
     * @param _root             the root view to bind
     * @param _localFieldCount  the number of bindable fields (0 for this layout)
     * @param container the container layout
     * @param recyclerView the cross-selling recycler view
     * @param title the title text view
     */
    protected GroceriesComponentCrossSellingBinding(Object _bindingComponent,
                                                    View _root,
                                                    int _localFieldCount,
                                                    ConstraintLayout container,
                                                    RecyclerView recyclerView,
                                                    TextView title
                                                    ) {
        // The subclass passes 0 because the layout declares no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    // ==================== INFLATE / BIND API ====================

    @NonNull
    public static GroceriesComponentCrossSellingBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the default binding component so global adapters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroceriesComponentCrossSellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // Use attachToRoot false when a RecyclerView or other parent adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroceriesComponentCrossSellingBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot,
                                                                @Nullable Object bindingComponent) {
        // The layout and class must correspond, or the cast fails at runtime.
        return (GroceriesComponentCrossSellingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.groceries_component_cross_selling,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GroceriesComponentCrossSellingBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so root LayoutParams are not generated.
        return (GroceriesComponentCrossSellingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.groceries_component_cross_selling,
                null, false, bindingComponent);
    }

    public static GroceriesComponentCrossSellingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroceriesComponentCrossSellingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of groceries_component_cross_selling. If the view is already
        // bound, the existing binding is returned.
        return (GroceriesComponentCrossSellingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.groceries_component_cross_selling);
    }
}
