/*
 * Binds an order-status bottom sheet layout to an OrderStatusViewModel. The view model's LiveData
 * values become text, data, click listeners and visibility for the header, the progress and
 * timeline views, three SectionInfo views, the chat card and an included online-help binding. Each
 * change is recorded as one bit in mDirtyFlags: 0x1 to 0x800 for the twelve observed local fields,
 * 0x1000 for the viewModel variable and 0x2000 for a full invalidation. requestRebind schedules
 * executeBindings, which takes and clears the bits, re-reads and re-registers only the affected
 * LiveData, and writes only the views whose masks match. Clicks reach the view model through
 * mCallback1 and a cached SectionInfoClickListenerImpl.
 */
package com.renretix.orderstatus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.orderstatus.BR;
import com.renretix.orderstatus.R;

/**
 * Implementing the generated OnClickListener.Listener lets callbacks built with this binding as
 * their listener, such as mCallback1, send clicks back into _internalCallbackOnClick along with
 * their source id.
 */
public class OrderStatusDetailBottomSheetBindingImpl extends OrderStatusDetailBottomSheetBinding implements com.renretix.orderstatus.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array hold included layouts; it is built once for all
     * instances and passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that mapBindings locates by their id; these
     * use slots 17 to 26, after the tagged slots 0 to 16.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 slots of the bindings array, the same count the public constructor
        // passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The LinearLayout in slot 5 contains one included layout,
        // order_status_online_help_layout, whose binding lands in slot 16 and becomes
        // clHelpLayout.
        sIncludes.setIncludes(5, 
            new String[] {"order_status_online_help_layout"},
            new int[] {16},
            new int[] {R.layout.order_status_online_help_layout});
        // Slot numbers here must match the casts in the private constructor; for example, the
        // NestedScrollView is read from slot 20 and the online help button frame from slot 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header_drag, 17);
        sViewsWithIds.put(R.id.line_padding_view, 18);
        sViewsWithIds.put(R.id.separator_line, 19);
        sViewsWithIds.put(R.id.nsc_order_status_detail, 20);
        sViewsWithIds.put(R.id.progress_bar_component, 21);
        sViewsWithIds.put(R.id.rider_component, 22);
        sViewsWithIds.put(R.id.order_detail_component, 23);
        sViewsWithIds.put(R.id.address_action_component, 24);
        sViewsWithIds.put(R.id.cancel_order_component, 25);
        sViewsWithIds.put(R.id.online_help_button_component, 26);
    }
    // views
    @NonNull
    private final android.view.View mboundView8;
    /**
     * mboundView8, mboundView12 and mboundView5 hold the views in slots 8, 12 and 5, which this
     * class updates but which have no field in the superclass. mboundView12's visibility comes
     * from the delivery-or-chat result, and mboundView8's follows the progress-bar flag.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * Parent of the included online-help layout; no expression writes to it, and the constructor
     * only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Cached listener, created on the first pass that has a view model and reused afterwards.
     * Later passes only change the view model it points at, so the three SectionInfo views keep
     * the same instance.
     */
    private com.renretix.orderstatus.databinding.OrderStatusDetailBottomSheetBindingImpl.SectionInfoClickListenerImpl mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x2000 before any binding runs. Bits above 0x2000 exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated view tree once and fills a 27-slot array,
     * indexed by the slot numbers used in sIncludes and sViewsWithIds; the private constructor
     * then casts the entries.
     */
    public OrderStatusDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the superclass, then clears tags, stores
     * the three untyped views, creates the close-button callback and marks everything dirty.
     */
    private OrderStatusDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields, matching ids 0 to 11 in onFieldChange
        // and the bits 0x1 to 0x800. The remaining arguments must follow the superclass
        // constructor's order.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.renretix.orderstatus.databinding.OrderStatusOnlineHelpLayoutBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo) bindings[13]
            , (android.view.View) bindings[19]
            , (com.renretix.baseui.components.views.ShimmerFrameLayout) bindings[15]
            , (com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo) bindings[11]
            , (android.view.View) bindings[1]
            , (com.renretix.orderstatus.view.customviews.orderprogress.OrderProgressView) bindings[6]
            , (com.renretix.orderstatus.view.customviews.ordertimeline.OrderTimeLineView) bindings[7]
            );
        // Tags are cleared only after the superclass has received every slot, because mapBindings
        // relied on them to place each view.
        this.clBottomSheet.setTag(null);
        // Marks clHelpLayout as owned by this binding, so its rebinds run from this binding's
        // executeBindings through executeBindingsOn instead of being scheduled on their own.
        setContainedBinding(this.clHelpLayout);
        this.clTitle.setTag(null);
        this.flChatRiderCard.setTag(null);
        this.ivCloseDown.setTag(null);
        this.lineSeparatorRiderCard.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.secondCell.setTag(null);
        this.shimmerSheetViewLoading.setTag(null);
        this.thirdCell.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDeliveryInfo.setTag(null);
        this.viewDrag.setTag(null);
        this.viewOrderProgressView.setTag(null);
        this.viewOrderTimeLineView.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.renretix.orderstatus.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind is requested only after every field, including
        // mCallback1, has been assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of its included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is part of every mask tested against this
                // binding's own bits, so on its own it re-runs every branch; the assignment also
                // drops the all-ones starting value.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        clHelpLayout.invalidateAll();
        // Schedules executeBindings; several requests made before it runs collapse into a single
        // pass.
        requestRebind();
    }

    /**
     * Reports pending work while any bit is still set, which includes a requested rebind that has
     * not yet run, or while the included binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clHelpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that only know BR ids. viewModel is the only id accepted here;
     * any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited mViewModel field and sets bit 0x1000, which every LiveData
     * mask contains. The next pass then re-reads each LiveData from the new model and moves every
     * observer registration to it. A null model is allowed and drives each value to its null
     * default.
     */
    @Override
    public void setViewModel(@Nullable com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding's own viewModel property learn of the change before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * In data binding, LiveData changes are only observed once a lifecycle owner is set; the same
     * owner is passed to the included binding so that its LiveData are observed too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clHelpLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. localFieldId is the id given to
     * updateLiveDataRegistration, so ids 0 to 11 here must stay in step with the ids used in
     * executeBindings. Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBottomSheetToolbar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderTimeLine((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderTimeLine>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryInfoData((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section>) object, fieldId);
            case 3 :
                return onChangeViewModelChatComponentVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                // Id 4 is the included help binding, not a LiveData. Its bit 0x10 is excluded from
                // 0x3fef and from every view mask, so it only keeps hasPendingBindings true until
                // the next pass clears the flags.
                return onChangeClHelpLayout((com.renretix.orderstatus.databinding.OrderStatusOnlineHelpLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowDeliveryInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressBarComponentVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelBottomSheetTittle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowStepsArrow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSecondCell((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section>) object, fieldId);
            case 10 :
                return onChangeViewModelThirdCell((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section>) object, fieldId);
            case 11 :
                return onChangeViewModelShowChatCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Each onChange method below sets its own bit, from 0x1 here up to 0x800, and only for
     * BR._all, the id that LiveData changes arrive with. Any other field id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeViewModelShowBottomSheetToolbar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowBottomSheetToolbar, int fieldId) {
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against executeBindings reading and clearing it on
            // another thread at the same time.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTimeLine(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderTimeLine> ViewModelOrderTimeLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryInfoData(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> ViewModelDeliveryInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatComponentVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChatComponentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClHelpLayout(com.renretix.orderstatus.databinding.OrderStatusOnlineHelpLayoutBinding ClHelpLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeliveryInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDeliveryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarComponentVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarComponentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomSheetTittle(androidx.lifecycle.LiveData<java.lang.String> ViewModelBottomSheetTittle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStepsArrow(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowStepsArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCell(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> ViewModelSecondCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdCell(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> ViewModelThirdCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChatCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowChatCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. Each block tests the snapshot against a mask of the bits that feed
     * it. For example, 0x3080 runs the title block for a title change (0x80), a new view model
     * (0x1000) or a full invalidation (0x2000), and skips it when only 0x800 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and a skipped block leaves them so. Each view write
        // uses the same mask as the block that computes its value, so these defaults never reach a
        // view through a block that did not run.
        int viewVisibilityViewModelShowChatCardCompatJavaLangBooleanViewVISIBLEViewGONE = 0;
        int viewVisibilityViewModelProgressBarComponentVisibilityCompatJavaLangBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelDeliveryInfoVisibilityCompatJavaLangBoolean = false;
        int viewVisibilityViewModelShowBottomSheetToolbarCompatJavaLangBooleanViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChatComponentVisibility = null;
        java.lang.Boolean viewModelChatComponentVisibility1 = null;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> viewModelSecondCell = null;
        boolean viewModelShowChatCardCompatJavaLangBoolean = false;
        int viewVisibilityViewModelShowBottomSheetToolbarCompatJavaLangBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderTimeLine> viewModelOrderTimeLine = null;
        java.lang.String viewModelBottomSheetTittle = null;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> viewModelDeliveryInfoData = null;
        java.lang.Boolean showBottomSheetToolbarViewModel1 = null;
        int viewVisibilityViewModelDeliveryInfoOrChatComponentViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> viewModelThirdCell = null;
        // Read once, so every block in this pass works on the same view model even if setViewModel
        // is called meanwhile.
        com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
        boolean viewModelShowStepsArrowCompatJavaLangBoolean = false;
        java.lang.Boolean viewModelShowStepsArrow1 = null;
        int viewVisibilityViewModelDeliveryInfoVisibilityCompatJavaLangBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelChatComponentVisibilityCompatJavaLangBoolean = false;
        com.renretix.orderstatus.view.uimodels.OrderTimeLine viewModelOrderTimeLine1 = null;
        com.renretix.orderstatus.databinding.OrderStatusDetailBottomSheetBindingImpl.SectionInfoClickListenerImpl viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener = null;
        com.renretix.orderstatus.view.uimodels.Section viewModelDeliveryInfo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBottomSheetToolbar = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBottomSheetTittle1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeliveryInfoVisibility = null;
        java.lang.Boolean viewModelDeliveryInfoVisibility1 = null;
        boolean showBottomSheetToolbarViewModel2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarComponentVisibility = null;
        java.lang.Boolean viewModelProgressBarComponentVisibility1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowChatCard = null;
        java.lang.Boolean viewModelShowChatCard1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowStepsArrow = null;
        boolean viewModelProgressBarComponentVisibilityCompatJavaLangBoolean = false;
        com.renretix.orderstatus.view.uimodels.Section viewModelSecondCellData = null;
        com.renretix.orderstatus.view.uimodels.Section viewModelThirdCellData2 = null;

        // 0x3fef covers every field bit except 0x10, the help-layout bit, plus 0x1000 and 0x2000.
        // A change to the included binding alone therefore skips all the reading here.
        if ((dirtyFlags & 0x3fefL) != 0) {


            // Toolbar flag: true shows the title row and makes the drag view INVISIBLE, which
            // keeps its space. False or null gives the title row GONE and the drag view VISIBLE.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBottomSheetToolbar
                        viewModelShowBottomSheetToolbar = viewModel.getShowBottomSheetToolbar();
                    }
                    // Registers this binding as observer of the current LiveData under id 0,
                    // replacing any earlier registration for that id. With a null view model it
                    // passes null, which drops the observer. Every later block does the same with
                    // its own id.
                    updateLiveDataRegistration(0, viewModelShowBottomSheetToolbar);


                    if (viewModelShowBottomSheetToolbar != null) {
                        // read viewModel.showBottomSheetToolbar.getValue()
                        showBottomSheetToolbarViewModel1 = viewModelShowBottomSheetToolbar.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottomSheetToolbar.getValue())
                    showBottomSheetToolbarViewModel2 = androidx.databinding.ViewDataBinding.safeUnbox(showBottomSheetToolbarViewModel1);
                // The branch bits set here exist only in the local dirtyFlags and record which
                // side of the condition was taken.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(showBottomSheetToolbarViewModel2) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottomSheetToolbar.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewVisibilityViewModelShowBottomSheetToolbarCompatJavaLangBooleanViewINVISIBLEViewVISIBLE = ((showBottomSheetToolbarViewModel2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottomSheetToolbar.getValue()) ? View.VISIBLE : View.GONE
                    viewVisibilityViewModelShowBottomSheetToolbarCompatJavaLangBooleanViewVISIBLEViewGONE = ((showBottomSheetToolbarViewModel2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The timeline value feeds both the progress view and the timeline view.
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderTimeLine
                        viewModelOrderTimeLine = viewModel.getOrderTimeLine();
                    }
                    updateLiveDataRegistration(1, viewModelOrderTimeLine);


                    if (viewModelOrderTimeLine != null) {
                        // read viewModel.orderTimeLine.getValue()
                        viewModelOrderTimeLine1 = viewModelOrderTimeLine.getValue();
                    }
            }

            // The delivery-info Section goes to viewDeliveryInfo.setData; a null value is passed
            // on as it is.
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deliveryInfoData
                        viewModelDeliveryInfoData = viewModel.getDeliveryInfoData();
                    }
                    updateLiveDataRegistration(2, viewModelDeliveryInfoData);


                    if (viewModelDeliveryInfoData != null) {
                        // read viewModel.deliveryInfoData.getValue()
                        viewModelDeliveryInfo = viewModelDeliveryInfoData.getValue();
                    }
            }

            // The mask includes 0x8, the chat-component bit, because the delivery-info flag is the
            // first operand of the delivery-or-chat result below and must be re-read whenever the
            // chat flag changes.
            if ((dirtyFlags & 0x3028L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDeliveryInfo
                        viewModelDeliveryInfoVisibility = viewModel.getShowDeliveryInfo();
                    }
                    updateLiveDataRegistration(5, viewModelDeliveryInfoVisibility);


                    if (viewModelDeliveryInfoVisibility != null) {
                        // read viewModel.showDeliveryInfo.getValue()
                        viewModelDeliveryInfoVisibility1 = viewModelDeliveryInfoVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeliveryInfo.getValue())
                    viewModelDeliveryInfoVisibilityCompatJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeliveryInfoVisibility1);
                // 0x3020 leaves out 0x8, so the delivery-info visibility itself is recomputed only
                // when its own flag, the view model or everything changes.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewModelDeliveryInfoVisibilityCompatJavaLangBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3028L) != 0) {
                    if(viewModelDeliveryInfoVisibilityCompatJavaLangBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            // Bit 0x1000000 records that the delivery flag was false. Only in that
                            // case must the chat-component LiveData be read, and this bit gates
                            // the block that reads it.
                            dirtyFlags |= 0x1000000L;
                    }
                }

                if ((dirtyFlags & 0x3020L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeliveryInfo.getValue()) ? View.VISIBLE : View.GONE
                    viewVisibilityViewModelDeliveryInfoVisibilityCompatJavaLangBooleanViewVISIBLEViewGONE = ((viewModelDeliveryInfoVisibilityCompatJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // The progress flag is inverted: true hides mboundView8, the progress view and the
            // timeline view with GONE, while false or null shows them.
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressBarComponentVisibility
                        viewModelProgressBarComponentVisibility = viewModel.getProgressBarComponentVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelProgressBarComponentVisibility);


                    if (viewModelProgressBarComponentVisibility != null) {
                        // read viewModel.progressBarComponentVisibility.getValue()
                        viewModelProgressBarComponentVisibility1 = viewModelProgressBarComponentVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarComponentVisibility.getValue())
                    viewModelProgressBarComponentVisibilityCompatJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarComponentVisibility1);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelProgressBarComponentVisibilityCompatJavaLangBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressBarComponentVisibility.getValue()) ? View.GONE : View.VISIBLE
                    viewVisibilityViewModelProgressBarComponentVisibilityCompatJavaLangBooleanViewGONEViewVISIBLE = ((viewModelProgressBarComponentVisibilityCompatJavaLangBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The title text, null included, goes to TextViewBindingAdapter.setText further down.
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bottomSheetTittle
                        viewModelBottomSheetTittle1 = viewModel.getBottomSheetTittle();
                    }
                    updateLiveDataRegistration(7, viewModelBottomSheetTittle1);


                    if (viewModelBottomSheetTittle1 != null) {
                        // read viewModel.bottomSheetTittle.getValue()
                        viewModelBottomSheetTittle = viewModelBottomSheetTittle1.getValue();
                    }
            }

            // A null arrow value unboxes to false, so the arrow is hidden.
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showStepsArrow
                        viewModelShowStepsArrow = viewModel.getShowStepsArrow();
                    }
                    updateLiveDataRegistration(8, viewModelShowStepsArrow);


                    if (viewModelShowStepsArrow != null) {
                        // read viewModel.showStepsArrow.getValue()
                        viewModelShowStepsArrow1 = viewModelShowStepsArrow.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStepsArrow.getValue())
                    viewModelShowStepsArrowCompatJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStepsArrow1);
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondCell
                        viewModelSecondCell = viewModel.getSecondCell();
                    }
                    updateLiveDataRegistration(9, viewModelSecondCell);


                    if (viewModelSecondCell != null) {
                        // read viewModel.secondCell.getValue()
                        viewModelSecondCellData = viewModelSecondCell.getValue();
                    }
            }

            // Only 0x3000: the listener depends on which view model is bound, not on any LiveData
            // value.
            if ((dirtyFlags & 0x3000L) != 0) {

                        // setValue returns the cached instance, or null for a null model. This
                        // block is skipped for a null model anyway, so the local stays null and
                        // the three cells get a null listener.
                        if (viewModel != null) {
                            // read viewModel::setOnSectionInfoClick
                            viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener = ((mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener == null) ? (mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener = new com.renretix.orderstatus.databinding.OrderStatusDetailBottomSheetBindingImpl.SectionInfoClickListenerImpl()) : mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener).setValue(viewModel);
                        }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thirdCell
                        viewModelThirdCell = viewModel.getThirdCell();
                    }
                    updateLiveDataRegistration(10, viewModelThirdCell);


                    if (viewModelThirdCell != null) {
                        // read viewModel.thirdCell.getValue()
                        viewModelThirdCellData2 = viewModelThirdCell.getValue();
                    }
            }

            // One visibility value is applied to both the rider chat frame and its separator line.
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showChatCard
                        viewModelShowChatCard = viewModel.getShowChatCard();
                    }
                    updateLiveDataRegistration(11, viewModelShowChatCard);


                    if (viewModelShowChatCard != null) {
                        // read viewModel.showChatCard.getValue()
                        viewModelShowChatCard1 = viewModelShowChatCard.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showChatCard.getValue())
                    viewModelShowChatCardCompatJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowChatCard1);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelShowChatCardCompatJavaLangBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showChatCard.getValue()) ? View.VISIBLE : View.GONE
                    viewVisibilityViewModelShowChatCardCompatJavaLangBooleanViewVISIBLEViewGONE = ((viewModelShowChatCardCompatJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when showDeliveryInfo was false in this pass. When it was true, the
        // chat-component LiveData is not read and its registration under id 3 is left as it was.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chatComponentVisibility
                    viewModelChatComponentVisibility = viewModel.getChatComponentVisibility();
                }
                updateLiveDataRegistration(3, viewModelChatComponentVisibility);


                if (viewModelChatComponentVisibility != null) {
                    // read viewModel.chatComponentVisibility.getValue()
                    viewModelChatComponentVisibility1 = viewModelChatComponentVisibility.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.chatComponentVisibility.getValue())
                viewModelChatComponentVisibilityCompatJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatComponentVisibility1);
        }

        // Combines the two flags as a short-circuit OR. If showDeliveryInfo is true, the result is
        // VISIBLE without reading chatComponentVisibility. If it is false and
        // chatComponentVisibility is true, the result is VISIBLE. If it is false and the chat
        // value is null, null unboxes to false and the result is GONE.
        if ((dirtyFlags & 0x3028L) != 0) {

                    if(viewModelDeliveryInfoVisibilityCompatJavaLangBoolean) {
                        viewModelChatComponentVisibilityCompatJavaLangBoolean = true;
                    }
                if((dirtyFlags & 0x3028L) != 0) {
                    if(viewModelChatComponentVisibilityCompatJavaLangBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeliveryInfoVisibility) || androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatComponentVisibility) ? View.VISIBLE : View.GONE
                    viewVisibilityViewModelDeliveryInfoOrChatComponentViewVISIBLEViewGONE = ((viewModelChatComponentVisibilityCompatJavaLangBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new view model or a full invalidation. The included help binding gets the
        // same model, and the three SectionInfo views share one listener that forwards their
        // actions to setOnSectionInfoClick.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.clHelpLayout.setViewModel(viewModel);
            this.secondCell.setOnSectionInfoClickListener(viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener);
            this.thirdCell.setOnSectionInfoClickListener(viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener);
            this.viewDeliveryInfo.setOnSectionInfoClickListener(viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.clTitle.setVisibility(viewVisibilityViewModelShowBottomSheetToolbarCompatJavaLangBooleanViewVISIBLEViewGONE);
            this.viewDrag.setVisibility(viewVisibilityViewModelShowBottomSheetToolbarCompatJavaLangBooleanViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.flChatRiderCard.setVisibility(viewVisibilityViewModelShowChatCardCompatJavaLangBooleanViewVISIBLEViewGONE);
            this.lineSeparatorRiderCard.setVisibility(viewVisibilityViewModelShowChatCardCompatJavaLangBooleanViewVISIBLEViewGONE);
        }
        // mCallback1 reads mViewModel at click time and depends on no variable, so it is attached
        // only on a full invalidation, such as the one made in the constructor.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivCloseDown.setOnClickListener(mCallback1);
        }
        // mboundView12 shows when either delivery info or the chat component is visible.
        if ((dirtyFlags & 0x3028L) != 0) {

            this.mboundView12.setVisibility(viewVisibilityViewModelDeliveryInfoOrChatComponentViewVISIBLEViewGONE);
        }
        // The same inverted progress visibility goes to all three views, so they hide and show
        // together.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView8.setVisibility(viewVisibilityViewModelProgressBarComponentVisibilityCompatJavaLangBooleanViewGONEViewVISIBLE);
            this.viewOrderProgressView.setVisibility(viewVisibilityViewModelProgressBarComponentVisibilityCompatJavaLangBooleanViewGONEViewVISIBLE);
            this.viewOrderTimeLineView.setVisibility(viewVisibilityViewModelProgressBarComponentVisibilityCompatJavaLangBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.secondCell.setData(viewModelSecondCellData);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.thirdCell.setData(viewModelThirdCellData2);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The adapter leaves the TextView alone when the new text equals the current one, so
            // rebinding an unchanged title does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelBottomSheetTittle);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.viewDeliveryInfo.setVisibility(viewVisibilityViewModelDeliveryInfoVisibilityCompatJavaLangBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.viewDeliveryInfo.setData(viewModelDeliveryInfo);
        }
        // Both views receive the same OrderTimeLine object; a null value is passed to both.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.viewOrderProgressView.setData(viewModelOrderTimeLine1);
            this.viewOrderTimeLineView.setData(viewModelOrderTimeLine1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.viewOrderTimeLineView.showArrow(viewModelShowStepsArrowCompatJavaLangBoolean);
        }
        // Lets the included help binding apply its own pending changes at the end of every pass,
        // after this binding's views and whatever bits were set.
        executeBindingsOn(clHelpLayout);
    }
    // Listener Stub Implementations
    public static class SectionInfoClickListenerImpl implements com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfoClickListener{
        /**
         * The view model that section clicks are forwarded to; a pass that rebinds the view model
         * replaces it.
         */
        private com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value;
        /**
         * Forwards the action from a SectionInfo view to the bound view model. The instance is
         * handed out only while value is non-null, through setValue.
         */
        @Override
        public void onSectionInfoClickListener(com.renretix.orderstatus.view.uimodels.Section.Action action) {
            value.setOnSectionInfoClick(action);
        }

        /**
         * Returns this instance for a non-null model and null otherwise. Callers can pass the
         * result straight to setOnSectionInfoClickListener, which clears the listener when there
         * is no model.
         */
        public SectionInfoClickListenerImpl setValue(com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is read once at click time, so the click acts on whichever model is bound at
        // that moment, and with no model the click does nothing. sourceId is not checked because
        // mCallback1, with id 1, is the only callback this class creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.collapseBottomSheet();
        }
    }

}
