/*
 * Turns layout resource ids and view tags into the binding objects for nine layouts. The static
 * SparseIntArray maps an R.layout id to a local number 1 to 9, and getDataBinder switches on that
 * number, checks that the root view's tag is exactly layout/<name>_0, and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to R.layout id, through a HashMap
 * in a nested holder class, and convertBrIdToString reads a similar holder for the one binding id.
 * Unknown layouts yield null or 0, while a known layout with a missing or mismatched tag throws.
 * collectDependencies adds the base adapters library mapper.
 */
package com.brilano.kupcakekid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.databinding.AboutAppFragmentBindingImpl;
import com.brilano.kupcakekid.databinding.BottomSheetKupcakekidBindingImpl;
import com.brilano.kupcakekid.databinding.FragmentAccountBindingImpl;
import com.brilano.kupcakekid.databinding.FragmentBlackjackHeaterBindingImpl;
import com.brilano.kupcakekid.databinding.FragmentDialogBlackjackStatsBindingImpl;
import com.brilano.kupcakekid.databinding.FragmentDialogDidYouKnowBindingImpl;
import com.brilano.kupcakekid.databinding.FragmentDialogGamifyBindingImpl;
import com.brilano.kupcakekid.databinding.FragmentGameInstructionBindingImpl;
import com.brilano.kupcakekid.databinding.FragmentOnboardingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not handled here.
   */
  private static final int LAYOUT_ABOUTAPPFRAGMENT = 1;

  private static final int LAYOUT_BOTTOMSHEETKUPCAKEKID = 2;

  private static final int LAYOUT_FRAGMENTACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTBLACKJACKHEATER = 4;

  private static final int LAYOUT_FRAGMENTDIALOGBLACKJACKSTATS = 5;

  private static final int LAYOUT_FRAGMENTDIALOGDIDYOUKNOW = 6;

  private static final int LAYOUT_FRAGMENTDIALOGGAMIFY = 7;

  private static final int LAYOUT_FRAGMENTGAMEINSTRUCTION = 8;

  private static final int LAYOUT_FRAGMENTONBOARDING = 9;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity of 9 matches
   * the nine entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_app_fragment, LAYOUT_ABOUTAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_kupcakekid, LAYOUT_BOTTOMSHEETKUPCAKEKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blackjack_heater, LAYOUT_FRAGMENTBLACKJACKHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_blackjack_stats, LAYOUT_FRAGMENTDIALOGBLACKJACKSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_did_you_know, LAYOUT_FRAGMENTDIALOGDIDYOUKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_gamify, LAYOUT_FRAGMENTDIALOGGAMIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_instruction, LAYOUT_FRAGMENTGAMEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_account gives 3, while any layout id not registered here
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws here instead of returning null, since the
      // tag is the only check that the view belongs to that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string: local 3 with tag layout/fragment_account_0
      // builds FragmentAccountBindingImpl, and any other tag throws IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTAPPFRAGMENT: {
          if ("layout/about_app_fragment_0".equals(tag)) {
            return new AboutAppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_app_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETKUPCAKEKID: {
          if ("layout/bottom_sheet_kupcakekid_0".equals(tag)) {
            return new BottomSheetKupcakekidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_kupcakekid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKJACKHEATER: {
          if ("layout/fragment_blackjack_heater_0".equals(tag)) {
            return new FragmentBlackjackHeaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blackjack_heater is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGBLACKJACKSTATS: {
          if ("layout/fragment_dialog_blackjack_stats_0".equals(tag)) {
            return new FragmentDialogBlackjackStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_blackjack_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDIDYOUKNOW: {
          if ("layout/fragment_dialog_did_you_know_0".equals(tag)) {
            return new FragmentDialogDidYouKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_did_you_know is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGGAMIFY: {
          if ("layout/fragment_dialog_gamify_0".equals(tag)) {
            return new FragmentDialogGamifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_gamify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEINSTRUCTION: {
          if ("layout/fragment_game_instruction_0".equals(tag)) {
            return new FragmentGameInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup; known ids either return a binding or
    // throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For the multi-root form, a null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no layout here has a multi-view case, so every
    // call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of the getDataBinder lookup: layout/fragment_onboarding_0 becomes
    // R.layout.fragment_onboarding, and null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys runs that class's static initializer on first access, so
    // the map is filled once, when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, giving "_all" to match BR._all; SparseArray.get returns null for
    // any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added, the one from the data binding base adapters
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class keeps this table out of the outer static initializer; the JVM builds it the
   * first time sKeys is read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must equal the tag strings tested in getDataBinder, so a new layout needs an entry here,
   * one in INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/about_app_fragment_0", com.brilano.kupcakekid.R.layout.about_app_fragment);
      sKeys.put("layout/bottom_sheet_kupcakekid_0", com.brilano.kupcakekid.R.layout.bottom_sheet_kupcakekid);
      sKeys.put("layout/fragment_account_0", com.brilano.kupcakekid.R.layout.fragment_account);
      sKeys.put("layout/fragment_blackjack_heater_0", com.brilano.kupcakekid.R.layout.fragment_blackjack_heater);
      sKeys.put("layout/fragment_dialog_blackjack_stats_0", com.brilano.kupcakekid.R.layout.fragment_dialog_blackjack_stats);
      sKeys.put("layout/fragment_dialog_did_you_know_0", com.brilano.kupcakekid.R.layout.fragment_dialog_did_you_know);
      sKeys.put("layout/fragment_dialog_gamify_0", com.brilano.kupcakekid.R.layout.fragment_dialog_gamify);
      sKeys.put("layout/fragment_game_instruction_0", com.brilano.kupcakekid.R.layout.fragment_game_instruction);
      sKeys.put("layout/fragment_onboarding_0", com.brilano.kupcakekid.R.layout.fragment_onboarding);
    }
  }
}
