/* Stand-in for the loader's mixin weaving: runs a handler by name. */
package net.fabricmc.loader;

import java.lang.reflect.Method;

/**
 * Calls the handler reflectively rather than weaving it into the target.
 */
public class Weaving {
    public static Object call(Object mixin, String handler, Object... args) {
        try {
            for (Class<?> c = mixin.getClass(); ; c = c.getSuperclass())
                for (Method m : c.getDeclaredMethods())
                    if (m.getName().equals(handler)) {
                        m.setAccessible(true);
                        return m.invoke(mixin, args);
                    }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
