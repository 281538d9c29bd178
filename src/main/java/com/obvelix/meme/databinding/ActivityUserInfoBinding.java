/*
 * Gives typed access to the root ConstraintLayout of the activity_user_info layout and eleven
 * views inside it: two ConstraintLayouts, two ImageViews and seven TextViews. Either inflate
 * overload builds the view tree and hands its top view to bind. bind looks up each view by id,
 * fails on the first absent one, and passes them all to the private constructor. bind can also be
 * used alone on a tree inflated elsewhere, and the fields never change afterwards.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadUserinfo;

  @NonNull
  public final ConstraintLayout clTitleUserinfo;

  @NonNull
  public final ImageView ivBackUserinfo;

  @NonNull
  public final ImageView ivHeadUserinfo;

  @NonNull
  public final TextView tvBirthUserinfo;

  @NonNull
  public final TextView tvEmotionUserinfo;

  @NonNull
  public final TextView tvGenderUserinfo;

  @NonNull
  public final TextView tvLocalUserinfo;

  @NonNull
  public final TextView tvMailUserinfo;

  @NonNull
  public final TextView tvNameUserinfo;

  @NonNull
  public final TextView tvNickUserinfo;

  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadUserinfo, @NonNull ConstraintLayout clTitleUserinfo,
      @NonNull ImageView ivBackUserinfo, @NonNull ImageView ivHeadUserinfo,
      @NonNull TextView tvBirthUserinfo, @NonNull TextView tvEmotionUserinfo,
      @NonNull TextView tvGenderUserinfo, @NonNull TextView tvLocalUserinfo,
      @NonNull TextView tvMailUserinfo, @NonNull TextView tvNameUserinfo,
      @NonNull TextView tvNickUserinfo) {
    // Stores the arguments as they are; null checks are left to bind, its only caller.
    this.rootView = rootView;
    this.clHeadUserinfo = clHeadUserinfo;
    this.clTitleUserinfo = clTitleUserinfo;
    this.ivBackUserinfo = ivBackUserinfo;
    this.ivHeadUserinfo = ivHeadUserinfo;
    this.tvBirthUserinfo = tvBirthUserinfo;
    this.tvEmotionUserinfo = tvEmotionUserinfo;
    this.tvGenderUserinfo = tvGenderUserinfo;
    this.tvLocalUserinfo = tvLocalUserinfo;
    this.tvMailUserinfo = tvMailUserinfo;
    this.tvNameUserinfo = tvNameUserinfo;
    this.tvNickUserinfo = tvNickUserinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. With true, LayoutInflater would
    // return the parent instead of the inflated view, and bind would then search and cast the
    // wrong root. The parent still supplies layout params for the new view.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup sets id just before it searches, so a break leaves id naming the view that
    // failed. For example, if the first four views exist and tv_birth_userinfo does not, id equals
    // R.id.tv_birth_userinfo when the message is built.
    missingId: {
      id = R.id.cl_head_userinfo;
      ConstraintLayout clHeadUserinfo = rootView.findViewById(id);
      if (clHeadUserinfo == null) {
        break missingId;
      }

      id = R.id.cl_title_userinfo;
      ConstraintLayout clTitleUserinfo = rootView.findViewById(id);
      if (clTitleUserinfo == null) {
        break missingId;
      }

      id = R.id.iv_back_userinfo;
      ImageView ivBackUserinfo = rootView.findViewById(id);
      if (ivBackUserinfo == null) {
        break missingId;
      }

      id = R.id.iv_head_userinfo;
      ImageView ivHeadUserinfo = rootView.findViewById(id);
      if (ivHeadUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_birth_userinfo;
      TextView tvBirthUserinfo = rootView.findViewById(id);
      if (tvBirthUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_emotion_userinfo;
      TextView tvEmotionUserinfo = rootView.findViewById(id);
      if (tvEmotionUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_gender_userinfo;
      TextView tvGenderUserinfo = rootView.findViewById(id);
      if (tvGenderUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_local_userinfo;
      TextView tvLocalUserinfo = rootView.findViewById(id);
      if (tvLocalUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_mail_userinfo;
      TextView tvMailUserinfo = rootView.findViewById(id);
      if (tvMailUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_name_userinfo;
      TextView tvNameUserinfo = rootView.findViewById(id);
      if (tvNameUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_nick_userinfo;
      TextView tvNickUserinfo = rootView.findViewById(id);
      if (tvNickUserinfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's top view to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, clHeadUserinfo,
          clTitleUserinfo, ivBackUserinfo, ivHeadUserinfo, tvBirthUserinfo, tvEmotionUserinfo,
          tvGenderUserinfo, tvLocalUserinfo, tvMailUserinfo, tvNameUserinfo, tvNickUserinfo);
    }
    // Turns the numeric id into its full resource name so the message names the view, e.g.
    // "com.obvelix.meme:id/tv_mail_userinfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
