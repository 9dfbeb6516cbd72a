// Stand-in for android.support.annotation.RequiresApi from the unserved support-annotations
// library: a marker naming the lowest API level the annotated code needs.
package android.support.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface RequiresApi {
    // Only api() exists here; the library annotation also has value(), so @RequiresApi(21) does
    // not compile against this stub.
    int api() default 1;
}
