/* Stand-in for the game's projectile. */
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Concrete here; the game's class is abstract.
 */
public class Projectile extends Entity {
    public Projectile(Vec3 position, Vec3 deltaMovement) { super(position, deltaMovement, 0.5f); }
}
