/*
 * Gives typed, non-null access to the eight child views of the fragment_settings layout. The
 * inflate overloads inflate R.layout.fragment_settings and pass the root to bind. bind looks up
 * each id beneath that root in order, then either builds the binding or throws with the resource
 * name of the first id it could not find. Four of the fields use the app's own Switch widget from
 * com.app.learnkh.widget, not the platform one.
 */
package com.app.learnkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.learnkh.R;
import com.app.learnkh.widget.Switch;
import com.app.learnkh.widget.WindowTitle;

/**
 * The constructor is private, so every instance comes from bind with all fields already checked to
 * be non-null.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Switch instructionSwitch;

  @NonNull
  public final Switch khmerLanguageSwitch;

  @NonNull
  public final Switch musicSwitch;

  @NonNull
  public final ImageView panelBg;

  @NonNull
  public final WindowTitle panelTitle;

  @NonNull
  public final Switch soundSwitch;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull Switch instructionSwitch,
      @NonNull Switch khmerLanguageSwitch, @NonNull Switch musicSwitch, @NonNull ImageView panelBg,
      @NonNull WindowTitle panelTitle, @NonNull Switch soundSwitch) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.instructionSwitch = instructionSwitch;
    this.khmerLanguageSwitch = khmerLanguageSwitch;
    this.musicSwitch = musicSwitch;
    this.panelBg = panelBg;
    this.panelTitle = panelTitle;
    this.soundSwitch = soundSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload avoids this
    // by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup means the break carries the id of the first view not found.
      // For example, with musicSwitch absent, id is R.id.musicSwitch when control reaches the
      // error and soundSwitch is never looked up.
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.instructionSwitch;
      Switch instructionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (instructionSwitch == null) {
        break missingId;
      }

      id = R.id.khmerLanguageSwitch;
      Switch khmerLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (khmerLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.musicSwitch;
      Switch musicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (musicSwitch == null) {
        break missingId;
      }

      // The resource ids panel_bg and panel_title are bound to the fields panelBg and panelTitle.
      id = R.id.panel_bg;
      ImageView panelBg = ViewBindings.findChildViewById(rootView, id);
      if (panelBg == null) {
        break missingId;
      }

      id = R.id.panel_title;
      WindowTitle panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      Switch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded; the root cast throws ClassCastException if
      // the top element is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, closeButton, constraintLayout,
          instructionSwitch, khmerLanguageSwitch, musicSwitch, panelBg, panelTitle, soundSwitch);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
