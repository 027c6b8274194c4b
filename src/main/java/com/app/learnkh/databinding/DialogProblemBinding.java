/*
 * Binds the dialog_problem layout: a ConstraintLayout root holding two LabelTextView labels and a
 * background ImageView. bind returns an instance only when all three are found under the root, and
 * both inflate overloads go through it.
 */
package com.app.learnkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.learnkh.R;
import com.app.learnkh.widget.LabelTextView;

public final class DialogProblemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LabelTextView descriptionTextView;

    @NonNull
    public final ImageView panelBg;

    @NonNull
    public final LabelTextView titleTextView;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private DialogProblemBinding(@NonNull ConstraintLayout rootView,
        @NonNull LabelTextView descriptionTextView, @NonNull ImageView panelBg,
        @NonNull LabelTextView titleTextView) {
      this.rootView = rootView;
      this.descriptionTextView = descriptionTextView;
      this.panelBg = panelBg;
      this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogProblemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProblemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching keeps the returned view equal to the layout root, which bind
      // then treats as the ConstraintLayout root.
      View root = inflater.inflate(R.layout.dialog_problem, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogProblemBinding bind(@NonNull View rootView) {
      // On the first missing view, break out and report its id.
      int id;
      // Example: with description_text_view and panel_bg present but title_text_view absent, the
      // third check breaks out while id still equals R.id.title_text_view.
      missingId: {
        id = R.id.description_text_view;
        // If a view with this id exists but is not a LabelTextView, the assignment throws
        // ClassCastException instead of reaching the break.
        LabelTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView == null) {
          break missingId;
        }

        id = R.id.panel_bg;
        ImageView panelBg = ViewBindings.findChildViewById(rootView, id);
        if (panelBg == null) {
          break missingId;
        }

        id = R.id.title_text_view;
        LabelTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
          break missingId;
        }

        return new DialogProblemBinding((ConstraintLayout) rootView, descriptionTextView, panelBg,
            titleTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // A layout mismatch thus surfaces as NullPointerException, whose message carries the
      // resource name, for example ending in id/panel_bg when that view is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
