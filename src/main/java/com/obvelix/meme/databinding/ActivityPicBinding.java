/*
 * Binds the activity_pic layout, which has a single required image view under a ConstraintLayout
 * root. inflate creates the layout detached, optionally adds it to a parent and calls bind, which
 * either returns the holder or throws naming the missing ID.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;

public final class ActivityPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicAct;

  private ActivityPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicAct) {
    this.rootView = rootView;
    this.ivPicAct = ivPicAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the only possible missing-view error is for iv_pic_act.
      id = R.id.iv_pic_act;
      ImageView ivPicAct = rootView.findViewById(id);
      if (ivPicAct == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityPicBinding((ConstraintLayout) rootView, ivPicAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
