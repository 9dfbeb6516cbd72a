// Stand-in for android.support.annotation.UiThread from the unserved support-annotations library:
// a marker saying the code runs on the UI thread (used by the ButterKnife bindings).
package android.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.PARAMETER})
public @interface UiThread {
}
