/*
 * Binds the fragment_home layout: three plain Buttons, six CustomButtons, an inner
 * ConstraintLayout, a background ImageView and a WindowTitle under a ConstraintLayout root. The
 * inflate overloads inflate that layout without attaching it, optionally add it to a parent, and
 * then call bind, which checks each of the twelve children in turn. Only a layout where all twelve
 * exist yields a binding. The private constructor is reached from bind alone, so a caller never
 * sees a binding with a null field.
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
import com.app.learnkh.widget.CustomButton;
import com.app.learnkh.widget.WindowTitle;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAbout;

    @NonNull
    public final CustomButton btnLearnToListen;

    @NonNull
    public final CustomButton btnLearnToWrite;

    @NonNull
    public final Button btnProfile;

    @NonNull
    public final Button btnSetting;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * khConsonant and khConsonant1 are two distinct views with their own ids. Swapping them in
     * bind would bind each field to the other's button without any error, since both are
     * CustomButton.
     */
    @NonNull
    public final CustomButton khConsonant;

    @NonNull
    public final CustomButton khConsonant1;

    @NonNull
    public final CustomButton khNumber;

    @NonNull
    public final CustomButton khVowels;

    @NonNull
    public final ImageView panelBg;

    @NonNull
    public final WindowTitle panelTitle;

    /**
     * Argument order must match the order used in bind's final call. Many parameters share the
     * type CustomButton or Button, so a mix-up still compiles.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAbout,
        @NonNull CustomButton btnLearnToListen, @NonNull CustomButton btnLearnToWrite,
        @NonNull Button btnProfile, @NonNull Button btnSetting,
        @NonNull ConstraintLayout constraintLayout, @NonNull CustomButton khConsonant,
        @NonNull CustomButton khConsonant1, @NonNull CustomButton khNumber,
        @NonNull CustomButton khVowels, @NonNull ImageView panelBg,
        @NonNull WindowTitle panelTitle) {
      this.rootView = rootView;
      this.btnAbout = btnAbout;
      this.btnLearnToListen = btnLearnToListen;
      this.btnLearnToWrite = btnLearnToWrite;
      this.btnProfile = btnProfile;
      this.btnSetting = btnSetting;
      this.constraintLayout = constraintLayout;
      this.khConsonant = khConsonant;
      this.khConsonant1 = khConsonant1;
      this.khNumber = khNumber;
      this.khVowels = khVowels;
      this.panelBg = panelBg;
      this.panelTitle = panelTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with parent null and attachToParent false, the only combination of the
      // three-argument form that needs no container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches here, so root is always the layout's own root view, which bind
      // later casts to ConstraintLayout.
      View root = inflater.inflate(R.layout.fragment_home, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
      // On the first missing view, break out and report its id.
      int id;
      // Lookups run in the order listed, so the reported id is the first missing one in that
      // order. With btnProfile and khVowels both absent, the error names btnProfile.
      missingId: {
        id = R.id.btnAbout;
        Button btnAbout = ViewBindings.findChildViewById(rootView, id);
        if (btnAbout == null) {
          break missingId;
        }

        id = R.id.btnLearnToListen;
        // The result type of findChildViewById is inferred from the variable. A view with this id
        // of a different class therefore fails with ClassCastException, not with the missing-view
        // error.
        CustomButton btnLearnToListen = ViewBindings.findChildViewById(rootView, id);
        if (btnLearnToListen == null) {
          break missingId;
        }

        id = R.id.btnLearnToWrite;
        CustomButton btnLearnToWrite = ViewBindings.findChildViewById(rootView, id);
        if (btnLearnToWrite == null) {
          break missingId;
        }

        id = R.id.btnProfile;
        Button btnProfile = ViewBindings.findChildViewById(rootView, id);
        if (btnProfile == null) {
          break missingId;
        }

        id = R.id.btnSetting;
        Button btnSetting = ViewBindings.findChildViewById(rootView, id);
        if (btnSetting == null) {
          break missingId;
        }

        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout == null) {
          break missingId;
        }

        id = R.id.khConsonant;
        CustomButton khConsonant = ViewBindings.findChildViewById(rootView, id);
        if (khConsonant == null) {
          break missingId;
        }

        id = R.id.khConsonant1;
        CustomButton khConsonant1 = ViewBindings.findChildViewById(rootView, id);
        if (khConsonant1 == null) {
          break missingId;
        }

        id = R.id.khNumber;
        CustomButton khNumber = ViewBindings.findChildViewById(rootView, id);
        if (khNumber == null) {
          break missingId;
        }

        id = R.id.khVowels;
        CustomButton khVowels = ViewBindings.findChildViewById(rootView, id);
        if (khVowels == null) {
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

        return new FragmentHomeBinding((ConstraintLayout) rootView, btnAbout, btnLearnToListen,
            btnLearnToWrite, btnProfile, btnSetting, constraintLayout, khConsonant, khConsonant1,
            khNumber, khVowels, panelBg, panelTitle);
      }
      // For a missing panel_title, id still equals R.id.panel_title and the message ends in
      // id/panel_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
