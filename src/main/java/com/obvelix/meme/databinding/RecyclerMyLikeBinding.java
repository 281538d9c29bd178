/*
 * Binds the recycler_my_like layout: an ImageView and four TextViews found by ID under a
 * ConstraintLayout root. Instances come from inflate, which builds the tree and calls bind, or
 * from bind on an existing tree. bind stops at the first missing ID and throws a
 * NullPointerException naming it. llHomeAdp takes the root itself rather than a looked-up child,
 * so it and getRoot refer to one view.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;

public final class RecyclerMyLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyLikeTopic;

  /**
   * Not a separate child. bind stores the root here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout llHomeAdp;

  @NonNull
  public final TextView meContent;

  @NonNull
  public final TextView meFavoriteCount;

  @NonNull
  public final TextView meLikeNickname;

  @NonNull
  public final TextView meLikedCount;

  private RecyclerMyLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyLikeTopic, @NonNull ConstraintLayout llHomeAdp,
      @NonNull TextView meContent, @NonNull TextView meFavoriteCount,
      @NonNull TextView meLikeNickname, @NonNull TextView meLikedCount) {
    this.rootView = rootView;
    this.ivMyLikeTopic = ivMyLikeTopic;
    this.llHomeAdp = llHomeAdp;
    this.meContent = meContent;
    this.meFavoriteCount = meFavoriteCount;
    this.meLikeNickname = meLikeNickname;
    this.meLikedCount = meLikedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the new root. A given parent only shapes its layout params, and
    // attaching follows below.
    View root = inflater.inflate(R.layout.recycler_my_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMyLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_my_like_topic;
      ImageView ivMyLikeTopic = rootView.findViewById(id);
      if (ivMyLikeTopic == null) {
        break missingId;
      }

      // Reuses the root with no ID check. A root of any other class fails here with
      // ClassCastException, before me_content is looked up.
      ConstraintLayout llHomeAdp = (ConstraintLayout) rootView;

      id = R.id.me_content;
      TextView meContent = rootView.findViewById(id);
      if (meContent == null) {
        break missingId;
      }

      id = R.id.me_favorite_count;
      TextView meFavoriteCount = rootView.findViewById(id);
      if (meFavoriteCount == null) {
        break missingId;
      }

      id = R.id.me_like_nickname;
      TextView meLikeNickname = rootView.findViewById(id);
      if (meLikeNickname == null) {
        break missingId;
      }

      id = R.id.me_liked_count;
      TextView meLikedCount = rootView.findViewById(id);
      if (meLikedCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast a second time and is the
      // same reference as llHomeAdp.
      return new RecyclerMyLikeBinding((ConstraintLayout) rootView, ivMyLikeTopic, llHomeAdp,
          meContent, meFavoriteCount, meLikeNickname, meLikedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
