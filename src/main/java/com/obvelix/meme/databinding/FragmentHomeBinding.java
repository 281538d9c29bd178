/*
 * Gives typed access to the CoordinatorLayout root of the fragment_home layout and six views in
 * it: a Banner, a LinearLayout, a SmartRefreshLayout, a RecyclerView and two TextViews. inflate
 * builds the tree and passes its top view to bind. bind finds each view by id in a fixed order and
 * either returns a complete binding or throws naming the first absent view.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout; getRoot returns it with that narrowed type, so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Banner bannerHomeFrag;

  @NonNull
  public final LinearLayout llSearchHome;

  @NonNull
  public final SmartRefreshLayout refreshHomeFrag;

  @NonNull
  public final RecyclerView rvHomeFrag;

  @NonNull
  public final TextView testApi;

  @NonNull
  public final TextView textHome;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull Banner bannerHomeFrag,
      @NonNull LinearLayout llSearchHome, @NonNull SmartRefreshLayout refreshHomeFrag,
      @NonNull RecyclerView rvHomeFrag, @NonNull TextView testApi, @NonNull TextView textHome) {
    this.rootView = rootView;
    this.bannerHomeFrag = bannerHomeFrag;
    this.llSearchHome = llSearchHome;
    this.refreshHomeFrag = refreshHomeFrag;
    this.rvHomeFrag = rvHomeFrag;
    this.testApi = testApi;
    this.textHome = textHome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated view itself. With true it would
    // be the parent, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order decides which id is reported. If both test_api and text_home are absent, the break
    // happens at test_api and the message names it.
    missingId: {
      id = R.id.banner_home_frag;
      Banner bannerHomeFrag = rootView.findViewById(id);
      if (bannerHomeFrag == null) {
        break missingId;
      }

      id = R.id.ll_search_home;
      LinearLayout llSearchHome = rootView.findViewById(id);
      if (llSearchHome == null) {
        break missingId;
      }

      id = R.id.refresh_home_frag;
      SmartRefreshLayout refreshHomeFrag = rootView.findViewById(id);
      if (refreshHomeFrag == null) {
        break missingId;
      }

      id = R.id.rv_home_frag;
      RecyclerView rvHomeFrag = rootView.findViewById(id);
      if (rvHomeFrag == null) {
        break missingId;
      }

      id = R.id.test_api;
      TextView testApi = rootView.findViewById(id);
      if (testApi == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, bannerHomeFrag, llSearchHome,
          refreshHomeFrag, rvHomeFrag, testApi, textHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
