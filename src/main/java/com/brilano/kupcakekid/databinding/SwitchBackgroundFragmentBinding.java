/*
 * Binds switch_background_fragment, whose ConstraintLayout root holds a RecyclerView, a
 * ProgressBar with its label, and a download TextView. inflate builds the tree and bind resolves
 * the four children by id. A binding is returned only when every child is present; the first one
 * absent ends binding with a NullPointerException carrying its resource name.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.kupcakekid.R;

public final class SwitchBackgroundFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView backgroundRv;

  public final TextView downloadCoolBackgrounds;

  public final ProgressBar progressBar;

  public final TextView progressBarLabel;

  /**
   * Private, so bind is the only way in and the public fields are never null.
   */
  private SwitchBackgroundFragmentBinding(ConstraintLayout rootView,
      RecyclerView backgroundRv, TextView downloadCoolBackgrounds,
      ProgressBar progressBar, TextView progressBarLabel) {
    this.rootView = rootView;
    this.backgroundRv = backgroundRv;
    this.downloadCoolBackgrounds = downloadCoolBackgrounds;
    this.progressBar = progressBar;
    this.progressBarLabel = progressBarLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SwitchBackgroundFragmentBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so attaching is skipped and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  public static SwitchBackgroundFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than this layout's root. So it
    // is kept false and the root is added separately, leaving bind to see the layout's own root.
    View root = inflater.inflate(R.layout.switch_background_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchBackgroundFragmentBinding bind(View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    missingId: {
      id = R.id.background_rv;
      RecyclerView backgroundRv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRv == null) {
        break missingId;
      }

      id = R.id.download_cool_backgrounds;
      TextView downloadCoolBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (downloadCoolBackgrounds == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_label;
      TextView progressBarLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLabel == null) {
        break missingId;
      }

      return new SwitchBackgroundFragmentBinding((ConstraintLayout) rootView, backgroundRv,
          downloadCoolBackgrounds, progressBar, progressBarLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking progress_bar_label but holding the other three children fails only at the
    // last check, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
