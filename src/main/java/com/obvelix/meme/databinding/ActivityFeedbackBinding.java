/*
 * Wraps the views of the activity_feedback layout so callers reach them through typed fields
 * instead of repeated lookups. Callers inflate the layout through either inflate method, and both
 * end in bind, or they pass an existing view straight to bind. bind looks up each required child
 * by ID in a fixed order and builds the holder only once all four are found. The first missing
 * child stops the search and raises an exception that names its ID. The root is cast to
 * ConstraintLayout, so the layout's top view must be of that type.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitFeedbackAct;

  @NonNull
  public final CardView cvFeedback;

  @NonNull
  public final AppCompatEditText etSearchHot;

  @NonNull
  public final TextView tvFeedbackAct;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitFeedbackAct, @NonNull CardView cvFeedback,
      @NonNull AppCompatEditText etSearchHot, @NonNull TextView tvFeedbackAct) {
    this.rootView = rootView;
    this.commitFeedbackAct = commitFeedbackAct;
    this.cvFeedback = cvFeedback;
    this.etSearchHot = etSearchHot;
    this.tvFeedbackAct = tvFeedbackAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the new root stays detached and the caller
    // must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand below, while the parent still
    // supplies its layout params; attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's ID, which the code after the block reads.
    missingId: {
      id = R.id.commit_feedback_act;
      TextView commitFeedbackAct = rootView.findViewById(id);
      if (commitFeedbackAct == null) {
        break missingId;
      }

      id = R.id.cv_feedback;
      CardView cvFeedback = rootView.findViewById(id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.et_search_hot;
      AppCompatEditText etSearchHot = rootView.findViewById(id);
      if (etSearchHot == null) {
        break missingId;
      }

      id = R.id.tv_feedback_act;
      TextView tvFeedbackAct = rootView.findViewById(id);
      if (tvFeedbackAct == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, commitFeedbackAct, cvFeedback,
          etSearchHot, tvFeedbackAct);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing cv_feedback
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
