// Stands in for ButterKnife's ViewBinder.
package butterknife.a;

import butterknife.Unbinder;

public interface c_2<T> {
  Unbinder a(b_2 finder, T target, Object source);
}
