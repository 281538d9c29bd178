/*
 * Holds typed references to the nine required views of the activity_post layout, covering an
 * author image and nickname, text content, an image list, a video area with its JzvdStd view and
 * preview image, and like and collect count labels. Both inflate paths inflate the layout detached
 * and finish in bind. bind resolves the IDs one after another and returns a fully populated holder
 * only when every view was found. The first absent view aborts the search with an exception naming
 * that ID. Because bind casts the root to ConstraintLayout, the layout's top element must be of
 * that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.obvelix.meme.R;

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadPost;

  @NonNull
  public final ImageView ivVideoPicPost;

  @NonNull
  public final LinearLayout llVideoContentPost;

  /**
   * Typed as JzvdStd from the imported cn.jzvd package, so the view under meme_video_post must be
   * that class or a subclass.
   */
  @NonNull
  public final JzvdStd memeVideoPost;

  @NonNull
  public final RecyclerView rvImgPost;

  @NonNull
  public final TextView tvCollectCountPost;

  @NonNull
  public final TextView tvContentPost;

  @NonNull
  public final TextView tvLikeCountPost;

  @NonNull
  public final TextView tvNicknamePost;

  /**
   * Parameter order is the order the fields are assigned and the order bind passes them, with four
   * TextViews adjacent, so reordering any of these places needs matching changes in bind.
   */
  private ActivityPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadPost,
      @NonNull ImageView ivVideoPicPost, @NonNull LinearLayout llVideoContentPost,
      @NonNull JzvdStd memeVideoPost, @NonNull RecyclerView rvImgPost,
      @NonNull TextView tvCollectCountPost, @NonNull TextView tvContentPost,
      @NonNull TextView tvLikeCountPost, @NonNull TextView tvNicknamePost) {
    this.rootView = rootView;
    this.ivHeadPost = ivHeadPost;
    this.ivVideoPicPost = ivVideoPicPost;
    this.llVideoContentPost = llVideoContentPost;
    this.memeVideoPost = memeVideoPost;
    this.rvImgPost = rvImgPost;
    this.tvCollectCountPost = tvCollectCountPost;
    this.tvContentPost = tvContentPost;
    this.tvLikeCountPost = tvLikeCountPost;
    this.tvNicknamePost = tvNicknamePost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, and a true attachToParent instead triggers
    // addView on the given parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order from iv_head_post to tv_nickname_post; if, say,
    // tv_like_count_post is missing, the earlier eight succeed and id is left on
    // tv_like_count_post.
    missingId: {
      id = R.id.iv_head_post;
      ImageView ivHeadPost = rootView.findViewById(id);
      if (ivHeadPost == null) {
        break missingId;
      }

      id = R.id.iv_video_pic_post;
      ImageView ivVideoPicPost = rootView.findViewById(id);
      if (ivVideoPicPost == null) {
        break missingId;
      }

      id = R.id.ll_video_content_post;
      LinearLayout llVideoContentPost = rootView.findViewById(id);
      if (llVideoContentPost == null) {
        break missingId;
      }

      id = R.id.meme_video_post;
      JzvdStd memeVideoPost = rootView.findViewById(id);
      if (memeVideoPost == null) {
        break missingId;
      }

      id = R.id.rv_img_post;
      RecyclerView rvImgPost = rootView.findViewById(id);
      if (rvImgPost == null) {
        break missingId;
      }

      id = R.id.tv_collect_count_post;
      TextView tvCollectCountPost = rootView.findViewById(id);
      if (tvCollectCountPost == null) {
        break missingId;
      }

      id = R.id.tv_content_post;
      TextView tvContentPost = rootView.findViewById(id);
      if (tvContentPost == null) {
        break missingId;
      }

      id = R.id.tv_like_count_post;
      TextView tvLikeCountPost = rootView.findViewById(id);
      if (tvLikeCountPost == null) {
        break missingId;
      }

      id = R.id.tv_nickname_post;
      TextView tvNicknamePost = rootView.findViewById(id);
      if (tvNicknamePost == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so a swap here would compile and silently bind
      // the wrong label, for example showing the like count in the collect field.
      return new ActivityPostBinding((ConstraintLayout) rootView, ivHeadPost, ivVideoPicPost,
          llVideoContentPost, memeVideoPost, rvImgPost, tvCollectCountPost, tvContentPost,
          tvLikeCountPost, tvNicknamePost);
    }
    // Converts the ID left in id to its resource name so the exception names the exact view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
