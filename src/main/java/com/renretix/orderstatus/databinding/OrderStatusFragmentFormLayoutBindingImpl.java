/*
 * Binds the views of an order-status screen to an OrderStatusViewModel's LiveData values and click
 * handlers through the Android data binding library. The constructor collects 27 views from the
 * inflated layout, including an included help layout that has its own binding, and passes them to
 * the superclass. Setting the view model, or a change in an observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * and re-observes only the LiveData whose bits are set, and pushes data, visibility and listeners
 * into the views. The included binding is kept in step: invalidation, pending checks, lifecycle
 * owner, view model and execution are all passed on to it.
 */
package com.renretix.orderstatus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.orderstatus.BR;
import com.renretix.orderstatus.R;

/**
 * Uses mViewModel as the only source for every binding expression. All mutable binding state here
 * is mDirtyFlags plus the two lazily created listener objects, so a rebind depends only on those
 * bits and the current view model.
 */
public class OrderStatusFragmentFormLayoutBindingImpl extends OrderStatusFragmentFormLayoutBinding  {

    /**
     * Describes, for mapBindings, which views host included layouts and which array slot each
     * included binding fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the binding array, so
     * mapBindings can still find those views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: index 0 is the root, 1 to 12 are views marked for binding, 13 is the included
        // layout, and 14 to 26 are the plain id lookups below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at index 1 (later passed as layoutContent), and its
        // binding lands in slot 13, which the constructor casts to
        // OrderStatusOnlineHelpLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"order_status_online_help_layout"},
            new int[] {13},
            new int[] {com.renretix.orderstatus.R.layout.order_status_online_help_layout});
        // Each slot given here must match the index the private constructor casts. For example,
        // swipeRefreshLayout goes to slot 15, which is passed on as the SwipeRefreshLayout
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_status_custom_toolbar, 14);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.nestedScroll, 16);
        sViewsWithIds.put(R.id.dismissable_message_component, 17);
        sViewsWithIds.put(R.id.progress_bar_component, 18);
        sViewsWithIds.put(R.id.rider_component, 19);
        sViewsWithIds.put(R.id.line_separator_delivery_info, 20);
        sViewsWithIds.put(R.id.order_detail_component, 21);
        sViewsWithIds.put(R.id.line_separator_payment_info, 22);
        sViewsWithIds.put(R.id.address_action_component, 23);
        sViewsWithIds.put(R.id.line_separator_address_info, 24);
        sViewsWithIds.put(R.id.cancel_order_component, 25);
        sViewsWithIds.put(R.id.online_help_button_component, 26);
    }
    // variables
    private DeliveryCardListenerImpl mViewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener;
    /**
     * Both listener fields are created on the first bind with a non-null view model and then
     * reused, with only their target view model swapped on later rebinds.
     */
    private SectionInfoClickListenerImpl mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener;

