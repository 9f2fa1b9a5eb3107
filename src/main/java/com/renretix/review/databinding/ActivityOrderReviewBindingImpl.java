/*
 * Connects the order-review screen's views to a ReviewViewModel. The constructor maps the inflated
 * views into slots, clears their tags, builds five click callbacks and marks everything dirty.
 * setViewModel and the nine LiveData change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock. It then re-reads and re-registers
 * only the LiveData whose bit, the view-model bit or the full-refresh bit is set, and pushes the
 * values into the image, visibility and text adapters. Star taps come back through
 * _internalCallbackOnClick, which calls setScore with 1 to 5.
 */
package com.renretix.review.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.review.BR;
import com.renretix.review.R;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor forward
 * its tap to _internalCallbackOnClick, together with the source id it was created with.
 */
public class ActivityOrderReviewBindingImpl extends ActivityOrderReviewBinding implements com.renretix.review.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts whose bindings need wiring.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Only slots 10 to 33 are listed here.
     * Slot 0 is the root RelativeLayout and slots 1 to 9 are the views that carry binding
     * expressions, which is why only those get their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_review_appbar, 10);
        sViewsWithIds.put(R.id.toolbarReview, 11);
        sViewsWithIds.put(R.id.cl_order_review_layout, 12);
        sViewsWithIds.put(R.id.scrollViewReviewOrder, 13);
        sViewsWithIds.put(R.id.mainConstrainLayout, 14);
        sViewsWithIds.put(R.id.restaurant_name_container, 15);
        sViewsWithIds.put(R.id.text_view_restaurant_name, 16);
        sViewsWithIds.put(R.id.text_view_separator, 17);
        sViewsWithIds.put(R.id.text_view_date, 18);
        sViewsWithIds.put(R.id.textViewReviewMessageResult, 19);
        sViewsWithIds.put(R.id.need_help_button, 20);
        sViewsWithIds.put(R.id.review_options, 21);
        sViewsWithIds.put(R.id.buttonNegativeReview, 22);
        sViewsWithIds.put(R.id.buttonPositiveReview, 23);
        sViewsWithIds.put(R.id.tip_widget_layout, 24);
        sViewsWithIds.put(R.id.textViewReviewTitle, 25);
        sViewsWithIds.put(R.id.input_layout_review, 26);
        sViewsWithIds.put(R.id.editTextReview, 27);
        sViewsWithIds.put(R.id.textViewTotalCount, 28);
        sViewsWithIds.put(R.id.textViewCharacterCount, 29);
        sViewsWithIds.put(R.id.pollReviewAnswer, 30);
        sViewsWithIds.put(R.id.cv_button_container, 31);
        sViewsWithIds.put(R.id.send_review, 32);
        sViewsWithIds.put(R.id.errorView, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each callback field wraps this binding with a fixed source id. Ids 1 to 5 become the score
     * passed to setScore, so callback 2 scores 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree and fills a 34-slot array. That is indices 0 to 33, the
     * highest slot used by sViewsWithIds.
     */
    public ActivityOrderReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observed LiveData slots, 0 to 8, that
     * updateLiveDataRegistration and onFieldChange use. Each cast picks its view by slot index, so
     * the layout and these indices must agree or a ClassCastException follows.
     */
    private ActivityOrderReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (com.renretix.baseui.components.views.error.CustomErrorView) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.renretix.baseui.views.PeyaButton) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.renretix.review.view.customviews.AnswerReviewView) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.renretix.baseui.views.PeyaButton) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Tags on slots 1 to 9 are cleared once mapping is done so the views no longer carry the
        // binding markers. The root gets its own binding tag through setRootTag.
        this.imageViewReview.setTag(null);
        this.imageViewStar1.setTag(null);
        this.imageViewStar2.setTag(null);
        this.imageViewStar3.setTag(null);
        this.imageViewStar4.setTag(null);
        this.imageViewStar5.setTag(null);
        this.linearLayoutStarContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewOptions2.setTag(null);
        this.textViewReviewQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.renretix.review.generated.callback.OnClickListener(this, 2);
        // Callbacks are created only after super returns because they capture this and are stored
        // in final fields. The listeners themselves are attached later in executeBindings.
        mCallback5 = new com.renretix.review.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.renretix.review.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.renretix.review.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.renretix.review.generated.callback.OnClickListener(this, 3);
        // Ends construction with a full refresh pending, so the first executeBindings reads every
        // LiveData and attaches the star listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 10 is set, yet it refreshes everything because every mask in
                // executeBindings includes 0x400. For example, 0x400 & 0x601 = 0x400, which is
                // non-zero, so the survey-question block runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still set, that is, until executeBindings has
        // cleared them.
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
        // Only the viewModel variable id is accepted. Any other id returns false so the caller
        // knows it was not handled. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.renretix.review.businesslogic.viewmodels.ReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renretix.review.businesslogic.viewmodels.ReviewViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind this triggers sees the new
        // model. Bit 0x200 is in every LiveData mask, so a new model causes all nine LiveData to
        // be re-read and their observers moved to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the binding's own viewModel property, in addition to scheduling
        // this binding's rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets dirty bit
        // 1 << n. For example, slot 8 (twoStarResId) sets 0x100. Unknown slots return false, which
        // schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSurveyQuestion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFourStarResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFiveStarResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOneStarResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelReviewStarsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReviewThumbsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelThreeStarResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTwoStarResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each of the eight handlers below it, this reacts only to BR._all, the id a LiveData
     * change reports, and ORs in its own bit under the lock. Returning true tells the base class
     * to schedule a rebind.
     */
    private boolean onChangeViewModelSurveyQuestion(androidx.lifecycle.LiveData<java.lang.String> ViewModelSurveyQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourStarResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFourStarResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiveStarResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFiveStarResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneStarResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOneStarResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewStarsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReviewStarsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewThumbsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelReviewThumbsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThreeStarResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelThreeStarResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwoStarResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTwoStarResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands while binding
        // is under way then sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep null or 0 whenever the view model or a LiveData is absent, and those
        // defaults are what the adapters below receive.
        java.lang.Integer viewModelResIdGetValue = null;
        int viewModelResIdGetValueSafeUnbox = 0;
        int viewModelFiveStarResIdGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelThreeStarResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResId = null;
        java.lang.Integer viewModelTwoStarResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSurveyQuestion = null;
        com.renretix.review.businesslogic.viewmodels.ReviewViewModel viewModel = mViewModel;
        int viewModelTwoStarResIdGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOneStarResId = null;
        int viewModelFourStarResIdGetValueSafeUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFourStarResId = null;
        java.lang.Integer viewModelOneStarResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReviewThumbsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTwoStarResId = null;
        java.lang.String viewModelSurveyQuestionGetValue = null;
        java.lang.Integer viewModelFourStarResIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFiveStarResId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReviewStarsVisible = null;
        java.lang.Integer viewModelFiveStarResIdGetValue = null;
        int viewModelOneStarResIdGetValueSafeUnbox = 0;
        java.lang.Integer viewModelThreeStarResIdGetValue = null;
        java.lang.Boolean viewModelReviewThumbsVisibleGetValue = null;
        java.lang.Boolean viewModelReviewStarsVisibleGetValue = null;
        int viewModelThreeStarResIdGetValueSafeUnbox = 0;

        // 0x7ff covers bits 0 to 10, so with no dirty bit set the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is its own bit plus 0x200 (new model) plus 0x400 (full refresh).
            // Here 0x601 = 0x400 | 0x200 | 0x1. If only the survey question changes, just 0x1 is
            // set, so this block runs and the other eight are skipped.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.surveyQuestion
                        viewModelSurveyQuestion = viewModel.getSurveyQuestion();
                    }
                    // Registration happens even when the LiveData is null, so that slot 0 drops
                    // any observer left on a previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelSurveyQuestion);


                    if (viewModelSurveyQuestion != null) {
                        // read viewModel.surveyQuestion.getValue()
                        viewModelSurveyQuestionGetValue = viewModelSurveyQuestion.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fourStarResId
                        viewModelFourStarResId = viewModel.getFourStarResId();
                    }
                    updateLiveDataRegistration(1, viewModelFourStarResId);


                    if (viewModelFourStarResId != null) {
                        // read viewModel.fourStarResId.getValue()
                        viewModelFourStarResIdGetValue = viewModelFourStarResId.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, so bindImage receives 0 when there is
                    // no model or no value yet.
                    viewModelFourStarResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFourStarResIdGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fiveStarResId
                        viewModelFiveStarResId = viewModel.getFiveStarResId();
                    }
                    updateLiveDataRegistration(2, viewModelFiveStarResId);


                    if (viewModelFiveStarResId != null) {
                        // read viewModel.fiveStarResId.getValue()
                        viewModelFiveStarResIdGetValue = viewModelFiveStarResId.getValue();
                    }

                    viewModelFiveStarResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFiveStarResIdGetValue);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oneStarResId
                        viewModelOneStarResId = viewModel.getOneStarResId();
                    }
                    updateLiveDataRegistration(3, viewModelOneStarResId);


                    if (viewModelOneStarResId != null) {
                        // read viewModel.oneStarResId.getValue()
                        viewModelOneStarResIdGetValue = viewModelOneStarResId.getValue();
                    }

                    viewModelOneStarResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOneStarResIdGetValue);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resId
                        viewModelResId = viewModel.getResId();
                    }
                    updateLiveDataRegistration(4, viewModelResId);


                    if (viewModelResId != null) {
                        // read viewModel.resId.getValue()
                        viewModelResIdGetValue = viewModelResId.getValue();
                    }

                    viewModelResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResIdGetValue);
            }
            // The visibility Booleans are not unboxed, so bindVisible may receive null.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewStarsVisible()
                        viewModelReviewStarsVisible = viewModel.getReviewStarsVisible();
                    }
                    updateLiveDataRegistration(5, viewModelReviewStarsVisible);


                    if (viewModelReviewStarsVisible != null) {
                        // read viewModel.reviewStarsVisible().getValue()
                        viewModelReviewStarsVisibleGetValue = viewModelReviewStarsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reviewThumbsVisible()
                        viewModelReviewThumbsVisible = viewModel.getReviewThumbsVisible();
                    }
                    updateLiveDataRegistration(6, viewModelReviewThumbsVisible);


                    if (viewModelReviewThumbsVisible != null) {
                        // read viewModel.reviewThumbsVisible().getValue()
                        viewModelReviewThumbsVisibleGetValue = viewModelReviewThumbsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.threeStarResId
                        viewModelThreeStarResId = viewModel.getThreeStarResId();
                    }
                    updateLiveDataRegistration(7, viewModelThreeStarResId);


                    if (viewModelThreeStarResId != null) {
                        // read viewModel.threeStarResId.getValue()
                        viewModelThreeStarResIdGetValue = viewModelThreeStarResId.getValue();
                    }

                    viewModelThreeStarResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThreeStarResIdGetValue);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.twoStarResId
                        viewModelTwoStarResId = viewModel.getTwoStarResId();
                    }
                    updateLiveDataRegistration(8, viewModelTwoStarResId);


                    if (viewModelTwoStarResId != null) {
                        // read viewModel.twoStarResId.getValue()
                        viewModelTwoStarResIdGetValue = viewModelTwoStarResId.getValue();
                    }

                    viewModelTwoStarResIdGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTwoStarResIdGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindImage(this.imageViewReview, viewModelResIdGetValueSafeUnbox);
        }
        // Listeners are attached only on a full refresh, not on 0x200. The callbacks read
        // mViewModel at tap time, so swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.imageViewStar1.setOnClickListener(mCallback1);
            this.imageViewStar2.setOnClickListener(mCallback2);
            this.imageViewStar3.setOnClickListener(mCallback3);
            this.imageViewStar4.setOnClickListener(mCallback4);
            this.imageViewStar5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindImage(this.imageViewStar1, viewModelOneStarResIdGetValueSafeUnbox);
        }
        // Slot order does not follow star order: star 2 depends on bit 8 (0x100), star 3 on bit 7
        // and star 4 on bit 1. A mask has to be matched to the slot of the LiveData it reads.
        if ((dirtyFlags & 0x700L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindImage(this.imageViewStar2, viewModelTwoStarResIdGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindImage(this.imageViewStar3, viewModelThreeStarResIdGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindImage(this.imageViewStar4, viewModelFourStarResIdGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindImage(this.imageViewStar5, viewModelFiveStarResIdGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindVisible(this.linearLayoutStarContent, viewModelReviewStarsVisibleGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.renretix.review.view.adapter.BindingAdaptersKt.bindVisible(this.reviewOptions2, viewModelReviewThumbsVisibleGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReviewQuestion, viewModelSurveyQuestionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the callback was created, and each case passes the same
        // number to setScore. Any other id does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.renretix.review.businesslogic.viewmodels.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is copied to a local first so that a concurrent setViewModel cannot
                // null it between the check and the call. A tap with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setScore(0x5);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.renretix.review.businesslogic.viewmodels.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setScore(0x1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.renretix.review.businesslogic.viewmodels.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setScore(0x2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.renretix.review.businesslogic.viewmodels.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setScore(0x3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.renretix.review.businesslogic.viewmodels.ReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setScore(0x4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.surveyQuestion
        flag 1 (0x2L): viewModel.fourStarResId
        flag 2 (0x4L): viewModel.fiveStarResId
        flag 3 (0x8L): viewModel.oneStarResId
        flag 4 (0x10L): viewModel.resId
        flag 5 (0x20L): viewModel.reviewStarsVisible()
        flag 6 (0x40L): viewModel.reviewThumbsVisible()
        flag 7 (0x80L): viewModel.threeStarResId
        flag 8 (0x100L): viewModel.twoStarResId
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
