/*
 * Binds the recycler_home layout's views to typed fields so a caller can reach each one without
 * repeated lookups. A caller gets an instance from inflate, which builds the view tree and passes
 * its root to bind, or by calling bind on a tree it already holds. bind finds sixteen child views
 * by ID in a fixed order and stops at the first one that is absent, throwing an exception with
 * that view's resource name. The private constructor runs only when all sixteen are found, so
 * every public field is non-null for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;
import com.obvelix.meme.video.MemeVideo;

/**
 * Holds the root view and the views found under it. Every field is final and assigned once, so a
 * binding stays tied to the tree it was made from.
 */
public final class RecyclerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeCollect;

  @NonNull
  public final TextView homeCollectCount;

  @NonNull
  public final TextView homeContentHomeAdp;

  @NonNull
  public final ImageView homeHeadImg;

  @NonNull
  public final ImageView homeLike;

  @NonNull
  public final TextView homeLikeCount;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final ImageView ivPic1HomeAdp;

  @NonNull
  public final ImageView ivPic2HomeAdp;

  @NonNull
  public final ImageView ivPic3HomeAdp;

  @NonNull
  public final ImageView ivPicHomeAdp;

  @NonNull
  public final ImageView ivVideoHomeAdp;

  @NonNull
  public final LinearLayout llHomeAdp;

  @NonNull
  public final LinearLayout llImgContentHomeAdp;

  @NonNull
  public final LinearLayout llVideoContentHomeAdp;

  /**
   * Found with the same generic findViewById call as the platform widgets. If a view of another
   * class sits under this ID, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MemeVideo memeVideoHomeAdp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RecyclerHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView homeCollect,
      @NonNull TextView homeCollectCount, @NonNull TextView homeContentHomeAdp,
      @NonNull ImageView homeHeadImg, @NonNull ImageView homeLike, @NonNull TextView homeLikeCount,
      @NonNull TextView homeName, @NonNull ImageView ivPic1HomeAdp, @NonNull ImageView ivPic2HomeAdp,
      @NonNull ImageView ivPic3HomeAdp, @NonNull ImageView ivPicHomeAdp,
      @NonNull ImageView ivVideoHomeAdp, @NonNull LinearLayout llHomeAdp,
      @NonNull LinearLayout llImgContentHomeAdp, @NonNull LinearLayout llVideoContentHomeAdp,
      @NonNull MemeVideo memeVideoHomeAdp) {
    this.rootView = rootView;
    this.homeCollect = homeCollect;
    this.homeCollectCount = homeCollectCount;
    this.homeContentHomeAdp = homeContentHomeAdp;
    this.homeHeadImg = homeHeadImg;
    this.homeLike = homeLike;
    this.homeLikeCount = homeLikeCount;
    this.homeName = homeName;
    this.ivPic1HomeAdp = ivPic1HomeAdp;
    this.ivPic2HomeAdp = ivPic2HomeAdp;
    this.ivPic3HomeAdp = ivPic3HomeAdp;
    this.ivPicHomeAdp = ivPicHomeAdp;
    this.ivVideoHomeAdp = ivVideoHomeAdp;
    this.llHomeAdp = llHomeAdp;
    this.llImgContentHomeAdp = llImgContentHomeAdp;
    this.llVideoContentHomeAdp = llVideoContentHomeAdp;
    this.memeVideoHomeAdp = memeVideoHomeAdp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This is the same
   * as calling the three-argument form with null and false.
   */
  @NonNull
  public static RecyclerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. A given
    // parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.recycler_home, parent, false);
    // Setting attachToParent to true needs a non-null parent. addView then places the root as the
    // parent's last child before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding these IDs, such as a recycled item
   * view. The root is cast only after every lookup succeeds.
   */
  @NonNull
  public static RecyclerHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed. For example, if home_headImg is absent, the first three
    // lookups pass, id becomes R.id.home_headImg, and the exception names that entry.
    missingId: {
      id = R.id.home_collect;
      ImageView homeCollect = rootView.findViewById(id);
      if (homeCollect == null) {
        break missingId;
      }

      id = R.id.home_collect_count;
      TextView homeCollectCount = rootView.findViewById(id);
      if (homeCollectCount == null) {
        break missingId;
      }

      id = R.id.home_content_home_adp;
      TextView homeContentHomeAdp = rootView.findViewById(id);
      if (homeContentHomeAdp == null) {
        break missingId;
      }

      id = R.id.home_headImg;
      ImageView homeHeadImg = rootView.findViewById(id);
      if (homeHeadImg == null) {
        break missingId;
      }

      id = R.id.home_like;
      ImageView homeLike = rootView.findViewById(id);
      if (homeLike == null) {
        break missingId;
      }

      id = R.id.home_like_count;
      TextView homeLikeCount = rootView.findViewById(id);
      if (homeLikeCount == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = rootView.findViewById(id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.iv_pic_1_home_adp;
      ImageView ivPic1HomeAdp = rootView.findViewById(id);
      if (ivPic1HomeAdp == null) {
        break missingId;
      }

      id = R.id.iv_pic_2_home_adp;
      ImageView ivPic2HomeAdp = rootView.findViewById(id);
      if (ivPic2HomeAdp == null) {
        break missingId;
      }

      id = R.id.iv_pic_3_home_adp;
      ImageView ivPic3HomeAdp = rootView.findViewById(id);
      if (ivPic3HomeAdp == null) {
        break missingId;
      }

      id = R.id.iv_pic_home_adp;
      ImageView ivPicHomeAdp = rootView.findViewById(id);
      if (ivPicHomeAdp == null) {
        break missingId;
      }

      id = R.id.iv_video_home_adp;
      ImageView ivVideoHomeAdp = rootView.findViewById(id);
      if (ivVideoHomeAdp == null) {
        break missingId;
      }

      id = R.id.ll_home_adp;
      LinearLayout llHomeAdp = rootView.findViewById(id);
      if (llHomeAdp == null) {
        break missingId;
      }

      id = R.id.ll_img_content_home_adp;
      LinearLayout llImgContentHomeAdp = rootView.findViewById(id);
      if (llImgContentHomeAdp == null) {
        break missingId;
      }

      id = R.id.ll_video_content_home_adp;
      LinearLayout llVideoContentHomeAdp = rootView.findViewById(id);
      if (llVideoContentHomeAdp == null) {
        break missingId;
      }

      id = R.id.meme_video_home_adp;
      MemeVideo memeVideoHomeAdp = rootView.findViewById(id);
      if (memeVideoHomeAdp == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. If the root is another ViewGroup
      // type, the cast throws ClassCastException instead of the missing-view exception.
      return new RecyclerHomeBinding((ConstraintLayout) rootView, homeCollect, homeCollectCount,
          homeContentHomeAdp, homeHeadImg, homeLike, homeLikeCount, homeName, ivPic1HomeAdp,
          ivPic2HomeAdp, ivPic3HomeAdp, ivPicHomeAdp, ivVideoHomeAdp, llHomeAdp,
          llImgContentHomeAdp, llVideoContentHomeAdp, memeVideoHomeAdp);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view by its resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
