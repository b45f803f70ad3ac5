/* Stand-in for the game's entity: it moves by its motion each tick. */
package net.minecraft.world.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Vec3 deltaMovement;
    private final float height;
    private Vec3 position;
    private int id;
    public int tickCount;

    public Entity(Vec3 position, Vec3 deltaMovement, float height) {
        this.position = position;
        this.deltaMovement = deltaMovement;
        this.height = height;
    }

    public void tick() {
        position = getPosition(2);
        tickCount++;
    }

    /**
     * Unlike the game, which lerps from the old position to the current one, this extrapolates: 1
     * gives the current position, 2 the next.
     */
    public Vec3 getPosition(float partialTick) {
        float t = partialTick - 1;
        return position.add(deltaMovement.x() * t, deltaMovement.y() * t, deltaMovement.z() * t);
    }

    // Bypasses ClientLevel.removeEntity.
    public void discard() { Minecraft.getInstance().level.entities.remove(id); }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Vec3 position() { return position; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public float getBbHeight() { return height; }

    public enum RemovalReason { DISCARDED }
}
