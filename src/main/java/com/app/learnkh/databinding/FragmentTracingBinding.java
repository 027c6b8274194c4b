/*
 * Gives typed, non-null access to the twenty-one child views of the fragment_tracing layout, one
 * of them a TracingLetterView from the com.app.khtracinglib package. The inflate overloads inflate
 * R.layout.fragment_tracing and pass the root to bind. bind resolves each id beneath that root in
 * a fixed order, then either builds the binding or throws naming the first id it could not find.
 * Apart from the final view references set once in the private constructor, the class keeps no
 * state.
 */
package com.app.learnkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.khtracinglib.view.TracingLetterView;
import com.app.learnkh.R;

/**
 * The constructor is private, so instances exist only after bind has found every view, and no
 * public field is ever null.
 */
public final class FragmentTracingBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final Button btnTracHome;

  @NonNull
  public final Button btnTracMenu;

  @NonNull
  public final Button btnTracNext;

  @NonNull
  public final Button btnTracPrevious;

  @NonNull
  public final Button btnTracRestart;

  @NonNull
  public final Button btnTracSetting;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView goldStatusText;

  @NonNull
  public final ImageView ivHideAds;

  @NonNull
  public final ImageView ivStars;

  @NonNull
  public final ConstraintLayout layoutStatusBottom;

  @NonNull
  public final ConstraintLayout layoutStatusTop;

  /**
   * Its type comes from the tracing library, so the element with id letterTrace must be that class
   * or a subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TracingLetterView letterTrace;

  @NonNull
  public final TextView lifeStatusText;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final ImageView panelBg;

  @NonNull
  public final ConstraintLayout rlAdsWrapper;

  @NonNull
  public final TextView timeStatusText;

  @NonNull
  public final TextView tvValuate;

  /**
   * Only stores views that bind has already resolved; it does no checks of its own.
   */
  private FragmentTracingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull Button btnTracHome, @NonNull Button btnTracMenu,
      @NonNull Button btnTracNext, @NonNull Button btnTracPrevious, @NonNull Button btnTracRestart,
      @NonNull Button btnTracSetting, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView goldStatusText,
      @NonNull ImageView ivHideAds, @NonNull ImageView ivStars,
      @NonNull ConstraintLayout layoutStatusBottom, @NonNull ConstraintLayout layoutStatusTop,
      @NonNull TracingLetterView letterTrace, @NonNull TextView lifeStatusText,
      @NonNull LinearLayout llComplete, @NonNull ImageView panelBg,
      @NonNull ConstraintLayout rlAdsWrapper, @NonNull TextView timeStatusText,
      @NonNull TextView tvValuate) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnTracHome = btnTracHome;
    this.btnTracMenu = btnTracMenu;
    this.btnTracNext = btnTracNext;
    this.btnTracPrevious = btnTracPrevious;
    this.btnTracRestart = btnTracRestart;
    this.btnTracSetting = btnTracSetting;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.goldStatusText = goldStatusText;
    this.ivHideAds = ivHideAds;
    this.ivStars = ivStars;
    this.layoutStatusBottom = layoutStatusBottom;
    this.layoutStatusTop = layoutStatusTop;
    this.letterTrace = letterTrace;
    this.lifeStatusText = lifeStatusText;
    this.llComplete = llComplete;
    this.panelBg = panelBg;
    this.rlAdsWrapper = rlAdsWrapper;
    this.timeStatusText = timeStatusText;
    this.tvValuate = tvValuate;
  }

  /**
   * Returns the view that was passed to bind, narrowed by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container-specific layout
   * params.
   */
  @NonNull
  public static FragmentTracingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTracingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater generate layout params for that
    // parent while the attach is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_tracing, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root may already be in
    // parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided all twenty-one ids exist beneath it.
   */
  @NonNull
  public static FragmentTracingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is updated before every lookup, so the first null result breaks out with id naming that
      // view, and later lookups are skipped. Example: if all six buttons are found but
      // constraintLayout is missing, the error names constraintLayout, and constraintLayout2
      // onward are never searched.
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnTracHome;
      Button btnTracHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTracHome == null) {
        break missingId;
      }

      id = R.id.btnTracMenu;
      Button btnTracMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnTracMenu == null) {
        break missingId;
      }

      id = R.id.btnTracNext;
      Button btnTracNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTracNext == null) {
        break missingId;
      }

      id = R.id.btnTracPrevious;
      Button btnTracPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnTracPrevious == null) {
        break missingId;
      }

      id = R.id.btnTracRestart;
      Button btnTracRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnTracRestart == null) {
        break missingId;
      }

      id = R.id.btnTracSetting;
      Button btnTracSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnTracSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Several resource ids are snake_case and map to camelCase fields: gold_status_text,
      // layout_status_bottom, layout_status_top, life_status_text and panel_bg. The other ids,
      // such as timeStatusText, match their fields directly.
      id = R.id.gold_status_text;
      TextView goldStatusText = ViewBindings.findChildViewById(rootView, id);
      if (goldStatusText == null) {
        break missingId;
      }

      id = R.id.ivHideAds;
      ImageView ivHideAds = ViewBindings.findChildViewById(rootView, id);
      if (ivHideAds == null) {
        break missingId;
      }

      id = R.id.ivStars;
      ImageView ivStars = ViewBindings.findChildViewById(rootView, id);
      if (ivStars == null) {
        break missingId;
      }

      id = R.id.layout_status_bottom;
      ConstraintLayout layoutStatusBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBottom == null) {
        break missingId;
      }

      id = R.id.layout_status_top;
      ConstraintLayout layoutStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusTop == null) {
        break missingId;
      }

      // The generic lookup casts to TracingLetterView at this assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      id = R.id.letterTrace;
      TracingLetterView letterTrace = ViewBindings.findChildViewById(rootView, id);
      if (letterTrace == null) {
        break missingId;
      }

      id = R.id.life_status_text;
      TextView lifeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (lifeStatusText == null) {
        break missingId;
      }

      id = R.id.llComplete;
      LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.panel_bg;
      ImageView panelBg = ViewBindings.findChildViewById(rootView, id);
      if (panelBg == null) {
        break missingId;
      }

      id = R.id.rlAdsWrapper;
      ConstraintLayout rlAdsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlAdsWrapper == null) {
        break missingId;
      }

      id = R.id.timeStatusText;
      TextView timeStatusText = ViewBindings.findChildViewById(rootView, id);
      if (timeStatusText == null) {
        break missingId;
      }

      id = R.id.tvValuate;
      TextView tvValuate = ViewBindings.findChildViewById(rootView, id);
      if (tvValuate == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new FragmentTracingBinding((ConstraintLayout) rootView, adContainer, btnTracHome,
          btnTracMenu, btnTracNext, btnTracPrevious, btnTracRestart, btnTracSetting,
          constraintLayout, constraintLayout2, goldStatusText, ivHideAds, ivStars,
          layoutStatusBottom, layoutStatusTop, letterTrace, lifeStatusText, llComplete, panelBg,
          rlAdsWrapper, timeStatusText, tvValuate);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
