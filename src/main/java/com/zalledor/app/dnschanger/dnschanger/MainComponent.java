/*
 * Injection contract that fills MainActivity's @Inject presenter and Gson fields.
 */
package com.zalledor.app.dnschanger.dnschanger;

public interface MainComponent {
  void inject(MainActivity mainActivity);
}
