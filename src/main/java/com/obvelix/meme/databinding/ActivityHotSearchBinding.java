/*
 * Holds typed references to the six required children of the activity_hot_search layout: two text
 * inputs, two linear layouts and two lists. Both inflate methods inflate the layout detached and
 * hand the root to bind. bind checks each ID in declaration order and returns a holder only if
 * every view exists; otherwise it throws, naming the first absent ID. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;

public final class ActivityHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate view from etSearchHot with a different ID, and bind requires both to be
   * present.
   */
  @NonNull
  public final AppCompatEditText etHotSearch;

  @NonNull
  public final AppCompatEditText etSearchHot;

  @NonNull
  public final LinearLayout llHotSearch;

  @NonNull
  public final LinearLayout llSearchHot;

  @NonNull
  public final RecyclerView rvHistoryHotSearch;

  @NonNull
  public final RecyclerView rvTopicHotSearch;

  private ActivityHotSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etHotSearch, @NonNull AppCompatEditText etSearchHot,
      @NonNull LinearLayout llHotSearch, @NonNull LinearLayout llSearchHot,
      @NonNull RecyclerView rvHistoryHotSearch, @NonNull RecyclerView rvTopicHotSearch) {
    this.rootView = rootView;
    this.etHotSearch = etHotSearch;
    this.etSearchHot = etSearchHot;
    this.llHotSearch = llHotSearch;
    this.llSearchHot = llSearchHot;
    this.rvHistoryHotSearch = rvHistoryHotSearch;
    this.rvTopicHotSearch = rvTopicHotSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by calling addView after inflation rather than by the inflater,
    // so a null parent must come with false.
    View root = inflater.inflate(R.layout.activity_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from et_hot_search through rv_topic_hot_search; if, for example,
    // rv_history_hot_search is absent, id still equals that ID when the block is left.
    missingId: {
      id = R.id.et_hot_search;
      AppCompatEditText etHotSearch = rootView.findViewById(id);
      if (etHotSearch == null) {
        break missingId;
      }

      id = R.id.et_search_hot;
      AppCompatEditText etSearchHot = rootView.findViewById(id);
      if (etSearchHot == null) {
        break missingId;
      }

      id = R.id.ll_hot_search;
      LinearLayout llHotSearch = rootView.findViewById(id);
      if (llHotSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_hot;
      LinearLayout llSearchHot = rootView.findViewById(id);
      if (llSearchHot == null) {
        break missingId;
      }

      id = R.id.rv_history_hot_search;
      RecyclerView rvHistoryHotSearch = rootView.findViewById(id);
      if (rvHistoryHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_topic_hot_search;
      RecyclerView rvTopicHotSearch = rootView.findViewById(id);
      if (rvTopicHotSearch == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since the two EditTexts, the
      // two LinearLayouts and the two RecyclerViews share types and a swap would still compile.
      return new ActivityHotSearchBinding((ConstraintLayout) rootView, etHotSearch, etSearchHot,
          llHotSearch, llSearchHot, rvHistoryHotSearch, rvTopicHotSearch);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
