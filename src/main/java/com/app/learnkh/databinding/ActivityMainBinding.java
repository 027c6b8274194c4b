/*
 * Gives typed, non-null handles to the four required views of the activity_main layout. Both
 * inflate overloads end in bind, which searches the inflated root for each child in turn and
 * passes them to the private constructor only when all four are found. Otherwise no binding is
 * created and an exception names the first absent view.
 */
package com.app.learnkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.learnkh.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final FragmentContainerView fcvMain;

    @NonNull
    public final ImageView ivHideAds;

    @NonNull
    public final ConstraintLayout rlAdsWrapper;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer,
        @NonNull FragmentContainerView fcvMain, @NonNull ImageView ivHideAds,
        @NonNull ConstraintLayout rlAdsWrapper) {
      this.rootView = rootView;
      this.adContainer = adContainer;
      this.fcvMain = fcvMain;
      this.ivHideAds = ivHideAds;
      this.rlAdsWrapper = rlAdsWrapper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the call returns the layout's own root rather than
      // parent. The parent, if given, only supplies layout params, and attaching is done
      // separately below.
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this throws NullPointerException, so a parent
        // is required in that case.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
      // On the first missing view, break out and report its id.
      int id;
      // Each lookup sets id first, so after a break id still holds the id that failed. If both
      // ivHideAds and rlAdsWrapper are absent, only ivHideAds is reported.
      missingId: {
        id = R.id.adContainer;
        LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer == null) {
          break missingId;
        }

        id = R.id.fcvMain;
        FragmentContainerView fcvMain = ViewBindings.findChildViewById(rootView, id);
        if (fcvMain == null) {
          break missingId;
        }

        id = R.id.ivHideAds;
        ImageView ivHideAds = ViewBindings.findChildViewById(rootView, id);
        if (ivHideAds == null) {
          break missingId;
        }

        id = R.id.rlAdsWrapper;
        ConstraintLayout rlAdsWrapper = ViewBindings.findChildViewById(rootView, id);
        if (rlAdsWrapper == null) {
          break missingId;
        }

        return new ActivityMainBinding((ConstraintLayout) rootView, adContainer, fcvMain, ivHideAds,
            rlAdsWrapper);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
