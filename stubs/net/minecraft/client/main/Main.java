/* The stand-in game's start, as the example: server packets and a frame each 50 ms. */
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.phys.Vec3;
import telnorex.elytratrails.rendering.TrailSystem;

public class Main {
    /**
     * Unlike the game's entry point, this plays a fixed 16-frame scene and prints each frame's
     * entities and trail counts.
     */
    public static void main(String[] args) throws InterruptedException {
        ClientLevel level = Minecraft.getInstance().level = new ClientLevel();
        level.addEntity(new LivingEntity(new Vec3(0, 9, 0), new Vec3(1, 0, 0))).fallFlying = true;
        level.addEntity(new LivingEntity(new Vec3(0, 0, 4.5), new Vec3(0, 0, 0)));
        for (int x = 0; x < 6; x += 3)
            level.addEntity(new AbstractArrow(new Vec3(x, 1, 0), new Vec3(0, 0, 2), true));
        System.out.println("#1 flies; frame 2: arrow #3 hits zombie #2, #3 #4 removed; frame 5: #1 removed;"
                + " #3 crit: " + ((AbstractArrow) level.getEntity(3)).isCritArrow());
        ClientPacketListener connection = new ClientPacketListener();
        for (int frame = 1; frame <= 16; frame++) {
            level.tickEntities();
            if (frame == 2) {
                connection.handleDamageEvent(new ClientboundDamageEventPacket(2, 3));
                connection.handleRemoveEntities(new ClientboundRemoveEntitiesPacket(3, 4));
            }
            if (frame == 5) connection.handleRemoveEntities(new ClientboundRemoveEntitiesPacket(1));
            new GameRenderer().render(runsNormally -> 0.5f, true);
            System.out.println("frame " + frame + ": in level " + level.entities.keySet() + ", trail points "
                    + TrailSystem.getTrailManager().entrySet().stream()
                            .map(trail -> trail.getKey() + "=" + trail.getValue().size()).toList());
            Thread.sleep(50);
        }
    }
}
