package com.zalledor.app.dnschanger.utils;

import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;

@CoordinatorLayout.b_2(a = MoveUpBehavior.class)
public class MoveUpBehavior extends CoordinatorLayout.a_2<View> {

  /**
   * View translation needs Honeycomb, so below it b returns false for every dependency.
   */
  private static final boolean animationSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    @Override
    public boolean b(CoordinatorLayout parent, View child, View dependency) {
      return animationSupported && dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean c(CoordinatorLayout parent, View child, View dependency) {
      // With a 120px snackbar, translation 0 gives -120 and translation 60 gives -60. Once the
      // snackbar is fully off screen, the result stops at 0.
      float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
      child.setTranslationY(translationY);
      return true;
    }

}
