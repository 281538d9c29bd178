/*
 * Gives typed access to the ConstraintLayout root of the fragment_favorites layout, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the view tree and passes it to bind. bind
 * looks up both views by id and either returns a complete binding or throws naming the first
 * absent view.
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

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.refresh_home_frag, the same id the home and like bindings use. Each binding
   * searches only its own root, so sharing the id causes no clash between them.
   */
  @NonNull
  public final SmartRefreshLayout refreshHomeFrag;

  @NonNull
  public final RecyclerView rvMyCollect;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshHomeFrag, @NonNull RecyclerView rvMyCollect) {
    this.rootView = rootView;
    this.refreshHomeFrag = refreshHomeFrag;
    this.rvMyCollect = rvMyCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view is added here because the inflation above never
      // attaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.refresh_home_frag;
      SmartRefreshLayout refreshHomeFrag = rootView.findViewById(id);
      if (refreshHomeFrag == null) {
        break missingId;
      }

      id = R.id.rv_my_collect;
      RecyclerView rvMyCollect = rootView.findViewById(id);
      if (rvMyCollect == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, refreshHomeFrag,
          rvMyCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
