/*
 * Binds the order-status bottom sheet to OrderStatusViewModel: two LiveData values drive the
 * progress bar's visibility and the delivery card's order state. The model's click handlers are
 * wrapped in listener adapters and given to the delivery card, and a click on cardView calls
 * onCloseClicked. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of the bits, re-reads only the expressions those
 * bits touch, and pushes the results to the views. The nested bottom-sheet binding shares the
 * lifecycle owner, invalidation and pending state with this one and is flushed at the end of every
 * pass.
 */
package com.renretix.orderstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.BR;
import com.renretix.orderstatus.R;

public class OrderStatusFragmentSheetLayoutBindingImpl extends OrderStatusFragmentSheetLayoutBinding implements com.renretix.orderstatus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 binding slots; the include sits under the root (index 0) and its binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"order_status_detail_bottom_sheet"},
            new int[] {4},
            new int[] {com.renretix.orderstatus.R.layout.order_status_detail_bottom_sheet});
        // Maps id'd views to slots 5 to 9; slots 0 to 3 are the tagged views that executeBindings
        // writes to, and slot 4 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_sheet_map_container, 5);
        sViewsWithIds.put(R.id.fl_order_status_map_fragment, 6);
        sViewsWithIds.put(R.id.ic_close, 7);
        sViewsWithIds.put(R.id.cl_tracking_issue_note, 8);
        sViewsWithIds.put(R.id.online_help_button_component, 9);
    }
    /**
     * Attached only to cardView and built once in the constructor; it routes clicks back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Cached adapter, created on the first pass that has a model and then repointed at the current
     * model on each later pass.
     */
    private DeliveryCardListenerImpl mViewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener;
    private ShareLocationCardListenerImpl mViewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener;

    public OrderStatusFragmentSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in total: four tagged views, one include and five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderStatusFragmentSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, one for each case in onFieldChange: showLoadingView (0),
        // clBottomSheet (1) and orderStateData (2).
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.renretix.orderstatus.databinding.OrderStatusDetailBottomSheetBinding) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.renretix.baseui.views.PeyaMessageBox) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (com.renretix.orderstatus.view.customviews.deliverycard.DeliveryCardView) bindings[3]
            );
        this.cardView.setTag(null);
        // Registers the child binding so that its changes and pending state are seen by this one.
        setContainedBinding(this.clBottomSheet);
        this.clSheetMainContainer.setTag(null);
        this.progressOrderStatus.setTag(null);
        this.viewDeliveryCard.setTag(null);
        setRootTag(root);
        // Source id 1 is passed in, but _internalCallbackOnClick ignores the id, so every click
        // through this listener is treated the same way.
        mCallback6 = new com.renretix.orderstatus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 loading LiveData changed, 0x2 child binding changed, 0x4
                // order-state LiveData changed, 0x8 model replaced, 0x10 full refresh. Only 0x10
                // reattaches the cardView click listener.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a single executePendingBindings refreshes both layouts.
        clBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because the child is flushed only through this
        // binding's executeBindings.
        if (clBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell
        // that the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every mask in executeBindings except the one for the click
            // listener, so replacing the model re-reads both LiveData values and both card
            // listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anyone observing this binding's viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers start and stop with the same
        // lifecycle as this binding's.
        clBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is registered only with the Boolean LiveData in
                // executeBindings.
                return onChangeViewModelShowLoadingView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeClBottomSheet((com.renretix.orderstatus.databinding.OrderStatusDetailBottomSheetBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOrderStateData((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderStateData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClBottomSheet(com.renretix.orderstatus.databinding.OrderStatusDetailBottomSheetBinding ClBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is not part of any mask in executeBindings, so a child change leads
                    // only to the final executeBindingsOn call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStateData(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderStateData> ViewModelOrderStateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls inside masks 0x1d and 0x1c, so a new order state re-reads and
                    // sets only the delivery card's state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means a change that arrives while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a LiveData is null: loading counts as false and
        // becomes GONE, the listeners stay null and the order state stays null.
        java.lang.Boolean viewModelShowLoadingViewGetValue = false;
        DeliveryCardListenerImpl viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = null;
        int viewModelShowLoadingViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderStateData> viewModelOrderStateData = null;
        ShareLocationCardListenerImpl viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener = null;
        com.renretix.orderstatus.view.uimodels.OrderStateData viewModelOrderStateDataGetValue = null;
        com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingView = null;

        // 0x1d combines 0x1, 0x4, 0x8 and 0x10, so a pass caused only by the child's 0x2 skips
        // every read here.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: setViewModel sets 0x8, and 0x8 & 0x19 = 0x8, so the loading LiveData is
            // read again from the new model.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingView
                    viewModelShowLoadingView = viewModel.getShowLoadingView();
                }
                // Moves the slot-0 observer to the current LiveData instance; a null value leaves
                // the slot without an observer.
                updateLiveDataRegistration(0, viewModelShowLoadingView);


                // After this read, safeUnbox turns a null Boolean into false, so a LiveData with
                // no value yet leaves the progress bar GONE.
                if (viewModelShowLoadingView != null) {
                    // read viewModel.showLoadingView.getValue()
                    viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue())
                viewModelShowLoadingViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowLoadingViewGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowLoadingViewViewVISIBLEViewGONE = ((viewModelShowLoadingViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                // 0x18 means model replaced or full refresh; the listeners depend only on which
                // model is set, not on any LiveData value.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read (viewModel::onDeliveryCardClicked)
                            viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = mViewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener;
                            viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener = mViewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener;


                            if (viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener == null) {
                            viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = new DeliveryCardListenerImpl();
                            mViewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener;
                        }
                        // setValue returns the adapter itself because the model is non-null here;
                        // with a null model the card would receive a null listener.
                        viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener.setValue(viewModel);


                            // read (viewModel::onShareIconClicked)
                            if (viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener == null) {
                            viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener = new ShareLocationCardListenerImpl();
                            mViewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener = viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener;
                        }
                        viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener = viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener.setValue(viewModel);

                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getOrderStateData()
                            viewModelOrderStateData = viewModel.getOrderStateData();
                        }
                        // Same registration rule as slot 0: the observer follows whichever
                        // order-state LiveData the current model returns.
                        updateLiveDataRegistration(2, viewModelOrderStateData);


                        if (viewModelOrderStateData != null) {
                            // read viewModel.getOrderStateData().getValue()
                            viewModelOrderStateDataGetValue = viewModelOrderStateData.getValue();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh (0x10), because mCallback6 never changes after
            // construction.
            this.cardView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The child's own views are updated later in this pass, by executeBindingsOn.
            this.clBottomSheet.setViewModel(viewModel);
            this.viewDeliveryCard.setOnCardClick(viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener);
            this.viewDeliveryCard.setOnShareCardClick(viewModelOnShareIconClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardShareLocationCardListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: loading true gives View.VISIBLE; false, or no value yet, gives View.GONE.
            this.progressOrderStatus.setVisibility(viewModelShowLoadingViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when there is no model or the LiveData has not emitted a value yet.
            this.viewDeliveryCard.setOrderState(viewModelOrderStateDataGetValue);
        }
        // The child is flushed last, so it sees the model set just above within the same pass.
        executeBindingsOn(clBottomSheet);
    }
    /**
     * Forwards card clicks to the view model's onDeliveryCardClicked, keeping whichever model
     * setValue last stored.
     */
    public static class DeliveryCardListenerImpl implements com.renretix.orderstatus.businesslogic.handlers.deliverycard.DeliveryCardListener {
        private com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value;
        @Override
        public void onCardClick(java.lang.String s, java.lang.String s1, boolean b) {
            value.onDeliveryCardClicked(s, s1, b);
        }

        public DeliveryCardListenerImpl setValue(com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value) {
            this.value = value;
            // Returning null for a null model means the card gets no listener rather than one with
            // no model behind it.
            return value == null ? null : this;
        }
    }
    public static class ShareLocationCardListenerImpl implements com.renretix.orderstatus.businesslogic.handlers.deliverycard.ShareLocationCardListener {
        private com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value;
        @Override
        public void onCardClick(com.renretix.commons.properties.AppProperties properties) {
            value.onShareIconClicked(properties);
        }

        /**
         * Same contract as the delivery-card adapter: it returns this for a model and null
         * otherwise.
         */
        public ShareLocationCardListenerImpl setValue(com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a later setViewModel takes effect without replacing
        // the listener.
        com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Called only when a model is set; with no model the click does nothing.
            viewModel.onCloseClicked();
        }
    }
    /**
     * Every bit is set at creation, and the constructor's invalidateAll then replaces this with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
