/*
 * Exposes the close button, tab strip and pager of fragment_onboarding as final fields and offers
 * static ways to obtain them. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads. Those call
 * ViewDataBinding.inflateInternal with the fragment_onboarding id, and bind does the same for a
 * view that is already inflated.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilano.kupcakekid.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_onboarding: the page carousel, its tabs and the close button.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  /**
   * The tab strip for the pager; nothing in this binding links the two.
   */
  @NonNull
  public final TabLayout onboardingTablayout;

  @NonNull
  public final ViewPager onboardingViewpager;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button close, TabLayout onboardingTablayout, ViewPager onboardingViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.onboardingTablayout = onboardingTablayout;
    this.onboardingViewpager = onboardingViewpager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the LayoutInflater rules: true adds the view to root, and false
    // uses root only for layout params.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_onboarding inflation; the cast assumes the library
    // built the matching binding.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
