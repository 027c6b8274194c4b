/*
 * Binds the fragment_letters layout, a ConstraintLayout root whose required children are an inner
 * ConstraintLayout, a GridView, a background ImageView and a WindowTitle. bind looks up the four
 * children in that order and returns a binding only when every one is present. The inflate
 * overloads only inflate and optionally attach before calling it.
 */
package com.app.learnkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.learnkh.R;
import com.app.learnkh.widget.WindowTitle;

public final class FragmentLettersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final GridView griview;

    @NonNull
    public final ImageView panelBg;

    @NonNull
    public final WindowTitle panelTitle;

    private FragmentLettersBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout, @NonNull GridView griview,
        @NonNull ImageView panelBg, @NonNull WindowTitle panelTitle) {
      this.rootView = rootView;
      this.constraintLayout = constraintLayout;
      this.griview = griview;
      this.panelBg = panelBg;
      this.panelTitle = panelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentLettersBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLettersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_letters, parent, false);
      // Attaching happens after inflation and before binding, so the bound views are already
      // inside parent when bind returns.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentLettersBinding bind(@NonNull View rootView) {
      // On the first missing view, break out and report its id.
      int id;
      // Four checks run, and only the first failure counts. For example, a layout with neither
      // griview nor panel_bg reports griview.
      missingId: {
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
          break missingId;
        }

        id = R.id.griview;
        // The binding sets nothing on the GridView; its adapter and listeners are left to the
        // caller.
        GridView griview = ViewBindings.findChildViewById(rootView, id);
        if (griview == null) {
          break missingId;
        }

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

        // All four children are found before this point, so the constructor only ever receives
        // non-null arguments. The root cast here is the last step that can fail.
        return new FragmentLettersBinding((ConstraintLayout) rootView, constraintLayout, griview,
            panelBg, panelTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
