/*
 * Binds the activity_settings layout, whose root, unlike the other bindings here, is a
 * LinearLayout. It exposes a back image and five text views: logout, agreement, feedback, nickname
 * and privacy. inflate produces a detached root, adds it to the parent only if asked and calls
 * bind. bind checks the six IDs in order and throws at the first missing one, naming it by
 * resource name.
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
import androidx.viewbinding.ViewBinding;

import com.obvelix.meme.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Declared as LinearLayout, so both bind's cast and getRoot's return type depend on the layout's
   * top element being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackSettings;

  @NonNull
  public final TextView settingsLogout;

  @NonNull
  public final TextView tvAgreementSettings;

  @NonNull
  public final TextView tvFeedbackSettings;

  @NonNull
  public final TextView tvNicknameSettings;

  @NonNull
  public final TextView tvPrivacySettings;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackSettings, @NonNull TextView settingsLogout,
      @NonNull TextView tvAgreementSettings, @NonNull TextView tvFeedbackSettings,
      @NonNull TextView tvNicknameSettings, @NonNull TextView tvPrivacySettings) {
    this.rootView = rootView;
    this.ivBackSettings = ivBackSettings;
    this.settingsLogout = settingsLogout;
    this.tvAgreementSettings = tvAgreementSettings;
    this.tvFeedbackSettings = tvFeedbackSettings;
    this.tvNicknameSettings = tvNicknameSettings;
    this.tvPrivacySettings = tvPrivacySettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than a plain View, so callers can use its layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attach false, returning a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_back_settings, settings_logout, tv_agreement_settings, tv_feedback_settings,
    // tv_nickname_settings, tv_privacy_settings, and id keeps the last one tried for the error
    // path.
    missingId: {
      id = R.id.iv_back_settings;
      ImageView ivBackSettings = rootView.findViewById(id);
      if (ivBackSettings == null) {
        break missingId;
      }

      id = R.id.settings_logout;
      TextView settingsLogout = rootView.findViewById(id);
      if (settingsLogout == null) {
        break missingId;
      }

      id = R.id.tv_agreement_settings;
      TextView tvAgreementSettings = rootView.findViewById(id);
      if (tvAgreementSettings == null) {
        break missingId;
      }

      id = R.id.tv_feedback_settings;
      TextView tvFeedbackSettings = rootView.findViewById(id);
      if (tvFeedbackSettings == null) {
        break missingId;
      }

      id = R.id.tv_nickname_settings;
      TextView tvNicknameSettings = rootView.findViewById(id);
      if (tvNicknameSettings == null) {
        break missingId;
      }

      id = R.id.tv_privacy_settings;
      TextView tvPrivacySettings = rootView.findViewById(id);
      if (tvPrivacySettings == null) {
        break missingId;
      }

      // Five of the six views are TextViews, so the argument order must follow the constructor
      // exactly or labels would bind to the wrong fields without a compile error.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivBackSettings, settingsLogout,
          tvAgreementSettings, tvFeedbackSettings, tvNicknameSettings, tvPrivacySettings);
    }
    // Reached only via a break, so the message always names a required view that findViewById did
    // not return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
