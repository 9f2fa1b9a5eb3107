/*
 * Concrete binding for the auth landing layout that routes the three sign-in buttons to the view
 * model. The constructor maps the view tree into a 7-slot array, hands the slots to the base
 * class, creates one click callback per button and marks the listeners dirty. executeBindings then
 * attaches those callbacks. Clicks arrive in _internalCallbackOnClick with a source id and read
 * mVm at that moment, so a model set later is reached without re-attaching listeners. mDirtyFlags
 * is shared by the setters and the binding pass and is only read or written under this object's
 * lock.
 */
package com.renretix.useraccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.BR;
import com.renretix.useraccount.R;
import com.renretix.useraccount.generated.callback.OnClickListener;
import com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel;

public class ActivityAuthLandingV1BindingImpl extends ActivityAuthLandingV1Binding implements com.renretix.useraccount.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are placed by id into slots 4, 5 and 6; mapBindings fills slots 0 to 3
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.btn_container, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityAuthLandingV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the three buttons and the three views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAuthLandingV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags on these views once mapBindings has placed them; the root's tag is
        // handled separately by setRootTag.
        this.bgImage.setTag(null);
        this.emailBtn.setTag(null);
        this.facebookBtn.setTag(null);
        this.googleBtn.setTag(null);
        setRootTag(root);
        // Source ids select the branch in _internalCallbackOnClick: 1 is Facebook, 2 is Google and
        // 3 is email. The numbers in the field names don't match these ids.
        mCallback7 = new com.renretix.useraccount.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.renretix.useraccount.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.renretix.useraccount.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks are created, because the first binding pass reads them. It
        // also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: only the listener flag 0x2 remains, and it is
                // the only flag executeBindings tests.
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
        // Only BR.vm is recognised; any other id returns false and changes nothing. The cast
        // throws ClassCastException if the object isn't an AuthLandingViewModel.
        if (BR.vm == variableId) {
            setVm((com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 marks the model as changed, but executeBindings has no view update tied to
            // it, because clicks read mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 passed to the base constructor, so no
        // field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running at the same time marks
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x2 is set, which happens at construction or on
        // invalidateAll. For example, a pass with only 0x1 from setVm attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.emailBtn.setOnClickListener(mCallback7);
            this.facebookBtn.setOnClickListener(mCallback5);
            this.googleBtn.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Each branch reads mVm once into a local and does nothing when no model is set,
                // so clicks before setVm are ignored.
                boolean vmJavaLangObjectNull = false;
                com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFacebookClicked();
                }
                break;
            }
            case 2: {
                com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onGoogleClicked();
                }
                break;
            }
            case 3: {
                boolean vmJavaLangObjectNull = false;
                com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEmailClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
