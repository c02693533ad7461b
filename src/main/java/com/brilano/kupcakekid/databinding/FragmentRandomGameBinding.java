/*
 * Gives typed access to the views of the fragment_random_game layout. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up the four required children by id in a fixed
 * order and, only when each one is found, wraps them together with the root. Callers reach the
 * whole tree through getRoot.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.kupcakekid.R;

public final class FragmentRandomGameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView brickyardLogo;

  public final Guideline guideline5;

  public final ImageView pacmanImage;

  public final WebView webView;

  /**
   * Private, so each instance comes out of bind after every child has been checked as non-null.
   */
  private FragmentRandomGameBinding(ConstraintLayout rootView,
      ImageView brickyardLogo, Guideline guideline5,
      ImageView pacmanImage, WebView webView) {
    this.rootView = rootView;
    this.brickyardLogo = brickyardLogo;
    this.guideline5 = guideline5;
    this.pacmanImage = pacmanImage;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRandomGameBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentRandomGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching. Attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_random_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRandomGameBinding bind(View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    missingId: {
      id = R.id.brickyardLogo;
      ImageView brickyardLogo = ViewBindings.findChildViewById(rootView, id);
      if (brickyardLogo == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.pacmanImage;
      ImageView pacmanImage = ViewBindings.findChildViewById(rootView, id);
      if (pacmanImage == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's root element must be that type.
      return new FragmentRandomGameBinding((ConstraintLayout) rootView, brickyardLogo, guideline5,
          pacmanImage, webView);
    }
    // id still holds the last id tried. If brickyardLogo is found but guideline5 is not, the
    // message names guideline5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
