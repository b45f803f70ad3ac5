/*
 * Blends two orb colors from the Colors class over an entity's lifetime into an opaque ARGB int,
 * returning null when there is no client level or no entity with that id.
 */
package telnorex.elytratrails.compat.recolor;

import bluebird.recolor.Colors;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class RecolorCompat {

    public static Integer expOrbColorOverrideRecolor(int eid) {
        Level level = Minecraft.getInstance().level;
        if (level == null) return null;
        Entity e = level.getEntity(eid);
        if (e == null) return null;
        // t swings between 0 and 1 as tickCount advances; at tickCount 0, sin is 0 so t is 0.5,
        // the exact midpoint of both colors.
        final float t = (Mth.sin(e.tickCount / 2f) + 1) * 0.5f;
        int xp1 = Colors.xpOrb1;
        int xp2 = Colors.xpOrb2;
        int rc = (int) Mth.lerp(t, (xp1 >> 16) & 0xff, (xp2 >> 16) & 0xff);
        int gc = (int) Mth.lerp(t, (xp1 >> 8) & 0xff, (xp2 >> 8) & 0xff);
        int bc = (int) Mth.lerp(t, xp1 & 0xff, xp2 & 0xff);
        return (0xff << 24) | (rc << 16) | (gc << 8) | bc;

    }
}
