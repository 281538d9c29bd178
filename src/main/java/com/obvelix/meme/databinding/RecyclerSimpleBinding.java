/*
 * Binds the recycler_simple layout: a ConstraintLayout root containing a CardView, an ImageView, a
 * LinearLayout and three TextViews. Instances come from inflate, which builds the tree and passes
 * the root to bind, or from bind on an existing tree. bind resolves the six IDs in a fixed order,
 * leaves the labelled block at the first null, and throws a NullPointerException carrying that
 * view's resource name. Only a full set reaches the private constructor.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;

public final class RecyclerSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AndroidX CardView rather than a framework widget. The view under cv_simple_adp must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvSimpleAdp;

  @NonNull
  public final ImageView ivPicSimpleAdp;

  @NonNull
  public final LinearLayout llSimpleAdp;

  @NonNull
  public final TextView tvContentSimpleAdp;

  @NonNull
  public final TextView tvTitleSimpleAdp;

  @NonNull
  public final TextView tvViewsSimpleAdp;

  private RecyclerSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvSimpleAdp, @NonNull ImageView ivPicSimpleAdp,
      @NonNull LinearLayout llSimpleAdp, @NonNull TextView tvContentSimpleAdp,
      @NonNull TextView tvTitleSimpleAdp, @NonNull TextView tvViewsSimpleAdp) {
    this.rootView = rootView;
    this.cvSimpleAdp = cvSimpleAdp;
    this.ivPicSimpleAdp = ivPicSimpleAdp;
    this.llSimpleAdp = llSimpleAdp;
    this.tvContentSimpleAdp = tvContentSimpleAdp;
    this.tvTitleSimpleAdp = tvTitleSimpleAdp;
    this.tvViewsSimpleAdp = tvViewsSimpleAdp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still gives the
    // root layout params matching that container.
    View root = inflater.inflate(R.layout.recycler_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the missing view can be named in the exception.
    int id;
    // findViewById also matches the view it is called on, so an ID placed on the root itself would
    // satisfy a lookup here.
    missingId: {
      id = R.id.cv_simple_adp;
      CardView cvSimpleAdp = rootView.findViewById(id);
      if (cvSimpleAdp == null) {
        break missingId;
      }

      id = R.id.iv_pic_simple_adp;
      ImageView ivPicSimpleAdp = rootView.findViewById(id);
      if (ivPicSimpleAdp == null) {
        break missingId;
      }

      id = R.id.ll_simple_adp;
      LinearLayout llSimpleAdp = rootView.findViewById(id);
      if (llSimpleAdp == null) {
        break missingId;
      }

      id = R.id.tv_content_simple_adp;
      TextView tvContentSimpleAdp = rootView.findViewById(id);
      if (tvContentSimpleAdp == null) {
        break missingId;
      }

      id = R.id.tv_title_simple_adp;
      TextView tvTitleSimpleAdp = rootView.findViewById(id);
      if (tvTitleSimpleAdp == null) {
        break missingId;
      }

      id = R.id.tv_views_simple_adp;
      TextView tvViewsSimpleAdp = rootView.findViewById(id);
      if (tvViewsSimpleAdp == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed. A root that is not a ConstraintLayout
      // shows up here as ClassCastException.
      return new RecyclerSimpleBinding((ConstraintLayout) rootView, cvSimpleAdp, ivPicSimpleAdp,
          llSimpleAdp, tvContentSimpleAdp, tvTitleSimpleAdp, tvViewsSimpleAdp);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names that
    // view and none of the ones after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