    /**
     * Walks root once through mapBindings and fills a 27-entry array by binding marker, id and
     * include. The private constructor then reads the views from that array.
     */
    public OrderStatusFragmentFormLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 given to super is the number of observable local fields, ids 0 to 8, the same ids that
     * onFieldChange switches on. The casts must follow the superclass constructor's parameter
     * order. A wrong index would throw ClassCastException or wire the wrong view.
     */
    private OrderStatusFragmentFormLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[23]
            , (com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo) bindings[12]
            , (android.widget.FrameLayout) bindings[25]
            , (com.renretix.orderstatus.databinding.OrderStatusOnlineHelpLayoutBinding) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.renretix.orderstatus.view.customviews.deliverycard.DeliveryCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[21]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[14]
            , (com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (com.renretix.baseui.views.PeyaMessageBox) bindings[3]
            , (com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfo) bindings[10]
            , (com.renretix.orderstatus.view.customviews.orderprogress.OrderProgressView) bindings[5]
            , (com.renretix.orderstatus.view.customviews.ordertimeline.OrderTimeLineView) bindings[6]
            );
        // Clears the binding marker tags that mapBindings used to locate these views, leaving
        // their tags free once the views are stored in fields.
        this.addressInfo.setTag(null);
        // Registers the included help layout as a child binding. Its changes then arrive at
        // onFieldChange as local field 0.
        setContainedBinding(this.clBottomSheet);
        this.clOrderStatusFormContent.setTag(null);
        this.deliveryCardView.setTag(null);
        this.flChatRiderCard.setTag(null);
        this.ivStepBackground.setTag(null);
        this.layoutContent.setTag(null);
        this.lineSeparatorRiderCard.setTag(null);
        this.lineSeparatorTimeLine.setTag(null);
        this.paymentInfo.setTag(null);
        this.vendorDeliveryMessage.setTag(null);
        this.viewDeliveryInfo.setTag(null);
        this.viewOrderProgressView.setTag(null);
        this.viewOrderTimeLineView.setTag(null);
        // Associates the root view with this binding object so the binding can be looked up from
        // the view.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it schedules the first full
        // bind that touches all of them.
        invalidateAll();
    }

    /**
     * Sets only flag 10 (0x400). Every mask tested in executeBindings (0x602 through 0x700)
     * includes that bit, so the next pass recomputes every expression. The included binding is
     * invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // Flag writes here and the snapshot-and-clear in executeBindings share this instance's
        // lock, so a bit set during a pass is never wiped out unseen.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        clBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or when the included help binding has work
     * of its own. It returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller can tell that the
     * variable doesn't belong to this layout. A non-null object of another type would fail the
     * cast with ClassCastException, while null is accepted and clears the model.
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
     * Flag 9 (0x200) is in every read mask of executeBindings. A new view model therefore re-reads
     * all eight LiveData, moves the observers onto the new instances, and re-points both
     * listeners.
     */
    @Override
    public void setViewModel(@Nullable com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passed on so the included binding observes its LiveData with the same lifecycle owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id used at registration: 0
     * for the contained help binding and 1 to 8 from the updateLiveDataRegistration calls. Each
     * case sets its own dirty bit and returns true to request a rebind, and unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClBottomSheet((com.renretix.orderstatus.databinding.OrderStatusOnlineHelpLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryInfoData((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderTimeLine((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderTimeLine>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderStateData((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderStateData>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDeliveryInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressBarComponentVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondCell((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section>) object, fieldId);
            case 7 :
                return onChangeViewModelThirdCell((androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section>) object, fieldId);
            case 8 :
                return onChangeViewModelShowChatCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts; any narrower field id returns false and leaves the flags
     * untouched. Every handler below keeps the same rule.
     */
    private boolean onChangeClBottomSheet(com.renretix.orderstatus.databinding.OrderStatusOnlineHelpLayoutBinding ClBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new deliveryInfoData value sets 0x2, so the next pass runs only the 0x602 blocks,
     * which refresh the vendorDeliveryMessage text and viewDeliveryInfo's data.
     */
    private boolean onChangeViewModelDeliveryInfoData(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> ViewModelDeliveryInfoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderTimeLine(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderTimeLine> ViewModelOrderTimeLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStateData(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderStateData> ViewModelOrderStateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: showDeliveryInfo emitting sets 0x10. Only the 0x610 blocks then run, and they
     * change nothing except viewDeliveryInfo's visibility.
     */
    private boolean onChangeViewModelShowDeliveryInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDeliveryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: this bit (0x20) alone drives the visibility of four views through the 0x620 blocks.
     */
    private boolean onChangeViewModelProgressBarComponentVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressBarComponentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCell(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> ViewModelSecondCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdCell(androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> ViewModelThirdCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: this bit (0x100) is the one used in the 0x700 mask, which controls the chat card
     * and its separator line.
     */
    private boolean onChangeViewModelShowChatCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowChatCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and resets them under the lock, so a change arriving mid-pass sets fresh
     * bits and leads to another pass. The first group of blocks reads values by mask, and a second
     * group with identical masks applies them, so a value only reaches a view in a pass that
     * computed it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When the view model or a LiveData is null, these
        // defaults are what the views receive, for example null data in setData and null click
        // listeners.
        java.lang.String viewModelDeliveryInfoDescription = null;
        com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderTimeLine> viewModelOrderTimeLine = null;
        java.lang.Boolean viewModelShowDeliveryInfoGetValue = null;
        com.renretix.orderstatus.view.uimodels.Section viewModelThirdCellGetValue = null;
        java.lang.Boolean viewModelShowChatCardGetValue = null;
        com.renretix.orderstatus.view.uimodels.Section viewModelDeliveryInfoGetValue = null;
        SectionInfoClickListenerImpl viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener = null;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> viewModelDeliveryInfoData = null;
        java.lang.String vendorDeliveryMessageText = null;
        com.renretix.orderstatus.view.uimodels.Section viewModelSecondCellGetValue = null;
        DeliveryCardListenerImpl viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = null;
        com.renretix.orderstatus.view.uimodels.OrderStateData viewModelOrderStateDataGetValue = null;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> viewModelSecondCell = null;
        java.lang.String viewModelOrderStateDataOrderInfoDeliveryType = null;
        java.lang.Boolean viewModelProgressBarComponentVisibilityGetValue = null;
        com.renretix.orderstatus.view.uimodels.OrderTimeLine viewModelOrderTimeLineGetValue = null;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.OrderStateData> viewModelOrderStateData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarComponentVisibility = null;
        androidx.lifecycle.LiveData<com.renretix.orderstatus.view.uimodels.Section> viewModelThirdCell = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowChatCard = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDeliveryInfo = null;
        com.renretix.orderstatus.view.uimodels.OrderInfo viewModelOrderStateDataOrderInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryInfoGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarComponentVisibilityGetValue = false;
        boolean viewModelShowChatCardGetValueInt = false;
        int viewModelProgressBarComponentVisibilityViewGONEViewVISIBLE = 0;
        int viewModelShowDeliveryInfoViewVISIBLEViewGONE = 0;
        int viewModelShowChatCardViewVISIBLEViewGONE = 0;

        // 0x7fe covers flags 1 to 10. A pass triggered only by flag 0 (the help layout) skips all
        // reads, because the included binding is executed separately at the end.
        if ((dirtyFlags & 0x7feL) != 0) {


            // 0x602 means deliveryInfoData changed (0x2), the view model was replaced (0x200), or
            // everything was invalidated (0x400).
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryInfoData
                        viewModelDeliveryInfoData = viewModel.getDeliveryInfoData();
                    }
                    // Called even when the LiveData is null, so any earlier registration under id
                    // 1 is replaced. Emissions from the registered LiveData come back as
                    // onFieldChange(1, ...).
                    updateLiveDataRegistration(1, viewModelDeliveryInfoData);


                    if (viewModelDeliveryInfoData != null) {
                        // read viewModel.deliveryInfoData.getValue()
                        viewModelDeliveryInfoGetValue = viewModelDeliveryInfoData.getValue();
                    }


                    // Each step of the chain is guarded, so a null view model, LiveData or Section
                    // leaves the description null when it is formatted into the string resource.
                    if (viewModelDeliveryInfoGetValue != null) {
                        // read viewModel.deliveryInfoData.getValue().getDescription()
                        viewModelDeliveryInfoDescription = viewModelDeliveryInfoGetValue.getDescription();
                    }


                    // read getString(R.string.order_status_vd_message_box, viewModel.deliveryInfoData.getValue().getDescription())
                    vendorDeliveryMessageText = vendorDeliveryMessage.getResources().getString(R.string.order_status_vd_message_box, viewModelDeliveryInfoDescription);
            }
            // Only a new view model or a full invalidation rebuilds listeners; LiveData emissions
            // never touch them.
            if ((dirtyFlags & 0x600L) != 0) {

                    // Inside this null check, setValue always returns the listener itself, so the
                    // local is non-null here.
                    if (viewModel != null) {
                        // read viewModel::onDeliveryCardClicked
                        viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = (mViewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener == null) ? (mViewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = new DeliveryCardListenerImpl()) : mViewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener;
                        viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener = viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener.setValue(viewModel);
                    }


                    if (viewModel != null) {
                        // read viewModel::setOnSectionInfoClick
                        viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener = (mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener == null) ? (mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener = new SectionInfoClickListenerImpl()) : mViewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener;
                        viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener = viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener.setValue(viewModel);
                    }
            }
            // secondCell is only read and observed; its Section value is handed unchanged to
            // paymentInfo later.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondCell
                        viewModelSecondCell = viewModel.getSecondCell();
                    }
                    updateLiveDataRegistration(6, viewModelSecondCell);


                    if (viewModelSecondCell != null) {
                        // read viewModel.secondCell.getValue()
                        viewModelSecondCellGetValue = viewModelSecondCell.getValue();
                    }
            }
            // Walks orderStateData, then its OrderInfo, then the delivery type. A null at any step
            // leaves the delivery type null while still passing through whatever state object was
            // read.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderStateData
                        viewModelOrderStateData = viewModel.getOrderStateData();
                    }
                    updateLiveDataRegistration(3, viewModelOrderStateData);


                    if (viewModelOrderStateData != null) {
                        // read viewModel.orderStateData.getValue()
                        viewModelOrderStateDataGetValue = viewModelOrderStateData.getValue();
                    }


                    if (viewModelOrderStateDataGetValue != null) {
                        // read viewModel.orderStateData.getValue().getOrderInfo()
                        viewModelOrderStateDataOrderInfo = viewModelOrderStateDataGetValue.getOrderInfo();
                    }


                    if (viewModelOrderStateDataOrderInfo != null) {
                        // read viewModel.orderStateData.getValue().getOrderInfo().getDeliveryType()
                        viewModelOrderStateDataOrderInfoDeliveryType = viewModelOrderStateDataOrderInfo.getDeliveryType();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTimeLine
                        viewModelOrderTimeLine = viewModel.getOrderTimeLine();
                    }
                    // The same OrderTimeLine value is later given to both the progress view and
                    // the timeline view.
                    updateLiveDataRegistration(2, viewModelOrderTimeLine);


                    if (viewModelOrderTimeLine != null) {
                        // read viewModel.orderTimeLine.getValue()
                        viewModelOrderTimeLineGetValue = viewModelOrderTimeLine.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeliveryInfo
                        viewModelShowDeliveryInfo = viewModel.getShowDeliveryInfo();
                    }
                    updateLiveDataRegistration(4, viewModelShowDeliveryInfo);


                    if (viewModelShowDeliveryInfo != null) {
                        // read viewModel.showDeliveryInfo.getValue()
                        viewModelShowDeliveryInfoGetValue = viewModelShowDeliveryInfo.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. An unset showDeliveryInfo
                    // therefore hides viewDeliveryInfo with GONE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryInfoGetValue = safeUnbox(viewModelShowDeliveryInfoGetValue);
                    if((dirtyFlags & 0x610L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryInfoGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.showDeliveryInfo.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowDeliveryInfoViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryInfoGetValue
                        ? android.view.View.VISIBLE
                        : android.view.View.GONE;
            }
            // The mapping here is inverted compared with the others: true gives GONE, and false or
            // a null value gives VISIBLE.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarComponentVisibility
                        viewModelProgressBarComponentVisibility = viewModel.getProgressBarComponentVisibility();
                    }
                    updateLiveDataRegistration(5, viewModelProgressBarComponentVisibility);


                    if (viewModelProgressBarComponentVisibility != null) {
                        // read viewModel.progressBarComponentVisibility.getValue()
                        viewModelProgressBarComponentVisibilityGetValue = viewModelProgressBarComponentVisibility.getValue();
                    }


                    // Example: a value of true unboxes to true, so the four progress and timeline
                    // views get GONE. A null value unboxes to false, so they get VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarComponentVisibilityGetValue = safeUnbox(viewModelProgressBarComponentVisibilityGetValue);
                    if((dirtyFlags & 0x620L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarComponentVisibilityGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read viewModel.progressBarComponentVisibility.getValue() ? View.GONE : View.VISIBLE
                    viewModelProgressBarComponentVisibilityViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelProgressBarComponentVisibilityGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdCell
                        viewModelThirdCell = viewModel.getThirdCell();
                    }
                    // thirdCell registers under id 7, matching case 7 in onFieldChange.
                    updateLiveDataRegistration(7, viewModelThirdCell);


                    if (viewModelThirdCell != null) {
                        // read viewModel.thirdCell.getValue()
                        viewModelThirdCellGetValue = viewModelThirdCell.getValue();
                    }
            }
            // 0x700 is showChatCard (0x100) together with the view model and full-invalidation
            // bits.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showChatCard
                        viewModelShowChatCard = viewModel.getShowChatCard();
                    }
                    updateLiveDataRegistration(8, viewModelShowChatCard);


                    if (viewModelShowChatCard != null) {
                        // read viewModel.showChatCard.getValue()
                        viewModelShowChatCardGetValue = viewModelShowChatCard.getValue();
                    }


                    // A null value unboxes to false here, so the chat card stays hidden until
                    // showChatCard holds true.
                    viewModelShowChatCardGetValueInt = safeUnbox(viewModelShowChatCardGetValue);
                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelShowChatCardGetValueInt) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.showChatCard.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowChatCardViewVISIBLEViewGONE = viewModelShowChatCardGetValueInt ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // One SectionInfoClickListenerImpl is shared by addressInfo, viewDeliveryInfo and
        // paymentInfo, and one DeliveryCardListenerImpl by deliveryCardView and
        // viewOrderProgressView. With a null view model, all of these receive null, and the help
        // layout gets the same view model.
        if ((dirtyFlags & 0x600L) != 0) {

                this.addressInfo.setOnSectionInfoClickListener(viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener);
                this.clBottomSheet.setViewModel(viewModel);
                this.deliveryCardView.setOnCardClick(viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener);
                this.viewDeliveryInfo.setOnSectionInfoClickListener(viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener);
                this.paymentInfo.setOnSectionInfoClickListener(viewModelSetOnSectionInfoClickComRenretixOrderstatusViewCustomviewsSectioninfoSectionInfoClickListener);
                this.viewOrderProgressView.setOnCardClick(viewModelOnDeliveryCardClickedComRenretixOrderstatusBusinesslogicHandlersDeliverycardDeliveryCardListener);
        }
        // Cells map to sections by position: thirdCell feeds addressInfo, secondCell feeds
        // paymentInfo, and deliveryInfoData feeds viewDeliveryInfo.
        if ((dirtyFlags & 0x680L) != 0) {

                this.addressInfo.setData(viewModelThirdCellGetValue);
        }
        // The setVisibility call on deliveryCardView takes the delivery type String, not a View
        // visibility int. The same string goes to a binding adapter for vendorDeliveryMessage.
        if ((dirtyFlags & 0x608L) != 0) {

                this.deliveryCardView.setOrderState(viewModelOrderStateDataGetValue);
                this.deliveryCardView.setVisibility(viewModelOrderStateDataOrderInfoDeliveryType);
                com.renretix.orderstatus.view.adapter.BindingAdaptersKt.setVisibility(this.vendorDeliveryMessage, viewModelOrderStateDataOrderInfoDeliveryType);
        }
        // The chat card and its separator always share one visibility value.
        if ((dirtyFlags & 0x700L) != 0) {

                this.flChatRiderCard.setVisibility(viewModelShowChatCardViewVISIBLEViewGONE);
                this.lineSeparatorRiderCard.setVisibility(viewModelShowChatCardViewVISIBLEViewGONE);
        }
        // These four views hide and show together from the single progressBarComponentVisibility
        // value.
        if ((dirtyFlags & 0x620L) != 0) {

                this.ivStepBackground.setVisibility(viewModelProgressBarComponentVisibilityViewGONEViewVISIBLE);
                this.lineSeparatorTimeLine.setVisibility(viewModelProgressBarComponentVisibilityViewGONEViewVISIBLE);
                this.viewOrderProgressView.setVisibility(viewModelProgressBarComponentVisibilityViewGONEViewVISIBLE);
                this.viewOrderTimeLineView.setVisibility(viewModelProgressBarComponentVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                this.paymentInfo.setData(viewModelSecondCellGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                this.vendorDeliveryMessage.setMessageText(vendorDeliveryMessageText);
                this.viewDeliveryInfo.setData(viewModelDeliveryInfoGetValue);
        }
        // Runs separately from the 0x602 block, so a visibility change doesn't reset the section's
        // data, and a data change doesn't reset its visibility.
        if ((dirtyFlags & 0x610L) != 0) {

                this.viewDeliveryInfo.setVisibility(viewModelShowDeliveryInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                this.viewOrderProgressView.setData(viewModelOrderTimeLineGetValue);
                this.viewOrderTimeLineView.setData(viewModelOrderTimeLineGetValue);
        }
        // Runs every pass, whatever flags were set, and after the help layout's view model was
        // assigned above.
        executeBindingsOn(clBottomSheet);
    }
    // Listener Stub Implementations
    public static class DeliveryCardListenerImpl implements com.renretix.orderstatus.businesslogic.handlers.deliverycard.DeliveryCardListener{
        /**
         * Holds the view model to call on clicks. It is replaced on each rebind with a non-null
         * view model.
         */
        private com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value;
        /**
         * Passes the url, analytics name and notification flag unchanged to the view model's
         * onDeliveryCardClicked.
         */
        @Override
        public void onCardClick(java.lang.String url, java.lang.String analyticsName, boolean navigateFromNotification) {
            this.value.onDeliveryCardClicked(url,analyticsName,navigateFromNotification);
        }
        /**
         * Returns null for a null model, so the result can go straight to a view as "no listener".
         */
        public DeliveryCardListenerImpl setValue(com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern as DeliveryCardListenerImpl. Section clicks from the three
     * SectionInfo views forward their Section.Action to setOnSectionInfoClick on the stored view
     * model.
     */
    public static class SectionInfoClickListenerImpl implements com.renretix.orderstatus.view.customviews.sectioninfo.SectionInfoClickListener{
        private com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value;
        @Override
        public void onSectionInfoClickListener(com.renretix.orderstatus.view.uimodels.Section.Action action) {
            this.value.setOnSectionInfoClick(action);
        }
        /**
         * Stores the model and returns this, or null when the model is null, so executeBindings
         * can assign the result directly.
         */
        public SectionInfoClickListenerImpl setValue(com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clBottomSheet
        flag 1 (0x2L): viewModel.deliveryInfoData
        flag 2 (0x4L): viewModel.orderTimeLine
        flag 3 (0x8L): viewModel.orderStateData
        flag 4 (0x10L): viewModel.showDeliveryInfo
        flag 5 (0x20L): viewModel.progressBarComponentVisibility
        flag 6 (0x40L): viewModel.secondCell
        flag 7 (0x80L): viewModel.thirdCell
        flag 8 (0x100L): viewModel.showChatCard
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): safeUnbox(viewModel.showDeliveryInfo.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(viewModel.showDeliveryInfo.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): safeUnbox(viewModel.showChatCard.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(viewModel.showChatCard.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(viewModel.progressBarComponentVisibility.getValue()) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): safeUnbox(viewModel.progressBarComponentVisibility.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
