/*
 * Resolves data-binding requests for this module's layouts. A layout resource id is turned into a
 * small private index, the root view's tag is checked against the tag expected for that layout,
 * and the matching binding class is built. Two static tables answer the reverse questions: a tag
 * string to a layout id, and a numeric binding-variable id to its name. collectDependencies hands
 * back the mappers of other modules, so layouts unknown here can be resolved by them.
 */
package com.renretix.challenges;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.challenges.databinding.AccessWidgetBindingImpl;
import com.renretix.challenges.databinding.LayoutChallengesParticipationBindingImpl;
import com.renretix.challenges.databinding.LayoutInformationContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the module's layout resource ids to bindings by way of a private index, and maps binding
 * tags back to layout ids. It maps the layouts whose bindings stand in the tree and build (the
 * order status and orders list's challenge access widget, the participation screen and the
 * challenge information screen); the challenge screens' other layouts are added as their
 * bindings join the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACCESSWIDGET = 1;

  private static final int LAYOUT_LAYOUTCHALLENGESPARTICIPATION = 2;

  private static final int LAYOUT_LAYOUTINFORMATIONCONTENT = 3;

  /**
   * Maps each R.layout id to its private index, sized for the three entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_widget, LAYOUT_ACCESSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_challenges_participation, LAYOUT_LAYOUTCHALLENGESPARTICIPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_information_content, LAYOUT_LAYOUTINFORMATIONCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id not in the table yields 0, the test below fails, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout's root must carry a tag naming the layout. A missing tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCESSWIDGET: {
          // Only the "_0" tag is accepted. Any other tag on a known layout throws instead of
          // returning null.
          if ("layout/access_widget_0".equals(tag)) {
            return new AccessWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for access_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHALLENGESPARTICIPATION: {
          if ("layout/layout_challenges_participation_0".equals(tag)) {
            return new LayoutChallengesParticipationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_challenges_participation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMATIONCONTENT: {
          if ("layout/layout_information_content_0".equals(tag)) {
            return new LayoutInformationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tag, and for any other id,
      // this method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 12 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds fresh mapper instances on every call. The capacity of 9 matches the nine mappers
    // added below.
    ArrayList<DataBinderMapper> result = new  ArrayList<DataBinderMapper>(9);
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

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and each other index holds the variable name that convertBrIdToString
     * returns for that id.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag literals checked in getDataBinder exactly, since getLayoutId
     * resolves tags through this map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/access_widget_0", R.layout.access_widget);
      sKeys.put("layout/layout_challenges_participation_0", R.layout.layout_challenges_participation);
      sKeys.put("layout/layout_information_content_0", R.layout.layout_information_content);
    }
  }
}
