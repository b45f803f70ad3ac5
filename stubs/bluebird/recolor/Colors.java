/* Stand-in for the Recolor mod's XP-orb colours. */
package bluebird.recolor;

public class Colors {
    public static int xpOrb1, xpOrb2;
}
