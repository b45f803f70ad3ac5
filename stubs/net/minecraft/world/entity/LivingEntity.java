/* Stand-in for the game's living entity. */
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

/**
 * Flight state is a plain public field.
 */
public class LivingEntity extends Entity {
    public boolean fallFlying;

    public LivingEntity(Vec3 position, Vec3 deltaMovement) { super(position, deltaMovement, 1.8f); }

    public boolean isFallFlying() { return fallFlying; }
}
