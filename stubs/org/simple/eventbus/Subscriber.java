// Stand-in for org.simple.eventbus.Subscriber from the unserved AndroidEventBus library: marks a
// one-parameter method that EventBus.post calls with each event its parameter type accepts.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares no tag or mode elements, unlike the AndroidEventBus Subscriber, which has both.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
}
