package com.renretix.groceries_best_seller_sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.groceries_best_seller_sections.R;

/**
 * Binding for component_best_seller_sections: the best sellers swimlane's title, category list and footer.
 */
public abstract class ComponentBestSellerSectionsBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    protected ComponentBestSellerSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView footerTitle, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerTitle = footerTitle;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ComponentBestSellerSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentBestSellerSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the layout and binds it with this binding's own implementation. */
    @NonNull
    public static ComponentBestSellerSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.component_best_seller_sections, root, false);
        if (root != null && attachToRoot) {
            root.addView(view);
        }
        return bind(view, component);
    }

    public static ComponentBestSellerSectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ComponentBestSellerSectionsBinding bind(@NonNull View view, @Nullable Object component) {
        return new ComponentBestSellerSectionsBindingImpl((androidx.databinding.DataBindingComponent) component, view);
    }
}
