/*
 * Binds the fragment_listen layout's required views: an AdView, six Buttons, four
 * ConstraintLayouts beneath the root, three status TextViews, a GridView, a LinearLayout and a
 * background ImageView. The inflate overloads inflate the layout without attaching, optionally add
 * the root to a given parent and hand it to bind. bind checks the seventeen children in a fixed
 * order and stops at the first one absent, naming it in a NullPointerException. Only if every
 * lookup succeeds does the private constructor store them for callers to read through the public
 * final fields and getRoot.
 */
package com.app.learnkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.learnkh.R;
import com.google.android.gms.ads.AdView;

public final class FragmentListenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding only stores this AdView; nothing here loads an ad into it or sets its size.
     */
    @NonNull
    public final AdView avSmartBanner;

    @NonNull
    public final Button btnHome;

    @NonNull
    public final Button btnMenu;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPrevious;

    @NonNull
    public final Button btnRestart;

    @NonNull
    public final Button btnSetting;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView goldStatusText;

    @NonNull
    public final GridView gvLetterList;

    @NonNull
    public final ConstraintLayout layoutStatusBottom;

    @NonNull
    public final ConstraintLayout layoutStatusTop;

    @NonNull
    public final TextView lifeStatusText;

    @NonNull
    public final LinearLayout llLetterTraceWrap;

    @NonNull
    public final ImageView panelBg;

    @NonNull
    public final TextView timeStatusText;

    /**
     * Takes seventeen child parameters plus the root, in the same order as bind's final call.
     * Several share a type, so a swap in that call would compile and bind the wrong view without
     * complaint.
     */
    private FragmentListenBinding(@NonNull ConstraintLayout rootView,
        @NonNull AdView avSmartBanner, @NonNull Button btnHome, @NonNull Button btnMenu,
        @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull Button btnRestart,
        @NonNull Button btnSetting, @NonNull ConstraintLayout constraintLayout,
        @NonNull ConstraintLayout constraintLayout2, @NonNull TextView goldStatusText,
        @NonNull GridView gvLetterList, @NonNull ConstraintLayout layoutStatusBottom,
        @NonNull ConstraintLayout layoutStatusTop, @NonNull TextView lifeStatusText,
        @NonNull LinearLayout llLetterTraceWrap, @NonNull ImageView panelBg,
        @NonNull TextView timeStatusText) {
      this.rootView = rootView;
      this.avSmartBanner = avSmartBanner;
      this.btnHome = btnHome;
      this.btnMenu = btnMenu;
      this.btnNext = btnNext;
      this.btnPrevious = btnPrevious;
      this.btnRestart = btnRestart;
      this.btnSetting = btnSetting;
      this.constraintLayout = constraintLayout;
      this.constraintLayout2 = constraintLayout2;
      this.goldStatusText = goldStatusText;
      this.gvLetterList = gvLetterList;
      this.layoutStatusBottom = layoutStatusBottom;
      this.layoutStatusTop = layoutStatusTop;
      this.lifeStatusText = lifeStatusText;
      this.llLetterTraceWrap = llLetterTraceWrap;
      this.panelBg = panelBg;
      this.timeStatusText = timeStatusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
      // attaching.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the return value equal to the inflated root. With true the inflater
      // would return parent instead, and bind would search the wrong tree.
      View root = inflater.inflate(R.layout.fragment_listen, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentListenBinding bind(@NonNull View rootView) {
      // On the first missing view, break out and report its id.
      int id;
      // With seventeen sequential checks, a layout lacking only timeStatusText passes the first
      // sixteen and is reported as missing timeStatusText. Adding one missing view can reveal the
      // next.
      missingId: {
        id = R.id.av_smart_banner;
        // If av_smart_banner names a view of another class, the inferred AdView type makes this
        // assignment throw ClassCastException rather than break out.
        AdView avSmartBanner = ViewBindings.findChildViewById(rootView, id);
        if (avSmartBanner == null) {
          break missingId;
        }

        id = R.id.btnHome;
        Button btnHome = ViewBindings.findChildViewById(rootView, id);
        if (btnHome == null) {
          break missingId;
        }

        id = R.id.btnMenu;
        Button btnMenu = ViewBindings.findChildViewById(rootView, id);
        if (btnMenu == null) {
          break missingId;
        }

        id = R.id.btnNext;
        Button btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext == null) {
          break missingId;
        }

        id = R.id.btnPrevious;
        Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
        if (btnPrevious == null) {
          break missingId;
        }

        id = R.id.btnRestart;
        Button btnRestart = ViewBindings.findChildViewById(rootView, id);
        if (btnRestart == null) {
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

        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout2 == null) {
          break missingId;
        }

        id = R.id.gold_status_text;
        TextView goldStatusText = ViewBindings.findChildViewById(rootView, id);
        if (goldStatusText == null) {
          break missingId;
        }

        id = R.id.gvLetterList;
        // gvLetterList and llLetterTraceWrap are stored as plain GridView and LinearLayout
        // references; the binding fills neither with content.
        GridView gvLetterList = ViewBindings.findChildViewById(rootView, id);
        if (gvLetterList == null) {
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

        id = R.id.life_status_text;
        TextView lifeStatusText = ViewBindings.findChildViewById(rootView, id);
        if (lifeStatusText == null) {
          break missingId;
        }

        id = R.id.llLetterTraceWrap;
        LinearLayout llLetterTraceWrap = ViewBindings.findChildViewById(rootView, id);
        if (llLetterTraceWrap == null) {
          break missingId;
        }

        id = R.id.panel_bg;
        ImageView panelBg = ViewBindings.findChildViewById(rootView, id);
        if (panelBg == null) {
          break missingId;
        }

        id = R.id.timeStatusText;
        TextView timeStatusText = ViewBindings.findChildViewById(rootView, id);
        if (timeStatusText == null) {
          break missingId;
        }

        // Reached only when all seventeen lookups returned non-null. The root cast to
        // ConstraintLayout is the one step left that can throw.
        return new FragmentListenBinding((ConstraintLayout) rootView, avSmartBanner, btnHome,
            btnMenu, btnNext, btnPrevious, btnRestart, btnSetting, constraintLayout,
            constraintLayout2, goldStatusText, gvLetterList, layoutStatusBottom, layoutStatusTop,
            lifeStatusText, llLetterTraceWrap, panelBg, timeStatusText);
      }
      // id holds the last value assigned before the break, so the name given is the view whose
      // lookup failed, for example one ending in id/gvLetterList.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
