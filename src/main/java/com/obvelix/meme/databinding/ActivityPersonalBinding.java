/*
 * Gives typed access to the activity_personal layout: a pager, a title area, a tab strip and a
 * text label under a ConstraintLayout root. Inflation always goes detached through inflate, with
 * optional manual attachment, and then into bind. bind resolves the four IDs in order and throws
 * at the first one that is missing, naming it by resource name. Callers that already hold an
 * inflated view can call bind directly.
 */
package com.obvelix.meme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.obvelix.meme.R;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field holds a ViewPager found under the ID container, not the root
   * layout.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final ConstraintLayout resTitle;

  /**
   * The CommonTabLayout type comes from the imported com.flyco.tablayout library; bind requires it
   * to be present under tab_layout.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView textView;

  private ActivityPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager container, @NonNull ConstraintLayout resTitle,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.resTitle = resTitle;
    this.tabLayout = tabLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment, when requested, happens through
    // parent.addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run container, res_title, tab_layout, textView; each failure leaves id on the
      // failing entry for the error message.
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.res_title;
      ConstraintLayout resTitle = rootView.findViewById(id);
      if (resTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field passed here is non-null.
      return new ActivityPersonalBinding((ConstraintLayout) rootView, container, resTitle,
          tabLayout, textView);
    }
    // Builds a message such as "Missing required view with ID: " followed by the resource name of
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
