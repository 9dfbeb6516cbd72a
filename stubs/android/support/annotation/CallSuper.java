// Stand-in for android.support.annotation.CallSuper from the unserved support-annotations library:
// a marker for methods whose overrides must call super (used by the ButterKnife bindings).
package android.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CallSuper {
}
