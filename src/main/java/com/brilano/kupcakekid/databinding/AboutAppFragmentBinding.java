/*
 * Base binding for the about_app_fragment layout: it keeps one final reference per view that has
 * an ID, and its static factories inflate or bind that layout. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.about_app_fragment.
 * AboutAppFragmentBindingImpl supplies the concrete instance and passes the looked-up views to the
 * protected constructor.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;

public abstract class AboutAppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutAppBackBtn;

  @NonNull
  public final CardView aboutAppCard;

  @NonNull
  public final TextView aboutAppDescription;

  @NonNull
  public final TextView aboutAppHealthCalculatorsDescription;

  @NonNull
  public final ImageView aboutAppIcon;

  @NonNull
  public final TextView aboutAppNameYear;

  @NonNull
  public final TextView aboutAppPrivacyPolicy;

  @NonNull
  public final TextView aboutAppVersion;

  @NonNull
  public final ConstraintLayout cardConstraintContainer;

  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Only subclasses call this; _localFieldCount is the number of observed fields the subclass
   * tracks, which is zero for the Impl, and each view is stored in the field of the same name.
   */
  protected AboutAppFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutAppBackBtn, CardView aboutAppCard, TextView aboutAppDescription,
      TextView aboutAppHealthCalculatorsDescription, ImageView aboutAppIcon,
      TextView aboutAppNameYear, TextView aboutAppPrivacyPolicy, TextView aboutAppVersion,
      ConstraintLayout cardConstraintContainer, ConstraintLayout parentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppBackBtn = aboutAppBackBtn;
    this.aboutAppCard = aboutAppCard;
    this.aboutAppDescription = aboutAppDescription;
    this.aboutAppHealthCalculatorsDescription = aboutAppHealthCalculatorsDescription;
    this.aboutAppIcon = aboutAppIcon;
    this.aboutAppNameYear = aboutAppNameYear;
    this.aboutAppPrivacyPolicy = aboutAppPrivacyPolicy;
    this.aboutAppVersion = aboutAppVersion;
    this.cardConstraintContainer = cardConstraintContainer;
    this.parentContainer = parentContainer;
  }

  /**
   * Common entry point: it uses the process-wide default binding component, so callers need not
   * pass one.
   */
  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; root only supplies layout params unless
   * attachToRoot is true, in which case the inflated view is also added to root.
   */
  @Deprecated
  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutAppFragmentBinding>inflateInternal(inflater, R.layout.about_app_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached and its root layout_ attributes are not
   * resolved against any parent.
   */
  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutAppFragmentBinding>inflateInternal(inflater, R.layout.about_app_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of an about_app_fragment
   * layout.
   */
  @NonNull
  public static AboutAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutAppFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutAppFragmentBinding)bind(component, view, R.layout.about_app_fragment);
  }
}
