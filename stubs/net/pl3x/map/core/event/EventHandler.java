// Web map API stand-in (a renderer, not rebuilt): marks an event handler.
package net.pl3x.map.core.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
