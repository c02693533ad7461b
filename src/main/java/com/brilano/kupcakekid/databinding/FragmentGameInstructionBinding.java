/*
 * Declares the view fields for the game instruction page and the static entry points that produce
 * a binding for it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads. Those end in
 * ViewDataBinding.inflateInternal or bind with the fragment_game_instruction layout id. The
 * implementation calls the protected constructor once it has found the views, so each of the four
 * final fields is set exactly once.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;

/**
 * Holds the views of fragment_game_instruction, the page layout every onboarding page fills in.
 */
public abstract class FragmentGameInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView onboardingBody;

  @NonNull
  public final ImageView onboardingCloseBtn;

  @NonNull
  public final ImageView onboardingGraphic;

  @NonNull
  public final TextView onboardingHeader;

  /**
   * Receives views that the implementation has already located and cast; nothing is looked up
   * here.
   */
  protected FragmentGameInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onboardingBody, ImageView onboardingCloseBtn, ImageView onboardingGraphic,
      TextView onboardingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingBody = onboardingBody;
    this.onboardingCloseBtn = onboardingCloseBtn;
    this.onboardingGraphic = onboardingGraphic;
    this.onboardingHeader = onboardingHeader;
  }

  @NonNull
  public static FragmentGameInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGameInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentGameInstructionBinding>inflateInternal(inflater, R.layout.fragment_game_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGameInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // params. The caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentGameInstructionBinding>inflateInternal(inflater, R.layout.fragment_game_instruction, null, false, component);
  }

  public static FragmentGameInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGameInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a fragment_game_instruction inflation; the cast assumes the library
    // returns the binding for that layout.
    return (FragmentGameInstructionBinding)bind(component, view, R.layout.fragment_game_instruction);
  }
}
