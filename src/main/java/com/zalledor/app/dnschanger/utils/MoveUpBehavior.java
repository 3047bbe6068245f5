/*
 * Keeps a view above a Snackbar in a CoordinatorLayout by moving the view upward as the Snackbar
 * slides in or out.
 */
package com.zalledor.app.dnschanger.utils;

import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;

@CoordinatorLayout.DefaultBehavior(MoveUpBehavior.class)
public class MoveUpBehavior extends CoordinatorLayout.Behavior<View> {

  /**
   * View translation needs Honeycomb, so below it layoutDependsOn returns false for every dependency.
   */
  private static final boolean animationSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
      // Only SnackbarLayout dependencies cause onDependentViewChanged to be called for the child.
      return animationSupported && dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
      // Example: a Snackbar 48 px tall at translation 0 gives min(0, 0 - 48) = -48, which lifts
      // the child 48 px. As the Snackbar slides out to translation 48, the value reaches 0.
      // Math.min never pushes the child down.
      float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
      child.setTranslationY(translationY);
      // Returning true tells CoordinatorLayout that the child's position changed.
      return true;
    }

}
