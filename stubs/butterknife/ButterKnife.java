// Stands in for ButterKnife's runtime: binds an activity through <its class>_ViewBinder.
package butterknife;

import android.app.Activity;

import butterknife.a.b_2;
import butterknife.a.c_2;

public final class ButterKnife {
  @SuppressWarnings("unchecked")
  public static Unbinder a(Activity target) {
    try {
      Class<?> binder = Class.forName(target.getClass().getName() + "_ViewBinder");
      return ((c_2<Activity>) binder.getDeclaredConstructor().newInstance()).a(new b_2(), target, target);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }
}
