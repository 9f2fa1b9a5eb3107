package com.renretix.donation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.donation.databinding.ConfirmDonationBindingImpl;
import com.renretix.donation.databinding.DonationActionBindingImpl;
import com.renretix.donation.databinding.MakeDonationActivityBindingImpl;
import com.renretix.donation.databinding.MakeDonationBodyBindingImpl;
import com.renretix.donation.databinding.MakeDonationHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binder mapper of the donation package (generated-code pattern), which the app-level
 * androidx.databinding.DataBinderMapperImpl loads by name: the checkout's donation row, its
 * confirmation and the amount screen with its header and body.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONFIRMDONATION = 1;

  private static final int LAYOUT_DONATIONACTION = 2;

  private static final int LAYOUT_MAKEDONATIONACTIVITY = 3;

  private static final int LAYOUT_MAKEDONATIONBODY = 4;

  private static final int LAYOUT_MAKEDONATIONHEADER = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_donation, LAYOUT_CONFIRMDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_action, LAYOUT_DONATIONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_donation_activity, LAYOUT_MAKEDONATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_donation_body, LAYOUT_MAKEDONATIONBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_donation_header, LAYOUT_MAKEDONATIONHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CONFIRMDONATION:
          if ("layout/confirm_donation_0".equals(tag)) {
            return new ConfirmDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_donation is invalid. Received: " + tag);
        case LAYOUT_DONATIONACTION:
          if ("layout/donation_action_0".equals(tag)) {
            return new DonationActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for donation_action is invalid. Received: " + tag);
        case LAYOUT_MAKEDONATIONACTIVITY:
          if ("layout/make_donation_activity_0".equals(tag)) {
            return new MakeDonationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_donation_activity is invalid. Received: " + tag);
        case LAYOUT_MAKEDONATIONBODY:
          if ("layout/make_donation_body_0".equals(tag)) {
            return new MakeDonationBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_donation_body is invalid. Received: " + tag);
        case LAYOUT_MAKEDONATIONHEADER:
          if ("layout/make_donation_header_0".equals(tag)) {
            return new MakeDonationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for make_donation_header is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/confirm_donation_0", R.layout.confirm_donation);
      sKeys.put("layout/donation_action_0", R.layout.donation_action);
      sKeys.put("layout/make_donation_activity_0", R.layout.make_donation_activity);
      sKeys.put("layout/make_donation_body_0", R.layout.make_donation_body);
      sKeys.put("layout/make_donation_header_0", R.layout.make_donation_header);
    }
  }
}
