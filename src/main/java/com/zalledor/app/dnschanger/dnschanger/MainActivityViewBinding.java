/*
 * Connects a MainActivity's view fields to views found by id in the source, and sends clicks on
 * the start and choose buttons to the activity's onClick. The constructor fills the fields and
 * keeps the two button views so unbind can detach their listeners. unbind then clears every field
 * and the target reference.
 */
package com.zalledor.app.dnschanger.dnschanger;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import org.soft.mario.dnschanger.R;

public class MainActivityViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View startButtonView;

  private View chooseButtonView;

  public MainActivityViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.firstDnsEdit = finder.findRequiredViewAsType(source, R.id.firstDnsEdit, "field 'firstDnsEdit'", EditText.class);
    target.secondDnsEdit = finder.findRequiredViewAsType(source, R.id.secondDnsEdit, "field 'secondDnsEdit'", EditText.class);
    View view;
    // The start button is looked up once as a plain view to hold the click listener, then cast to
    // a Button for the field.
    view = finder.findRequiredView(source, R.id.startButton, "field 'startButton' and method 'onClick'");
    target.startButton = finder.castView(view, R.id.startButton, "field 'startButton'", Button.class);
    startButtonView = view;
    // Both buttons call the same target.onClick with the clicked view, so the activity must tell
    // the start and choose buttons apart itself.
    startButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.appBarImage = finder.findRequiredViewAsType(source, R.id.app_bar_image, "field 'appBarImage'", ImageView.class);
    // This id comes from com.google.android.gms.R rather than the app's own R class, so the
    // layout's toolbar must carry that id.
    target.toolbar = finder.findRequiredViewAsType(source, com.google.android.gms.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", CoordinatorLayout.class);
    target.collapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    view = finder.findRequiredView(source, R.id.chooseButton, "field 'chooseButton' and method 'onClick'");
    target.chooseButton = finder.castView(view, R.id.chooseButton, "field 'chooseButton'", Button.class);
    chooseButtonView = view;
    chooseButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    target.firstDnsEdit = null;
    target.secondDnsEdit = null;
    target.startButton = null;
    target.appBarImage = null;
    target.toolbar = null;
    target.appbar = null;
    target.activityMain = null;
    target.collapsingToolbar = null;
    target.chooseButton = null;
    // Removing the listeners drops the activity reference each one captured; after the view fields
    // are nulled they could no longer be reached.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    chooseButtonView.setOnClickListener(null);
    chooseButtonView = null;
    target = null;
  }
}
