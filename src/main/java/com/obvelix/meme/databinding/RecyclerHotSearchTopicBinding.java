/*
 * Binds the recycler_hot_search_topic layout, a ConstraintLayout root with one ImageView and four
 * TextViews. Callers create it through inflate, which builds the tree and passes the root to bind,
 * or by calling bind on a tree they already have. bind looks up the five IDs in turn and stops at
 * the first one that is absent, throwing a NullPointerException with its resource name. The
 * private constructor runs only after every lookup succeeds, so all five public fields are
 * non-null.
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

/**
 * Each field refers to a view inside the tree held by rootView. The binding keeps no other state.
 */
public final class RecyclerHotSearchTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchHistoryTopic;

  @NonNull
  public final TextView tvCollectSearchHistoryTopic;

  @NonNull
  public final TextView tvContentSearchHistoryTopic;

  @NonNull
  public final TextView tvLikeSearchHistoryTopic;

  @NonNull
  public final TextView tvNicknameSearchHistoryTopic;

  /**
   * Private, so the only way in is through bind, after all five views have been found.
   */
  private RecyclerHotSearchTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchHistoryTopic, @NonNull TextView tvCollectSearchHistoryTopic,
      @NonNull TextView tvContentSearchHistoryTopic, @NonNull TextView tvLikeSearchHistoryTopic,
      @NonNull TextView tvNicknameSearchHistoryTopic) {
    this.rootView = rootView;
    this.ivSearchHistoryTopic = ivSearchHistoryTopic;
    this.tvCollectSearchHistoryTopic = tvCollectSearchHistoryTopic;
    this.tvContentSearchHistoryTopic = tvContentSearchHistoryTopic;
    this.tvLikeSearchHistoryTopic = tvLikeSearchHistoryTopic;
    this.tvNicknameSearchHistoryTopic = tvNicknameSearchHistoryTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHotSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHotSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. A non-null parent still gives the
    // root layout params suited to that container.
    View root = inflater.inflate(R.layout.recycler_hot_search_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHotSearchTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the missing view can be named in the exception.
    int id;
    // Lookup order decides which ID is reported when several are missing. With both tv_like and
    // tv_nickname absent, the break happens at tv_like_search_history_topic and only that name
    // appears.
    missingId: {
      id = R.id.iv_search_history_topic;
      ImageView ivSearchHistoryTopic = rootView.findViewById(id);
      if (ivSearchHistoryTopic == null) {
        break missingId;
      }

      id = R.id.tv_collect_search_history_topic;
      TextView tvCollectSearchHistoryTopic = rootView.findViewById(id);
      if (tvCollectSearchHistoryTopic == null) {
        break missingId;
      }

      id = R.id.tv_content_search_history_topic;
      TextView tvContentSearchHistoryTopic = rootView.findViewById(id);
      if (tvContentSearchHistoryTopic == null) {
        break missingId;
      }

      id = R.id.tv_like_search_history_topic;
      TextView tvLikeSearchHistoryTopic = rootView.findViewById(id);
      if (tvLikeSearchHistoryTopic == null) {
        break missingId;
      }

      id = R.id.tv_nickname_search_history_topic;
      TextView tvNicknameSearchHistoryTopic = rootView.findViewById(id);
      if (tvNicknameSearchHistoryTopic == null) {
        break missingId;
      }

      return new RecyclerHotSearchTopicBinding((ConstraintLayout) rootView, ivSearchHistoryTopic,
          tvCollectSearchHistoryTopic, tvContentSearchHistoryTopic, tvLikeSearchHistoryTopic,
          tvNicknameSearchHistoryTopic);
    }
    // getResourceName converts the stored integer into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
