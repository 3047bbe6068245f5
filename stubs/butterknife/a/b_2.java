// Stands in for ButterKnife's view finder.
package butterknife.a;

import android.app.Activity;
import android.view.View;

public final class b_2 {
  public View a(Object source, int id, String who) {
    View view = source instanceof Activity ? ((Activity) source).findViewById(id) : ((View) source).findViewById(id);
    if (view == null) {
      throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found");
    }
    return view;
  }

  public <T> T a(Object source, int id, String who, Class<T> cls) {
    return cls.cast(a(source, id, who));
  }
}
