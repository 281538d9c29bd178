/*
 * Binds the recycler_post_img layout, a ConstraintLayout root holding an ImageView, a MemeVideo
 * and a TextView. inflate builds the tree and hands the root to bind. bind finds the three views
 * by ID in order and throws a NullPointerException naming the first one it cannot find. Only a
 * complete set reaches the private constructor, so the three public fields are never null.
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
import com.obvelix.meme.video.MemeVideo;

public final class RecyclerPostImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPostImgAdp;

  /**
   * Typed as MemeVideo. A view of another class under this ID makes the assignment in bind fail
   * with ClassCastException.
   */
  @NonNull
  public final MemeVideo memeVideoPostImgAdp;

  @NonNull
  public final TextView tvPostImgAdp;

  private RecyclerPostImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPostImgAdp, @NonNull MemeVideo memeVideoPostImgAdp,
      @NonNull TextView tvPostImgAdp) {
    this.rootView = rootView;
    this.ivPostImgAdp = ivPostImgAdp;
    this.memeVideoPostImgAdp = memeVideoPostImgAdp;
    this.tvPostImgAdp = tvPostImgAdp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPostImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPostImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, because attachment is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.recycler_post_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPostImgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the missing view can be named in the exception.
    int id;
    // For example, if only tv_post_img_adp is missing, the first two lookups pass, id is left at
    // R.id.tv_post_img_adp, and the message names it.
    missingId: {
      id = R.id.iv_post_img_adp;
      ImageView ivPostImgAdp = rootView.findViewById(id);
      if (ivPostImgAdp == null) {
        break missingId;
      }

      id = R.id.meme_video_post_img_adp;
      MemeVideo memeVideoPostImgAdp = rootView.findViewById(id);
      if (memeVideoPostImgAdp == null) {
        break missingId;
      }

      id = R.id.tv_post_img_adp;
      TextView tvPostImgAdp = rootView.findViewById(id);
      if (tvPostImgAdp == null) {
        break missingId;
      }

      return new RecyclerPostImgBinding((ConstraintLayout) rootView, ivPostImgAdp,
          memeVideoPostImgAdp, tvPostImgAdp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
