/*
 * Binds snake_layout, a FrameLayout holding a SnakeView and two TextViews. inflate creates the
 * tree and defers to bind, which finds each child by id. The binding is built only if all three
 * exist; otherwise bind throws with the missing view's resource name.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.kupcakekid.R;
import com.brilano.kupcakekid.ui.snake.snakeviews.SnakeView;

public final class SnakeLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SnakeView snake;

  public final TextView text;

  public final TextView textHighScore;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private SnakeLayoutBinding(FrameLayout rootView, SnakeView snake,
      TextView text, TextView textHighScore) {
    this.rootView = rootView;
    this.snake = snake;
    this.text = text;
    this.textHighScore = textHighScore;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SnakeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SnakeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.snake_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SnakeLayoutBinding bind(View rootView) {
    // On the first missing child view, jump out and report its resource name.
    int id;
    missingId: {
      // The SnakeView is looked up first, so a layout lacking both it and the labels reports
      // snake.
      id = R.id.snake;
      SnakeView snake = ViewBindings.findChildViewById(rootView, id);
      if (snake == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_high_score;
      TextView textHighScore = ViewBindings.findChildViewById(rootView, id);
      if (textHighScore == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, matching the type getRoot returns.
      return new SnakeLayoutBinding((FrameLayout) rootView, snake, text, textHighScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
