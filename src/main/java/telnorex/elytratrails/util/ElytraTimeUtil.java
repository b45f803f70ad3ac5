/*
 * The mod's clock: monotonic milliseconds.
 */
package telnorex.elytratrails.util;

public class ElytraTimeUtil {
    public static long currentMillis() {
        return System.nanoTime() / 1_000_000;
    }
}
