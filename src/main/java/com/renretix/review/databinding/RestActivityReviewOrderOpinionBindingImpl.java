/*
 * Fills the review-order-opinion screen from a ReviewOpinionViewModel. It copies restaurant, user,
 * score, date and comment values from ten LiveData fields into the views, and shows or hides the
 * review, error and comment views. Pending work is kept as bits in mDirtyFlags: invalidateAll,
 * setViewModel and each onChange handler set bits, and executeBindings takes and clears them under
 * the object lock. It then re-reads, re-registers and writes out only the groups whose bit is set.
 * Local field ids 0 to 9 appear in three places: the switch in onFieldChange, the calls to
 * updateLiveDataRegistration and the bit masks in executeBindings. Those three must stay in step
 * when a field is added or removed.
 */
package com.renretix.review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.review.BR;
import com.renretix.review.R;

public class RestActivityReviewOrderOpinionBindingImpl extends RestActivityReviewOrderOpinionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 14, 15 and 16
        // are the ones the private constructor casts to the toolbar and the two separator views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_primary_toolbar_review, 14);
        sViewsWithIds.put(R.id.viewSeparator1_review, 15);
        sViewsWithIds.put(R.id.viewSeparator_review, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    // bits 0-9: view model LiveData fields, bit 10: viewModel, bit 11: full rebind
    private long mDirtyFlags = -1L;

    public RestActivityReviewOrderOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 covers slots 0 to 16, and 16 is the highest slot the private
        // constructor reads. mapBindings fills the array from the view tree under root before the
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RestActivityReviewOrderOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observed fields, matching ids 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[14]
            , (com.renretix.baseui.components.views.error.CustomErrorView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.renretix.baseui.components.views.imageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Each view that receives a value or a visibility change has its tag cleared once
        // mapBindings has located it.
        this.coordinatorLayoutReview.setTag(null);
        this.errorView.setTag(null);
        this.imageViewRestaurant.setTag(null);
        this.imageViewUserImageReview.setTag(null);
        // The scroll view is not exposed by the base class. It is held here because
        // executeBindings toggles its visibility from reviewLayoutVisibility.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewOrderInformationReview.setTag(null);
        this.textViewRatingFoodReview.setTag(null);
        this.textViewRatingServiceReview.setTag(null);
        this.textViewRatingVelocityReview.setTag(null);
        this.textViewRestaurantNameReview.setTag(null);
        this.textViewReviewCommentReview.setTag(null);
        this.textViewReviewDateReview.setTag(null);
        this.textViewUserNameReview.setTag(null);
        this.tvRatingViewRatingReview.setTag(null);
        // Stores this binding on the root view so a lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Schedules the first full bind. No view receives a value until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x800 alone is enough. Every group mask in
                // executeBindings includes 0x800, so all ten fields are re-read; for example,
                // 0x800 & 0xc01 is nonzero.
                mDirtyFlags = 0x800L;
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
        // Only the viewModel variable belongs to this layout. Any other id leaves state untouched
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.review.businesslogic.viewmodels.ReviewOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.review.businesslogic.viewmodels.ReviewOpinionViewModel ViewModel) {
        // Bit 0x400 is part of every group mask in executeBindings. Replacing the model therefore
        // re-reads all ten LiveData and moves each registration from the old model's LiveData to
        // the new one's.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's viewModel property before scheduling the rebind
        // that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the id given to
        // updateLiveDataRegistration, so case n sets bit 1 << n; for example, case 5
        // (reviewOpinion) sets 0x20. Ids outside 0 to 9 mark nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeedColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGeneralScoreColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFoodColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelReviewOpinion((androidx.lifecycle.LiveData<com.renretix.review.view.uimodels.ReviewOrderOpinion>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorLayoutVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelServiceColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelUserData((androidx.lifecycle.LiveData<com.renretix.review.view.uimodels.UserData>) object, fieldId);
            case 9 :
                return onChangeViewModelReviewLayoutVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpeedColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpeedColor, int fieldId) {
        // Only BR._all marks the bit. Any other fieldId leaves the flags unchanged and returns
        // false, so no rebind is requested for it.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralScoreColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGeneralScoreColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCommentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFoodColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFoodColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the largest group: the restaurant image, its description and seven text
     * views are all refreshed from one change.
     */
    private boolean onChangeViewModelReviewOpinion(androidx.lifecycle.LiveData<com.renretix.review.view.uimodels.ReviewOrderOpinion> ViewModelReviewOpinion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorLayoutVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelServiceColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes both the user avatar and the user name together.
     */
    private boolean onChangeViewModelUserData(androidx.lifecycle.LiveData<com.renretix.review.view.uimodels.UserData> ViewModelUserData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls the scroll view's visibility through bindVisible.
     */
    private boolean onChangeViewModelReviewLayoutVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReviewLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // written sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. Every getter call below is guarded, so a null model yields null
        // texts, zero colors and false or null visibilities.
        com.renretix.review.businesslogic.viewmodels.ReviewOpinionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpeedColorLiveData = null;
        int viewModelSpeedColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderDate = null;
        java.lang.String viewModelOrderDateGetValueString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGeneralScoreColorLiveData = null;
        java.lang.Integer viewModelGeneralScoreColorGetValue = null;
        int viewModelGeneralScoreColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCommentVisibilityLiveData = null;
        boolean viewModelCommentVisibility = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFoodColorLiveData = null;
        int viewModelFoodColor = 0;
        androidx.lifecycle.LiveData<com.renretix.review.view.uimodels.ReviewOrderOpinion> viewModelReviewOpinion = null;
        com.renretix.review.view.uimodels.ReviewOrderOpinion viewModelReviewOpinionGetValue = null;
        java.lang.String viewModelReviewOpinionGeneralScoreText = null;
        java.lang.String viewModelReviewOpinionScoreFoodText = null;
        java.lang.String viewModelReviewOpinionRestaurantLogo = null;
        java.lang.String viewModelReviewOpinionScoreServiceText = null;
        java.lang.String viewModelReviewOpinionReviewComment = null;
        java.lang.String viewModelReviewOpinionScoreVelocityText = null;
        java.lang.String viewModelReviewOpinionReviewDate = null;
        java.lang.String viewModelReviewOpinionRestaurantName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorLayoutVisibility = null;
        java.lang.Boolean viewModelErrorLayoutVisibilityGetValueBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelServiceColorLiveData = null;
        int viewModelServiceColor = 0;
        androidx.lifecycle.LiveData<com.renretix.review.view.uimodels.UserData> viewModelUserData = null;
        com.renretix.review.view.uimodels.UserData viewModelUserDataGetValue = null;
        java.lang.String viewModelUserDataAvatar = null;
        java.lang.String viewModelUserDataName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReviewLayoutVisibility = null;
        java.lang.Boolean viewModelReviewLayoutVisibilityGetValueBoolean = null;

        // 0xfff covers bits 0 to 11. With none of them set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each read group tests its own bit plus the model bit and the full-rebind bit. For
            // example, 0xc01 = 0x800 | 0x400 | 0x1, so the speed color is re-read when its
            // LiveData changed, the model was replaced, or a full rebind was asked for.
            if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.speedColor
                    viewModelSpeedColorLiveData = (viewModel != null) ? viewModel.getSpeedColor() : null;
                    // Re-registering slot 0 stops observing whatever LiveData was there before and
                    // observes the current one, or nothing when it is null. Changes from a
                    // replaced model therefore stop arriving.
                    updateLiveDataRegistration(0, viewModelSpeedColorLiveData);


                    // read viewModel.speedColor.getValue()
                    viewModelSpeedColor = ViewDataBinding.safeUnbox((viewModelSpeedColorLiveData != null) ? viewModelSpeedColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    // read viewModel.orderDate
                    viewModelOrderDate = (viewModel != null) ? viewModel.getOrderDate() : null;
                    updateLiveDataRegistration(1, viewModelOrderDate);


                    // read viewModel.orderDate.getValue()
                    viewModelOrderDateGetValueString = (viewModelOrderDate != null) ? viewModelOrderDate.getValue() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    // read viewModel.generalScoreColor
                    viewModelGeneralScoreColorLiveData = (viewModel != null) ? viewModel.getGeneralScoreColor() : null;
                    // safeUnbox turns a null Integer into 0, so a missing color becomes the int 0.
                    updateLiveDataRegistration(2, viewModelGeneralScoreColorLiveData);


                    // read viewModel.generalScoreColor.getValue()
                    viewModelGeneralScoreColorGetValue = (viewModelGeneralScoreColorLiveData != null) ? viewModelGeneralScoreColorLiveData.getValue() : null;
                    // Both the nullable Integer and its unboxed int are kept. setTextColor needs
                    // an int, while setColorFilter below is given the raw value, which may be
                    // null.
                    viewModelGeneralScoreColor = ViewDataBinding.safeUnbox(viewModelGeneralScoreColorGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    // read viewModel.commentVisibility
                    viewModelCommentVisibilityLiveData = (viewModel != null) ? viewModel.getCommentVisibility() : null;
                    updateLiveDataRegistration(3, viewModelCommentVisibilityLiveData);


                    // read viewModel.commentVisibility.getValue()
                    viewModelCommentVisibility = ViewDataBinding.safeUnbox((viewModelCommentVisibilityLiveData != null) ? viewModelCommentVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.foodColor
                    viewModelFoodColorLiveData = (viewModel != null) ? viewModel.getFoodColor() : null;
                    updateLiveDataRegistration(4, viewModelFoodColorLiveData);


                    // read viewModel.foodColor.getValue()
                    viewModelFoodColor = ViewDataBinding.safeUnbox((viewModelFoodColorLiveData != null) ? viewModelFoodColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    // read viewModel.reviewOpinion
                    viewModelReviewOpinion = (viewModel != null) ? viewModel.getReviewOpinion() : null;
                    updateLiveDataRegistration(5, viewModelReviewOpinion);


                    // read viewModel.reviewOpinion.getValue()
                    viewModelReviewOpinionGetValue = (viewModelReviewOpinion != null) ? viewModelReviewOpinion.getValue() : null;


                    // When the opinion value is null, all eight strings stay null and are passed
                    // as null to the views below.
                    if (viewModelReviewOpinionGetValue != null) {
                        // read viewModel.reviewOpinion.getValue().generalScoreText
                        viewModelReviewOpinionGeneralScoreText = viewModelReviewOpinionGetValue.getGeneralScoreText();
                        // read viewModel.reviewOpinion.getValue().scoreFoodText
                        viewModelReviewOpinionScoreFoodText = viewModelReviewOpinionGetValue.getScoreFoodText();
                        // read viewModel.reviewOpinion.getValue().restaurantLogo
                        viewModelReviewOpinionRestaurantLogo = viewModelReviewOpinionGetValue.getRestaurantLogo();
                        // read viewModel.reviewOpinion.getValue().scoreServiceText
                        viewModelReviewOpinionScoreServiceText = viewModelReviewOpinionGetValue.getScoreServiceText();
                        // read viewModel.reviewOpinion.getValue().reviewComment
                        viewModelReviewOpinionReviewComment = viewModelReviewOpinionGetValue.getReviewComment();
                        // read viewModel.reviewOpinion.getValue().scoreVelocityText
                        viewModelReviewOpinionScoreVelocityText = viewModelReviewOpinionGetValue.getScoreVelocityText();
                        // read viewModel.reviewOpinion.getValue().reviewDate
                        viewModelReviewOpinionReviewDate = viewModelReviewOpinionGetValue.getReviewDate();
                        // read viewModel.reviewOpinion.getValue().restaurantName
                        viewModelReviewOpinionRestaurantName = viewModelReviewOpinionGetValue.getRestaurantName();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    // read viewModel.errorLayoutVisibility
                    viewModelErrorLayoutVisibility = (viewModel != null) ? viewModel.getErrorLayoutVisibility() : null;
                    updateLiveDataRegistration(6, viewModelErrorLayoutVisibility);


                    // read viewModel.errorLayoutVisibility.getValue()
                    viewModelErrorLayoutVisibilityGetValueBoolean = (viewModelErrorLayoutVisibility != null) ? viewModelErrorLayoutVisibility.getValue() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    // read viewModel.serviceColor
                    viewModelServiceColorLiveData = (viewModel != null) ? viewModel.getServiceColor() : null;
                    updateLiveDataRegistration(7, viewModelServiceColorLiveData);


                    // read viewModel.serviceColor.getValue()
                    viewModelServiceColor = ViewDataBinding.safeUnbox((viewModelServiceColorLiveData != null) ? viewModelServiceColorLiveData.getValue() : null);
            }
            // 0xd00 = 0x800 | 0x400 | 0x100, the user data bit with the model and full-rebind
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                    // read viewModel.userData
                    viewModelUserData = (viewModel != null) ? viewModel.getUserData() : null;
                    updateLiveDataRegistration(8, viewModelUserData);


                    // read viewModel.userData.getValue()
                    viewModelUserDataGetValue = (viewModelUserData != null) ? viewModelUserData.getValue() : null;


                    if (viewModelUserDataGetValue != null) {
                        // read viewModel.userData.getValue().avatar
                        viewModelUserDataAvatar = viewModelUserDataGetValue.getAvatar();
                        // read viewModel.userData.getValue().name
                        viewModelUserDataName = viewModelUserDataGetValue.getName();
                    }
            }
            // 0xe00 = 0x800 | 0x400 | 0x200, the review layout visibility bit with the model and
            // full-rebind bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                    // read viewModel.reviewLayoutVisibility
                    viewModelReviewLayoutVisibility = (viewModel != null) ? viewModel.getReviewLayoutVisibility() : null;
                    updateLiveDataRegistration(9, viewModelReviewLayoutVisibility);


                    // read viewModel.reviewLayoutVisibility.getValue()
                    viewModelReviewLayoutVisibilityGetValueBoolean = (viewModelReviewLayoutVisibility != null) ? viewModelReviewLayoutVisibility.getValue() : null;
            }
        }
        // Views are written only after all reads are done. Each write uses the same mask as the
        // read that produced its value, so a view is touched only when its source may have
        // changed.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindVisible(this.mboundView1, viewModelReviewLayoutVisibilityGetValueBoolean);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderInformationReview, viewModelOrderDateGetValueString);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The food rating view gets its color here from bit 0x10 and its text below from bit
            // 0x20. Color and text can therefore change independently.
            this.textViewRatingFoodReview.setTextColor(viewModelFoodColor);
        }
        // The restaurant name feeds both the image's content description and the name text view.
        if ((dirtyFlags & 0xc20L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageViewRestaurant.setContentDescription(viewModelReviewOpinionRestaurantName);
            }
            com.renretix.review.view.adapter.BindingAdaptersKt.loadImage(this.imageViewRestaurant, viewModelReviewOpinionRestaurantLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRatingFoodReview, viewModelReviewOpinionScoreFoodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRatingServiceReview, viewModelReviewOpinionScoreServiceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRatingVelocityReview, viewModelReviewOpinionScoreVelocityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRestaurantNameReview, viewModelReviewOpinionRestaurantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReviewCommentReview, viewModelReviewOpinionReviewComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReviewDateReview, viewModelReviewOpinionReviewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingViewRatingReview, viewModelReviewOpinionGeneralScoreText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.loadImage(this.imageViewUserImageReview, viewModelUserDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserNameReview, viewModelUserDataName);
        }
        // The service rating color comes from bit 0x80, while its text comes from the opinion
        // group above.
        if ((dirtyFlags & 0xc80L) != 0) {

            this.textViewRatingServiceReview.setTextColor(viewModelServiceColor);
        }
        // The speed color from slot 0 colors the velocity rating view.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.textViewRatingVelocityReview.setTextColor(viewModelSpeedColor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindVisible(this.errorView, viewModelErrorLayoutVisibilityGetValueBoolean);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // setVisibilityKt receives a primitive boolean, which is false whenever the view
            // model, the LiveData or its value is missing.
            com.renretix.review.view.adapter.BindingAdaptersKt.setVisibilityKt(this.textViewReviewCommentReview, viewModelCommentVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The general score color is applied twice: as an int text color, and in its nullable
            // form to setColorFilter on the same view.
            this.tvRatingViewRatingReview.setTextColor(viewModelGeneralScoreColor);
            com.renretix.review.view.adapter.BindingAdaptersKt.setColorFilter(this.tvRatingViewRatingReview, viewModelGeneralScoreColorGetValue);
        }
    }
}
