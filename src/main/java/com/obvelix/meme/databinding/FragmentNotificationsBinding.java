/*
 * Gives typed access to the ConstraintLayout root of the fragment_notifications layout and ten
 * views inside it: a ConstraintLayout, a ViewPager, three ImageViews, two LinearLayouts, a
 * CommonTabLayout and two TextViews. Either inflate overload builds the tree and passes its top
 * view to bind. bind looks up the ten views by id in order and stops at the first absent one,
 * throwing with its resource name. Otherwise it hands them all to the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.obvelix.meme.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeadMy;

  @NonNull
  public final ViewPager containerMy;

  @NonNull
  public final ImageView ivEmptyMy;

  @NonNull
  public final ImageView ivHeadMy;

  @NonNull
  public final ImageView ivMyLikeTopic;

  @NonNull
  public final LinearLayout llSearchMy;

  @NonNull
  public final LinearLayout llSettingsMy;

  @NonNull
  public final CommonTabLayout tabMy;

  @NonNull
  public final TextView textNotifications;

  @NonNull
  public final TextView tvNicknameMy;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeadMy, @NonNull ViewPager containerMy,
      @NonNull ImageView ivEmptyMy, @NonNull ImageView ivHeadMy, @NonNull ImageView ivMyLikeTopic,
      @NonNull LinearLayout llSearchMy, @NonNull LinearLayout llSettingsMy,
      @NonNull CommonTabLayout tabMy, @NonNull TextView textNotifications,
      @NonNull TextView tvNicknameMy) {
    // Only bind calls this, after every view has been checked, so each field is non-null.
    this.rootView = rootView;
    this.clHeadMy = clHeadMy;
    this.containerMy = containerMy;
    this.ivEmptyMy = ivEmptyMy;
    this.ivHeadMy = ivHeadMy;
    this.ivMyLikeTopic = ivMyLikeTopic;
    this.llSearchMy = llSearchMy;
    this.llSettingsMy = llSettingsMy;
    this.tabMy = tabMy;
    this.textNotifications = textNotifications;
    this.tvNicknameMy = tvNicknameMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the value passed to bind is the inflated
    // ConstraintLayout. Attaching, when asked, is done by the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is assigned before each search and the result is checked right after, a break
    // leaves id at the failing view. For example, with tab_my absent, the seven lookups before it
    // succeed and the message names tab_my.
    missingId: {
      id = R.id.cl_head_my;
      // findViewById searches rootView and all of its descendants, so nesting depth in the layout
      // does not matter.
      ConstraintLayout clHeadMy = rootView.findViewById(id);
      if (clHeadMy == null) {
        break missingId;
      }

      id = R.id.container_my;
      ViewPager containerMy = rootView.findViewById(id);
      if (containerMy == null) {
        break missingId;
      }

      id = R.id.iv_empty_my;
      ImageView ivEmptyMy = rootView.findViewById(id);
      if (ivEmptyMy == null) {
        break missingId;
      }

      id = R.id.iv_head_my;
      ImageView ivHeadMy = rootView.findViewById(id);
      if (ivHeadMy == null) {
        break missingId;
      }

      id = R.id.iv_my_like_topic;
      ImageView ivMyLikeTopic = rootView.findViewById(id);
      if (ivMyLikeTopic == null) {
        break missingId;
      }

      id = R.id.ll_search_my;
      LinearLayout llSearchMy = rootView.findViewById(id);
      if (llSearchMy == null) {
        break missingId;
      }

      id = R.id.ll_settings_my;
      LinearLayout llSettingsMy = rootView.findViewById(id);
      if (llSettingsMy == null) {
        break missingId;
      }

      id = R.id.tab_my;
      CommonTabLayout tabMy = rootView.findViewById(id);
      if (tabMy == null) {
        break missingId;
      }

      id = R.id.text_notifications;
      TextView textNotifications = rootView.findViewById(id);
      if (textNotifications == null) {
        break missingId;
      }

      id = R.id.tv_nickname_my;
      TextView tvNicknameMy = rootView.findViewById(id);
      if (tvNicknameMy == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, clHeadMy, containerMy,
          ivEmptyMy, ivHeadMy, ivMyLikeTopic, llSearchMy, llSettingsMy, tabMy, textNotifications,
          tvNicknameMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
