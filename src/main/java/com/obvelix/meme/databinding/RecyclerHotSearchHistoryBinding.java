/*
 * Binds the recycler_hot_search_history layout, whose root is a LinearLayout holding one required
 * TextView. inflate builds the tree and hands its root to bind. bind finds tv_content_hot_search
 * or throws a NullPointerException naming that ID, so tvContentHotSearch is never null once a
 * binding exists.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;

public final class RecyclerHotSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentHotSearch;

  private RecyclerHotSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentHotSearch) {
    this.rootView = rootView;
    this.tvContentHotSearch = tvContentHotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHotSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHotSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.recycler_hot_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHotSearchHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_content_hot_search;
      TextView tvContentHotSearch = rootView.findViewById(id);
      if (tvContentHotSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is any other type, even
      // when the text view is present.
      return new RecyclerHotSearchHistoryBinding((LinearLayout) rootView, tvContentHotSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
