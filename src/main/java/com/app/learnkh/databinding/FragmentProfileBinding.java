/*
 * Wraps the inflated fragment_profile layout so callers get typed, non-null references to its
 * sixteen child views instead of looking each one up by id. Both inflate overloads build the view
 * tree from R.layout.fragment_profile and pass its root to bind. bind resolves every id beneath
 * that root in a fixed order, then either returns a fully populated binding or throws naming the
 * first id it could not find. The binding keeps no state beyond these final view references, which
 * are fixed at construction.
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

/**
 * The constructor is private, so instances come only from bind, and every public field is known to
 * be non-null once a binding exists.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind casts whatever view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView levelImageView;

  @NonNull
  public final LabelTextView levelLabelTextView;

  @NonNull
  public final LabelTextView levelTextView;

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
  public final ImageView rankImageView;

  @NonNull
  public final LabelTextView rankLabelTextView;

  @NonNull
  public final LabelTextView rankTextView;

  @NonNull
  public final ImageView scoreImageView;

  @NonNull
  public final LabelTextView scoreLabelTextView;

  @NonNull
  public final LabelTextView scoreTextView;

  /**
   * Only stores views that bind has already resolved; it does no lookups or checks of its own.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView levelImageView,
      @NonNull LabelTextView levelLabelTextView, @NonNull LabelTextView levelTextView,
      @NonNull LinearLayout llLevel, @NonNull LabelTextView nameTextView, @NonNull ImageView panelBg,
      @NonNull WindowTitle panelTitle, @NonNull ImageView profileImageView,
      @NonNull ImageView rankImageView, @NonNull LabelTextView rankLabelTextView,
      @NonNull LabelTextView rankTextView, @NonNull ImageView scoreImageView,
      @NonNull LabelTextView scoreLabelTextView, @NonNull LabelTextView scoreTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.levelImageView = levelImageView;
    this.levelLabelTextView = levelLabelTextView;
    this.levelTextView = levelTextView;
    this.llLevel = llLevel;
    this.nameTextView = nameTextView;
    this.panelBg = panelBg;
    this.panelTitle = panelTitle;
    this.profileImageView = profileImageView;
    this.rankImageView = rankImageView;
    this.rankLabelTextView = rankLabelTextView;
    this.rankTextView = rankTextView;
    this.scoreImageView = scoreImageView;
    this.scoreLabelTextView = scoreLabelTextView;
    this.scoreTextView = scoreTextView;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params suited to
    // the parent while leaving the attach to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload avoids this
    // by passing null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a view still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as every id listed below exists beneath it.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed check breaks out with id naming exactly
      // the missing view, and later lookups never run. Example: if closeButton is found but
      // constraintLayout is not, id holds R.id.constraintLayout and only that name appears in the
      // error.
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

      id = R.id.levelImageView;
      ImageView levelImageView = ViewBindings.findChildViewById(rootView, id);
      if (levelImageView == null) {
        break missingId;
      }

      id = R.id.levelLabelTextView;
      LabelTextView levelLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelLabelTextView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      LabelTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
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

      // Some field names differ from their resource ids: panelBg and panelTitle come from panel_bg
      // and panel_title.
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

      id = R.id.rankImageView;
      ImageView rankImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankImageView == null) {
        break missingId;
      }

      id = R.id.rankLabelTextView;
      LabelTextView rankLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankLabelTextView == null) {
        break missingId;
      }

      id = R.id.rankTextView;
      LabelTextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.scoreImageView;
      ImageView scoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (scoreImageView == null) {
        break missingId;
      }

      id = R.id.scoreLabelTextView;
      LabelTextView scoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      LabelTextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, closeButton, constraintLayout,
          levelImageView, levelLabelTextView, levelTextView, llLevel, nameTextView, panelBg,
          panelTitle, profileImageView, rankImageView, rankLabelTextView, rankTextView,
          scoreImageView, scoreLabelTextView, scoreTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
