/*
 * Binds the product configuration screen's root layout to five values (load state, static
 * information, notes, dynamic information and view model) and passes them on to three included
 * child bindings: the app bar, the product detail content and the full-screen error. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits and pushes only the changed values to the children and the views. The load state
 * decides which of the error, loader and content views is visible, and the upsert button's text
 * comes from the dynamic information. Invalidation, pending-binding checks and the lifecycle owner
 * are passed down to all three children, so the whole tree updates together.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.groceries_product_detail.BR;
import com.renretix.groceries_product_detail.R;

public class ActivityGroceriesProductConfigurationBindingImpl extends ActivityGroceriesProductConfigurationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 9 matches the 9 view slots handed to mapBindings. setIncludes on index 1
        // says that the three included layouts sit inside the view in slot 1 (the coordinator) and
        // fill slots 5, 6 and 7 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_groceries_product_detail", "content_groceries_product_detail", "content_full_screen_error"},
            new int[] {5, 6, 7},
            new int[] {R.layout.app_bar_groceries_product_detail, R.layout.content_groceries_product_detail, R.layout.content_full_screen_error});
        // These views get their slots by id rather than by tag: the loader in slot 4 and the
        // progress view in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_loader, 4);
        sViewsWithIds.put(R.id.xxy_progress_view, 8);
    }
    /**
     * The card in slot 2 has no public field of its own. Its visibility is bound to the success
     * state in executeBindings.
     */
    @NonNull
    private final com.renretix.baseui.views.PeyaCard mboundView2;

    public ActivityGroceriesProductConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-entry array indexed by the slot
        // numbers above. The private constructor then casts each entry to its view or child
        // binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroceriesProductConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, one for each included child binding.
        // These are ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.renretix.groceries_product_detail.databinding.AppBarGroceriesProductDetailBinding) bindings[5]
            , (com.renretix.baseui.views.PeyaButton) bindings[3]
            , (com.renretix.groceries_product_detail.databinding.ContentFullScreenErrorBinding) bindings[7]
            , (android.view.View) bindings[4]
            , (com.renretix.groceries_product_detail.databinding.ContentGroceriesProductDetailBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.renretix.groceries_product_detail.view.customviews.xxyprogressbar.XxYProgressView) bindings[8]
            );
        // setContainedBinding makes this binding the container of each child binding. The tags
        // cleared below were only needed while mapBindings located the views.
        setContainedBinding(this.appBarContainer);
        this.buttonUpsertToCart.setTag(null);
        setContainedBinding(this.contentError);
        setContainedBinding(this.contentProductDetailContainer);
        this.coordinatorProductDetailContainer.setTag(null);
        this.mboundView2 = (com.renretix.baseui.views.PeyaCard) bindings[2];
        this.mboundView2.setTag(null);
        this.productDetailContainer.setTag(null);
        // Stores this binding on the root view, so looking the binding up from the root later
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including nulls,
        // to the views and children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which no setter uses. Every mask in executeBindings (0x108,
                // 0x110, 0x120, 0x140, 0x180) includes it, so this one bit makes every block run.
                // Assigning it rather than OR-ing therefore drops no work.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated as well, so that they also redo all of their own bindings, not
        // just the values this class pushes.
        appBarContainer.invalidateAll();
        contentProductDetailContainer.invalidateAll();
        contentError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each child in turn. The first
            // pending one found returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarContainer.hasPendingBindings()) {
            return true;
        }
        if (contentProductDetailContainer.hasPendingBindings()) {
            return true;
        }
        if (contentError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. Any id not declared here returns false, which tells callers
        // this layout has no such variable. A known id with a value of the wrong type fails at the
        // cast.
        if (BR.uiLoadState == variableId) {
            setUiLoadState((com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState) variable);
        }
        else if (BR.staticInformation == variableId) {
            setStaticInformation((com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel) variable);
        }
        else if (BR.notesData == variableId) {
            setNotesData((com.renretix.groceries_product_detail.view.uimodels.NotesUiModel) variable);
        }
        else if (BR.dynamicInformation == variableId) {
            setDynamicInformation((com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiLoadState(@Nullable com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState UiLoadState) {
        // Every setter follows the same steps: store the field, OR in its bit (0x8 to 0x80, as in
        // the flag map below), notify observers of this bindable property, then schedule
        // executeBindings.
        this.mUiLoadState = UiLoadState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.uiLoadState);
        super.requestRebind();
    }
    public void setStaticInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel StaticInformation) {
        this.mStaticInformation = StaticInformation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.staticInformation);
        super.requestRebind();
    }
    public void setNotesData(@Nullable com.renretix.groceries_product_detail.view.uimodels.NotesUiModel NotesData) {
        this.mNotesData = NotesData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.notesData);
        super.requestRebind();
    }
    public void setDynamicInformation(@Nullable com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel DynamicInformation) {
        this.mDynamicInformation = DynamicInformation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dynamicInformation);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarContainer.setLifecycleOwner(lifecycleOwner);
        contentProductDetailContainer.setLifecycleOwner(lifecycleOwner);
        contentError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the error, content and app bar children. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeContentError((com.renretix.groceries_product_detail.databinding.ContentFullScreenErrorBinding) object, fieldId);
            case 1 :
                return onChangeContentProductDetailContainer((com.renretix.groceries_product_detail.databinding.ContentGroceriesProductDetailBinding) object, fieldId);
            case 2 :
                return onChangeAppBarContainer((com.renretix.groceries_product_detail.databinding.AppBarGroceriesProductDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentError(ContentFullScreenErrorBinding ContentError, int fieldId) {
        // Only a change to the whole child (BR._all) sets its bit and returns true. A change to a
        // single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentProductDetailContainer(ContentGroceriesProductDetailBinding ContentProductDetailContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarContainer(AppBarGroceriesProductDetailBinding AppBarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all blocks below work from the same values even
        // if a setter runs meanwhile.
        com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState uiLoadState = mUiLoadState;
        com.renretix.groceries_product_detail.view.uimodels.StaticInformationUiModel staticInformation = mStaticInformation;
        com.renretix.groceries_product_detail.view.uimodels.NotesUiModel notesData = mNotesData;
        java.lang.String dynamicInformationUpsertCartButtonLabel = null;
        com.renretix.groceries_product_detail.view.uimodels.DynamicInformationUiModel dynamicInformation = mDynamicInformation;
        com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel viewModel = mViewModel;
        boolean failed = false;
        boolean success = false;
        boolean loading = false;

        // Mask 0x108 means the load state changed or everything was invalidated. For example, a
        // Loading instance gives loading=true and failed=success=false. If uiLoadState is null,
        // all three flags stay false and the error, loader and content views are all hidden.
        if ((dirtyFlags & 0x108L) != 0) {
                if (uiLoadState != null) {
                    // read uiLoadState.Failed
                    failed = uiLoadState instanceof com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState.Failed;
                    // read uiLoadState.Success
                    success = uiLoadState instanceof com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState.Success;
                    // read uiLoadState.Loading
                    loading = uiLoadState instanceof com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState.Loading;
                }
        }
        // Mask 0x140 means the dynamic information changed or everything was invalidated. When
        // dynamicInformation is null, the label stays null and that null is what the button
        // receives.
        if ((dirtyFlags & 0x140L) != 0) {



                if (dynamicInformation != null) {
                    // read dynamicInformation.upsertCartButtonLabel
                    dynamicInformationUpsertCartButtonLabel = dynamicInformation.getUpsertCartButtonLabel();
                }
        }
        // The same static information object goes to both the app bar child and the content child.
        if ((dirtyFlags & 0x110L) != 0) {

            this.appBarContainer.setStaticInformation(staticInformation);
            this.contentProductDetailContainer.setStaticInformation(staticInformation);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.contentProductDetailContainer.setViewModel(viewModel);
        }
        // A single success flag drives both the content child's root and the card, so these two
        // are always shown or hidden together.
        if ((dirtyFlags & 0x108L) != 0) {

            this.appBarContainer.setUiLoadState(uiLoadState);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.contentError.getRoot(), failed);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.contentLoader, loading);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.contentProductDetailContainer.getRoot(), success);
            com.renretix.groceries_product_detail.view.extensions.BindingAdaptersKt.setVisible(this.mboundView2, success);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.contentProductDetailContainer.setNotesData(notesData);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonUpsertToCart, dynamicInformationUpsertCartButtonLabel);
            this.contentProductDetailContainer.setDynamicInformation(dynamicInformation);
        }
        // Children run their pending bindings right after receiving new values, so they reflect
        // this pass at once.
        executeBindingsOn(appBarContainer);
        executeBindingsOn(contentProductDetailContainer);
        executeBindingsOn(contentError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentError
        flag 1 (0x2L): contentProductDetailContainer
        flag 2 (0x4L): appBarContainer
        flag 3 (0x8L): uiLoadState
        flag 4 (0x10L): staticInformation
        flag 5 (0x20L): notesData
        flag 6 (0x40L): dynamicInformation
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
