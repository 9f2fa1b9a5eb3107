/*
 * Pushes four LiveData string values from RestaurantReviewViewModel into the restaurant image,
 * restaurant name, order information and success-title views of rest_activity_review. Changes are
 * tracked in a bit mask. setViewModel, invalidateAll and the LiveData change callbacks only set
 * bits and request a rebind. executeBindings later copies and clears the mask under the object
 * lock, then updates only the views whose bits are set. Each LiveData is observed under a local
 * field id from 0 to 3, and onFieldChange maps those same ids back to their dirty bits, so the two
 * numberings must stay aligned.
 */
package com.renretix.review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renretix.review.BR;
import com.renretix.review.R;

public class RestActivityReviewBindingImpl extends RestActivityReviewBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 22 of the bindings array; these views are only referenced
        // and are never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_review_layout, 5);
        sViewsWithIds.put(R.id.custom_primary_toolbar, 6);
        sViewsWithIds.put(R.id.linearLayoutParent, 7);
        sViewsWithIds.put(R.id.restaurantConstrainLayout, 8);
        sViewsWithIds.put(R.id.viewSeparator1_review, 9);
        sViewsWithIds.put(R.id.recyclerViewReviewOrder, 10);
        sViewsWithIds.put(R.id.input_text_layout, 11);
        sViewsWithIds.put(R.id.editTextComment, 12);
        sViewsWithIds.put(R.id.textViewRestTotalCount, 13);
        sViewsWithIds.put(R.id.textViewRestCharacterCount, 14);
        sViewsWithIds.put(R.id.frameLayoutButtonContainer, 15);
        sViewsWithIds.put(R.id.buttonSendReview, 16);
        sViewsWithIds.put(R.id.success_layout, 17);
        sViewsWithIds.put(R.id.horizontal_guideline, 18);
        sViewsWithIds.put(R.id.animation_view, 19);
        sViewsWithIds.put(R.id.textViewDescriptionSuccessReviewOrder, 20);
        sViewsWithIds.put(R.id.textViewConditionSuccessReviewOrder, 21);
        sViewsWithIds.put(R.id.buttonViewOrders, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RestActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array and covers slots 0 to 22 used below; mapBindings
        // walks root and fills the array with the views it finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RestActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching LiveData ids 0 to 3 in onFieldChange.
        // Slots 1 to 4 are the views written by executeBindings; the rest come from sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.renretix.baseui.views.PeyaButton) bindings[16]
            , (com.renretix.baseui.views.PeyaButton) bindings[22]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Slots 0 to 4 are located by mapBindings through their view tags, and those tags are
        // reset to null once the references are held.
        this.imageViewRestaurant.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewOrderInformationReview.setTag(null);
        this.textViewRestaurantNameReview.setTag(null);
        this.textViewTitleSuccessReviewOrder.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Sets the initial dirty bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: bit 0x20 is enough because every section mask
                // (0x31, 0x32, 0x34, 0x38) includes it, so all four values are read again on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has been recorded but executeBindings has
     * not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false without touching state. The
     * cast throws ClassCastException if a non-null value of another type is passed for viewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.review.businesslogic.viewmodels.RestaurantReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renretix.review.businesslogic.viewmodels.RestaurantReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every section mask, so setting a new model, or null, reads all four
            // LiveData fields again and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of each updateLiveDataRegistration call: 0
        // logoUrl, 1 orderDate, 2 userName, 3 restaurantName. An unknown id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRestaurantName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelLogoUrl, int fieldId) {
        // Only fieldId BR._all marks the logo bit 0x1; any other id returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x32 section, so an order date change rewrites just
                    // textViewOrderInformationReview.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestaurantName(androidx.lifecycle.LiveData<java.lang.String> ViewModelRestaurantName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The restaurant name bit 0x8 feeds both the name text and the image content
                    // description.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoUrlGetValue = null;
        java.lang.String userNameTextViewTitleSuccessReviewOrderAndroidStringStrReviewOrderSuccessTitleViewModelUserNameGetValue = null;
        com.renretix.review.businesslogic.viewmodels.RestaurantReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderDateGetValue = null;
        java.lang.String viewModelUserNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLogoUrl = null;
        java.lang.String viewModelRestaurantNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRestaurantName = null;

        // 0x3f covers all six bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after an orderDate change only 0x2 is set, and 0x2 & 0x31 is 0, so the logo
            // is neither read again nor reloaded.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.logoUrl
                            viewModelLogoUrl = viewModel.getLogoUrl();
                    }
                    // Runs even when the model is null; registering null under id 0 drops any
                    // observer left on a previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelLogoUrl);


                    // A null LiveData, or one with no value yet, leaves the string null, and the
                    // views below receive null.
                    if (viewModelLogoUrl != null) {
                            // read viewModel.logoUrl.getValue()
                            viewModelLogoUrlGetValue = viewModelLogoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.orderDate
                            viewModelOrderDate = viewModel.getOrderDate();
                    }
                    updateLiveDataRegistration(1, viewModelOrderDate);


                    if (viewModelOrderDate != null) {
                            // read viewModel.orderDate.getValue()
                            viewModelOrderDateGetValue = viewModelOrderDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                            // read viewModel.userName.getValue()
                            viewModelUserNameGetValue = viewModelUserName.getValue();
                    }


                    // The user name is the format argument of str_review_order_success_title,
                    // resolved through the title view's resources; this also runs when the name is
                    // null.
                    userNameTextViewTitleSuccessReviewOrderAndroidStringStrReviewOrderSuccessTitleViewModelUserNameGetValue = textViewTitleSuccessReviewOrder.getResources().getString(R.string.str_review_order_success_title, viewModelUserNameGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                            // read viewModel.restaurantName
                            viewModelRestaurantName = viewModel.getRestaurantName();
                    }
                    updateLiveDataRegistration(3, viewModelRestaurantName);


                    if (viewModelRestaurantName != null) {
                            // read viewModel.restaurantName.getValue()
                            viewModelRestaurantNameGetValue = viewModelRestaurantName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Content description is set only when the build SDK is 4 or later; the same
            // restaurant name string also goes to the name text view.
            if (getBuildSdkInt() >= 4) {
                this.imageViewRestaurant.setContentDescription(viewModelRestaurantNameGetValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRestaurantNameReview, viewModelRestaurantNameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The image is loaded only when the logo bit, the model bit or the initial bit is set,
            // so unrelated changes do not reload it.
            com.renretix.review.view.adapter.BindingAdaptersKt.loadImage(this.imageViewRestaurant, viewModelLogoUrlGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderInformationReview, viewModelOrderDateGetValue);
        }
        // Uses the mask of the section that formatted the title, so the string read here was
        // computed in this same pass.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitleSuccessReviewOrder, userNameTextViewTitleSuccessReviewOrderAndroidStringStrReviewOrderSuccessTitleViewModelUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logoUrl
        flag 1 (0x2L): viewModel.orderDate
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.restaurantName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
