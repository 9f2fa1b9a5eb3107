package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.groceries_shops_cart.R;

/**
 * Data-binding wrapper for the dni_validation_component XML.
 * <p>
 * Exposes views defined in the layout through bindable fields and provides
 * inflate/bind helpers for different use cases.
 */
public abstract class DniValidationComponentBinding extends ViewDataBinding {

    // ==================== BINDABLE FIELDS ====================

    @NonNull
    public final LabeledEditText DNIEditText; // R.id.DNIEditText

    @NonNull
    public final PeyaButton confirmButton; // R.id.confirm_button

    @NonNull
    public final LabeledEditText dateEditText; // R.id.dateEditText

    @NonNull
    public final PeyaButton leaveButton; // R.id.leave_button

    @NonNull
    public final LinearLayout parentContainer; // Root layout

    // ==================== LIFECYCLE ====================

    /**
     * <p>Inflates the given view and prepares the generated view bindings.</p>
     *
     * @param _bindingComponent the binding component to use for data binding
     * @param _root             the root view to bind
     * @param _localFieldCount  the number of bindable fields
     * @param DNIEditText the DNIEditText view to bind
     * @param confirmButton the confirmButton view to bind
     * @param dateEditText the dateEditText view to bind
     * @param leaveButton the leaveButton view to bind
     * @param parentContainer the parentContainer view to bind
     */
    protected DniValidationComponentBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            LabeledEditText DNIEditText,
                                            PeyaButton confirmButton,
                                            LabeledEditText dateEditText,
                                            PeyaButton leaveButton,
                                            LinearLayout parentContainer) {
        // No bindable fields exist, so the subclass passes 0 and no change listeners are created.
        super(_bindingComponent, _root, _localFieldCount);
        this.DNIEditText = DNIEditText;
        this.confirmButton = confirmButton;
        this.dateEditText = dateEditText;
        this.leaveButton = leaveButton;
        this.parentContainer = parentContainer;
    }

    // ==================== INFLATE / BIND API ====================

    @NonNull
    public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component so custom binding adapters registered globally still apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Pass attachToRoot false inside adapters or dialogs that add the view themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // The cast depends on the layout mapping to this class. Any mismatch fails at runtime.
        return (DniValidationComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dni_validation_component, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DniValidationComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Inflates without a parent, so root LayoutParams from the XML are dropped until the view
        // is added somewhere.
        return (DniValidationComponentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dni_validation_component,
                null, false, bindingComponent);
    }

    public static DniValidationComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DniValidationComponentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of dni_validation_component. An existing binding tagged on it
        // is returned instead of being rebuilt.
        return (DniValidationComponentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dni_validation_component);
    }
}
