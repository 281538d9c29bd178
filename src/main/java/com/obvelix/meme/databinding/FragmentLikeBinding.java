/*
 * Gives typed access to the ConstraintLayout root of the fragment_like layout, a
 * SmartRefreshLayout and a RecyclerView named rvMyLike. inflate builds the tree and hands it to
 * bind, which looks up both views by id and returns a binding only when both are found.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.refresh_home_frag, an id also used by other layouts; the lookup stays within
   * this binding's own root.
   */
  @NonNull
  public final SmartRefreshLayout refreshHomeFrag;

  @NonNull
  public final RecyclerView rvMyLike;

  private FragmentLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshHomeFrag, @NonNull RecyclerView rvMyLike) {
    this.rootView = rootView;
    this.refreshHomeFrag = refreshHomeFrag;
    this.rvMyLike = rvMyLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind receives the fragment_like root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.refresh_home_frag;
      SmartRefreshLayout refreshHomeFrag = rootView.findViewById(id);
      if (refreshHomeFrag == null) {
        break missingId;
      }

      id = R.id.rv_my_like;
      RecyclerView rvMyLike = rootView.findViewById(id);
      if (rvMyLike == null) {
        break missingId;
      }

      return new FragmentLikeBinding((ConstraintLayout) rootView, refreshHomeFrag, rvMyLike);
    }
    // Only reached after a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
