/*
 * Keeps the view MainActivity passes in and hands back that same instance as MainView.
 */
package com.zalledor.app.dnschanger.dnschanger;

public class MainModule {
  private final MainView view;

  public MainModule(MainView view) {
    this.view = view;
  }

  MainView provideMainView() {
    return view;
  }
}
