/*
 * Shows a TipConfigurationGenericViewModel's title and subtitle in the generic widget. It tracks
 * no LiveData, so the text changes only when setViewModel or invalidateAll marks the binding
 * dirty. Bit 0 marks a new view model and bit 1 the initial full pass, and both fall under the 0x3
 * mask in executeBindings. mapBindings supplies five slots: the root, title, subtitle and the two
 * id-only views.
 */
package com.renretix.tips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.tips.BR;
import com.renretix.tips.R;

public class TipsGenericWidgetBindingImpl extends TipsGenericWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view and RadioGroup have ids but no expressions, so they are placed after the
        // tagged slots 0–2.
        sViewsWithIds.put(R.id.horizontal_scroll_view, 3);
        sViewsWithIds.put(R.id.toggleGroup, 4);
    }

    public TipsGenericWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipsGenericWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Title sits in slot 1 and subtitle in slot 2, which is why the arguments read bindings[2]
        // before bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            );
        // After mapBindings has located these views by tag, the tags are cleared and the binding
        // is stored on the root.
        this.genericWidgetLayout.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-pass flag; it passes the 0x3 mask, so the first rebind
                // writes both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also passes the 0x3 mask, so replacing the model re-reads both titles on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the same lock the setter uses, so a model set
            // during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        com.renretix.tips.businesslogic.viewmodels.TipConfigurationGenericViewModel viewModel = mViewModel;
        java.lang.String viewModelCheckoutWidgetSubTitle = null;
        java.lang.String viewModelCheckoutWidgetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so clearing the model blanks the title
                // and subtitle instead of leaving the old text.
                if (viewModel != null) {
                    // read viewModel.getCheckoutWidgetSubTitle()
                    viewModelCheckoutWidgetSubTitle = viewModel.getCheckoutWidgetSubTitle();
                    // read viewModel.getCheckoutWidgetTitle()
                    viewModelCheckoutWidgetTitle = viewModel.getCheckoutWidgetTitle();
                }
        }
        // This uses the same 0x3 mask as the reads above, so the views are written only when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitle, viewModelCheckoutWidgetSubTitle);
            TextViewBindingAdapter.setText(this.title, viewModelCheckoutWidgetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
