/*
 * Declares the typed binding for the loyalty_subscription_document_activity layout. It exposes a
 * document list RecyclerView, a toolbar and a bindable AlliancesDocumentsViewModel. Callers get an
 * instance through the inflate or bind factories. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. The concrete subclass
 * implements setViewModel, and the list's adapter is taken from the model set there.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.loyalties.viewmodels.AlliancesDocumentsViewModel;

@SuppressWarnings("PMD")
public abstract class LoyaltySubscriptionDocumentActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView alliancesDocumentsList;
    @NonNull
    public final CustomPrimaryToolbar customPrimaryToolbar;

    /**
     * Written only through setViewModel and read by the subclass when bindings execute, so
     * getViewModel returns null until a model has been set.
     */
    @Bindable
    protected AlliancesDocumentsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The two views are
     * the ones it has already pulled out of the inflated layout.
     */
    protected LoyaltySubscriptionDocumentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView alliancesDocumentsList, CustomPrimaryToolbar customPrimaryToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alliancesDocumentsList = alliancesDocumentsList;
        this.customPrimaryToolbar = customPrimaryToolbar;
    }

    public abstract void setViewModel(@Nullable AlliancesDocumentsViewModel viewModel);

    @Nullable
    public AlliancesDocumentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoyaltySubscriptionDocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoyaltySubscriptionDocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static LoyaltySubscriptionDocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding built for it, typed to
        // this class.
        return ViewDataBinding.<LoyaltySubscriptionDocumentActivityBinding>inflateInternal(inflater, R.layout.loyalty_subscription_document_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoyaltySubscriptionDocumentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the returned root has no parent and no
        // parent-derived layout parameters.
        return ViewDataBinding.<LoyaltySubscriptionDocumentActivityBinding>inflateInternal(inflater, R.layout.loyalty_subscription_document_activity, null, false, component);
    }

    public static LoyaltySubscriptionDocumentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public static LoyaltySubscriptionDocumentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is built for view; the cast narrows the result to
        // this type.
        return (LoyaltySubscriptionDocumentActivityBinding)bind(component, view, R.layout.loyalty_subscription_document_activity);
    }
}
