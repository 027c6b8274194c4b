/*
 * Binds the fragment_about layout, exposing its close Button, an inner ConstraintLayout, a
 * LinearLayout, two LabelTextView labels, two ImageViews and a WindowTitle. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up the eight children one
 * by one and builds the binding only if none is missing. The fields are final and set once, so a
 * binding always refers to the views of the single inflation that produced it.
 */
package com.app.learnkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.learnkh.R;
import com.app.learnkh.widget.LabelTextView;
import com.app.learnkh.widget.WindowTitle;

public final class FragmentAboutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout llLevel;

    @NonNull
    public final LabelTextView nameTextView;

    @NonNull
    public final ImageView panelBg;

    @NonNull
    public final WindowTitle panelTitle;

    @NonNull
    public final ImageView profileImageView;

    @NonNull
    public final LabelTextView txtAppVersion;

    /**
     * Parameters follow the order of the lookups in bind. All of them are already non-null when it
     * is called.
     */
    private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
        @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout llLevel,
        @NonNull LabelTextView nameTextView, @NonNull ImageView panelBg,
        @NonNull WindowTitle panelTitle, @NonNull ImageView profileImageView,
        @NonNull LabelTextView txtAppVersion) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.constraintLayout = constraintLayout;
      this.llLevel = llLevel;
      this.nameTextView = nameTextView;
      this.panelBg = panelBg;
      this.panelTitle = panelTitle;
      this.profileImageView = profileImageView;
      this.txtAppVersion = txtAppVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing null as parent means the root's layout_ attributes are not resolved against any
      // container. The three-argument form with a parent avoids that.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_about, parent, false);
      if (attachToParent) {
        // addView throws IllegalStateException if root already has a parent. That cannot happen
        // here because inflate was told not to attach it.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
      // On the first missing view, break out and report its id.
      int id;
      // Eight lookups run in field order. A layout lacking only txtAppVersion passes the first
      // seven checks and is reported as missing txtAppVersion.
      missingId: {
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

        id = R.id.llLevel;
        LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
        if (llLevel == null) {
          break missingId;
        }

        id = R.id.nameTextView;
        LabelTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
        if (nameTextView == null) {
          break missingId;
        }

        // panel_bg and panel_title are ids also looked up by other bindings. The search is
        // confined to rootView, so each binding gets its own layout's views.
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

        id = R.id.profileImageView;
        ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
        if (profileImageView == null) {
          break missingId;
        }

        id = R.id.txtAppVersion;
        LabelTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
        if (txtAppVersion == null) {
          break missingId;
        }

        // Only here is rootView cast, so a root that is not a ConstraintLayout fails with
        // ClassCastException after all eight children were found.
        return new FragmentAboutBinding((ConstraintLayout) rootView, closeButton, constraintLayout,
            llLevel, nameTextView, panelBg, panelTitle, profileImageView, txtAppVersion);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
