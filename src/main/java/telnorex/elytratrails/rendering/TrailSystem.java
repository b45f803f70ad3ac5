/*
 * Keeps each entity's trail as timed points, updated each frame.
 */
package telnorex.elytratrails.rendering;

import telnorex.elytratrails.handler.ArrowHandler;
import telnorex.elytratrails.util.ElytraTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

/**
 * All state is static: onFrame adds and prunes points, stopTrail drops a whole trail, and
 * getTrailManager hands out the live map.
 */
public class TrailSystem {
    /**
     * A point stamped at 1000 ms survives while now is 1500 and is dropped from 1501 on.
     */
    private static final long POINT_LIFETIME_MS = 500;
    private static final TrailManager trailManager = new TrailManager();

    public static TrailManager getTrailManager() {
        return trailManager;
    }

    public static void onFrame(float partialTick) {
        ArrowHandler.tickArrows(partialTick);
        long now = ElytraTimeUtil.currentMillis();
        if (Minecraft.getInstance().level != null)
            for (Entity entity : Minecraft.getInstance().level.entitiesForRendering())
                if (entity instanceof Projectile || entity instanceof LivingEntity living && living.isFallFlying())
                    trailManager.computeIfAbsent(entity.getId(), id -> new ArrayList<>())
                            .add(new TrailPoint(entity.getPosition(partialTick), now));
        // Pruning runs even when there is no level, and a trail emptied here is removed, so after
        // onFrame no list in the map is empty.
        trailManager.values().removeIf(points -> {
            points.removeIf(point -> now - point.time() > POINT_LIFETIME_MS);
            return points.isEmpty();
        });
    }

    public record TrailPoint(Vec3 position, long time) {
    }

    /**
     * Maps an entity id to its points, oldest first, because each frame appends with a
     * non-decreasing clock.
     */
    public static class TrailManager extends HashMap<Integer, List<TrailPoint>> {
        public void stopTrail(int entityId) {
            remove(entityId);
        }
    }
}
