/*
 * Gives typed access to the ConstraintLayout root of the fragment_simple layout and ten views in
 * it: a Banner, two ConstraintLayouts, an AppCompatEditText, a LinearLayout, three TextViews, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the view tree and passes its top view to
 * bind. bind finds each view by id and stops at the first absent one with an exception naming it.
 * Otherwise it passes all ten to the private constructor, after which the references stay fixed.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentSimpleBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it; it is the same object that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerSimpleFrag;

  @NonNull
  public final ConstraintLayout clAboutSimple;

  @NonNull
  public final ConstraintLayout clSearchSimple;

  @NonNull
  public final AppCompatEditText etSearchSimple;

  @NonNull
  public final LinearLayout llBannerSimple;

  @NonNull
  public final TextView privacyAuthoritySimple;

  @NonNull
  public final SmartRefreshLayout refreshSimpleFrag;

  @NonNull
  public final RecyclerView rvSimpleFrag;

  @NonNull
  public final TextView tvFeedbackSettingsSimple;

  @NonNull
  public final TextView tvSearchSimple;

  private FragmentSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerSimpleFrag, @NonNull ConstraintLayout clAboutSimple,
      @NonNull ConstraintLayout clSearchSimple, @NonNull AppCompatEditText etSearchSimple,
      @NonNull LinearLayout llBannerSimple, @NonNull TextView privacyAuthoritySimple,
      @NonNull SmartRefreshLayout refreshSimpleFrag, @NonNull RecyclerView rvSimpleFrag,
      @NonNull TextView tvFeedbackSettingsSimple, @NonNull TextView tvSearchSimple) {
    // Plain assignment with no checks; bind makes sure every argument is non-null before calling.
    this.rootView = rootView;
    this.bannerSimpleFrag = bannerSimpleFrag;
    this.clAboutSimple = clAboutSimple;
    this.clSearchSimple = clSearchSimple;
    this.etSearchSimple = etSearchSimple;
    this.llBannerSimple = llBannerSimple;
    this.privacyAuthoritySimple = privacyAuthoritySimple;
    this.refreshSimpleFrag = refreshSimpleFrag;
    this.rvSimpleFrag = rvSimpleFrag;
    this.tvFeedbackSettingsSimple = tvFeedbackSettingsSimple;
    this.tvSearchSimple = tvSearchSimple;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the fragment_simple root rather than the
    // parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the listed order and id is set before each one, so the first absent view
    // wins. If et_search_simple and tv_search_simple are both absent, the break happens at
    // et_search_simple, the fourth lookup, and that name is reported.
    missingId: {
      id = R.id.banner_simple_frag;
      Banner bannerSimpleFrag = rootView.findViewById(id);
      if (bannerSimpleFrag == null) {
        break missingId;
      }

      id = R.id.cl_about_simple;
      ConstraintLayout clAboutSimple = rootView.findViewById(id);
      if (clAboutSimple == null) {
        break missingId;
      }

      id = R.id.cl_search_simple;
      ConstraintLayout clSearchSimple = rootView.findViewById(id);
      if (clSearchSimple == null) {
        break missingId;
      }

      id = R.id.et_search_simple;
      AppCompatEditText etSearchSimple = rootView.findViewById(id);
      if (etSearchSimple == null) {
        break missingId;
      }

      id = R.id.ll_banner_simple;
      LinearLayout llBannerSimple = rootView.findViewById(id);
      if (llBannerSimple == null) {
        break missingId;
      }

      id = R.id.privacy_authority_simple;
      TextView privacyAuthoritySimple = rootView.findViewById(id);
      if (privacyAuthoritySimple == null) {
        break missingId;
      }

      id = R.id.refresh_simple_frag;
      SmartRefreshLayout refreshSimpleFrag = rootView.findViewById(id);
      if (refreshSimpleFrag == null) {
        break missingId;
      }

      id = R.id.rv_simple_frag;
      RecyclerView rvSimpleFrag = rootView.findViewById(id);
      if (rvSimpleFrag == null) {
        break missingId;
      }

      id = R.id.tv_feedback_settings_simple;
      TextView tvFeedbackSettingsSimple = rootView.findViewById(id);
      if (tvFeedbackSettingsSimple == null) {
        break missingId;
      }

      id = R.id.tv_search_simple;
      TextView tvSearchSimple = rootView.findViewById(id);
      if (tvSearchSimple == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSimpleBinding((ConstraintLayout) rootView, bannerSimpleFrag, clAboutSimple,
          clSearchSimple, etSearchSimple, llBannerSimple, privacyAuthoritySimple, refreshSimpleFrag,
          rvSimpleFrag, tvFeedbackSettingsSimple, tvSearchSimple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
