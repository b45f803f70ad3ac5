/* Stand-in for the game's arrow, with a mixin hook. */
package net.minecraft.world.entity.projectile.arrow;

import net.fabricmc.loader.Weaving;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import telnorex.elytratrails.mixin.client.AbstractArrowMixin;

/**
 * Crit state comes from the constructor, passed through the mixin's stopCrit handler.
 */
public class AbstractArrow extends Projectile {
    private static final Object MIXIN = new AbstractArrowMixin() {};
    private final boolean crit;

    public AbstractArrow(Vec3 position, Vec3 deltaMovement, boolean crit) {
        super(position, deltaMovement);
        this.crit = crit;
    }

    public boolean isCritArrow() { return (Boolean) Weaving.call(MIXIN, "stopCrit", crit); }
}
