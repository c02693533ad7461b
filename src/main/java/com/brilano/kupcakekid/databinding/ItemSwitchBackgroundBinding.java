/*
 * Binds the item_switch_background layout. inflate builds the tree from that layout, and bind
 * checks for the card container, the image and the label by id before wrapping them with the
 * ConstraintLayout root. Any absent child stops binding with a NullPointerException naming it, so
 * no instance holds a null view.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.kupcakekid.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSwitchBackgroundBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView container;

  public final ImageView switchBackgroundImage;

  public final TextView switchBackgroundLabel;

  /**
   * Reached only from bind, once all three children are known to exist.
   */
  private ItemSwitchBackgroundBinding(ConstraintLayout rootView,
      MaterialCardView container, ImageView switchBackgroundImage,
      TextView switchBackgroundLabel) {
    this.rootView = rootView;
    this.container = container;
    this.switchBackgroundImage = switchBackgroundImage;
    this.switchBackgroundLabel = switchBackgroundLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSwitchBackgroundBinding inflate(LayoutInflater inflater) {
    // Builds a detached view tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemSwitchBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same result as inflating attached.
    // When parent is non-null, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_switch_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSwitchBackgroundBinding bind(View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    missingId: {
      // The lookups run in this order, which decides which id is reported when several are absent:
      // the container is reported before the image and the label.
      id = R.id.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.switch_background_image;
      ImageView switchBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (switchBackgroundImage == null) {
        break missingId;
      }

      id = R.id.switch_background_label;
      TextView switchBackgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchBackgroundLabel == null) {
        break missingId;
      }

      // The root cast means the layout must have a ConstraintLayout at the top.
      return new ItemSwitchBackgroundBinding((ConstraintLayout) rootView, container,
          switchBackgroundImage, switchBackgroundLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
