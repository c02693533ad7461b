/*
 * Concrete binding for about_app_fragment: a static table maps each child view ID to a slot in the
 * array that mapBindings fills, and the constructor hands those slots to the base class. The
 * layout declares no variables or observables, so the dirty-flag cycle only records that a rebind
 * is pending, and executeBindings just clears it.
 */
package com.brilano.kupcakekid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;

public class AboutAppFragmentBindingImpl extends AboutAppFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // about_app_fragment has no included layouts, so mapBindings gets null for them.
    sIncludes = null;
    // Slot numbers for mapBindings: slot 0 is the root view and needs no entry, and slots 1 to 9
    // are children; for example, about_app_back_btn lands in bindings[3] and becomes the first
    // view argument below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.about_app_card, 1);
    sViewsWithIds.put(R.id.card_constraint_container, 2);
    sViewsWithIds.put(R.id.about_app_back_btn, 3);
    sViewsWithIds.put(R.id.about_app_icon, 4);
    sViewsWithIds.put(R.id.about_app_name_year, 5);
    sViewsWithIds.put(R.id.about_app_version, 6);
    sViewsWithIds.put(R.id.about_app_description, 7);
    sViewsWithIds.put(R.id.about_app_health_calculators_description, 8);
    sViewsWithIds.put(R.id.about_app_privacy_policy, 9);
  }

  public AboutAppFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root plus the nine mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AboutAppFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tag the layout put on the root before setRootTag stores this binding on the view;
    // invalidateAll then schedules the first executeBindings.
    this.parentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single invalidate-all bit, and any non-zero value makes hasPendingBindings
        // report true.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so executing only resets the flags, under the same lock that invalidateAll
    // and hasPendingBindings use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so a binding is already pending before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
