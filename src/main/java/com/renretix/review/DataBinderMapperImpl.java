/*
 * Maps this module's layout resource ids to their data-binding classes. A static table turns each
 * of five R.layout ids into a local code from 1 to 5. getDataBinder switches on that code, checks
 * the root view's tag against the expected string and builds the matching BindingImpl. getLayoutId
 * and convertBrIdToString use two lazily built tables, one for the reverse tag lookup and one for
 * bindable property names. collectDependencies lists the mappers of the modules this one relies
 * on.
 */
package com.renretix.review;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.review.databinding.ActivityOrderReviewBindingImpl;
import com.renretix.review.databinding.MockedWidgetLayoutBindingImpl;
import com.renretix.review.databinding.RestActivityReviewBindingImpl;
import com.renretix.review.databinding.RestActivityReviewOrderOpinionBindingImpl;
import com.renretix.review.databinding.WebReviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 5 matches the five layouts registered below. The local codes start at 1
   * because SparseIntArray returns 0 for an absent key, so 0 means an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  private static final int LAYOUT_ACTIVITYORDERREVIEW = 1;

  private static final int LAYOUT_MOCKEDWIDGETLAYOUT = 2;

  private static final int LAYOUT_RESTACTIVITYREVIEW = 3;

  private static final int LAYOUT_RESTACTIVITYREVIEWORDEROPINION = 4;

  private static final int LAYOUT_WEBREVIEWACTIVITY = 5;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.review.R.layout.activity_order_review, LAYOUT_ACTIVITYORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.review.R.layout.mocked_widget_layout, LAYOUT_MOCKEDWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.review.R.layout.rest_activity_review, LAYOUT_RESTACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.review.R.layout.rest_activity_review_order_opinion, LAYOUT_RESTACTIVITYREVIEWORDEROPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.review.R.layout.web_review_activity, LAYOUT_WEBREVIEWACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, so the check below skips it and the method ends
    // in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tagged root view; an untagged one throws a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERREVIEW: {
          // Each case accepts only the one exact tag string for its layout; a tag that is not an
          // equal String fails equals and leads to the throw.
          if ("layout/activity_order_review_0".equals(tag)) {
            return new ActivityOrderReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_review is invalid. Received: " + tag);
        }
        case  LAYOUT_MOCKEDWIDGETLAYOUT: {
          if ("layout/mocked_widget_layout_0".equals(tag)) {
            return new MockedWidgetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mocked_widget_layout is invalid. Received: " + tag);
        }
        // Example: a layoutId of R.layout.rest_activity_review gives code 3. Only the tag
        // "layout/rest_activity_review_0" then builds RestActivityReviewBindingImpl; any other tag
        // throws and quotes the tag it received.
        case  LAYOUT_RESTACTIVITYREVIEW: {
          if ("layout/rest_activity_review_0".equals(tag)) {
            return new RestActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rest_activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTACTIVITYREVIEWORDEROPINION: {
          if ("layout/rest_activity_review_order_opinion_0".equals(tag)) {
            return new RestActivityReviewOrderOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rest_activity_review_order_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBREVIEWACTIVITY: {
          if ("layout/web_review_activity_0".equals(tag)) {
            return new WebReviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_review_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, since every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in null. In
      // this overload only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a tag string to its R.layout id; a null tag or an unlisted one gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields the property name for ids 0 to 12 and null for any other id, because SparseArray.get
    // returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of nine new mapper instances; the capacity matches the number
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Both lookup tables sit in nested classes, so each is filled only when a method first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "onClick");
      sKeys.put(3, "onItemClick");
      sKeys.put(4, "onNegativeClick");
      sKeys.put(5, "onPositiveClick");
      sKeys.put(6, "onTextClick");
      sKeys.put(7, "option");
      sKeys.put(8, "subTitleCarousel");
      sKeys.put(9, "textButtonCarousel");
      sKeys.put(10, "titleCarousel");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "withButtonCarousel");
    }
  }

  /**
   * The keys are the same tag strings getDataBinder compares against. A new layout therefore needs
   * an entry here, one in the id table and a case in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_order_review_0", com.renretix.review.R.layout.activity_order_review);
      sKeys.put("layout/mocked_widget_layout_0", com.renretix.review.R.layout.mocked_widget_layout);
      sKeys.put("layout/rest_activity_review_0", com.renretix.review.R.layout.rest_activity_review);
      sKeys.put("layout/rest_activity_review_order_opinion_0", com.renretix.review.R.layout.rest_activity_review_order_opinion);
      sKeys.put("layout/web_review_activity_0", com.renretix.review.R.layout.web_review_activity);
    }
  }
}
