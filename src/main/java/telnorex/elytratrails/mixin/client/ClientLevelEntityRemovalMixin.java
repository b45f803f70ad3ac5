/*
 * Intercepts client-side entity removal to keep overshooting arrows alive and to end trails for
 * removed entities.
 */
package telnorex.elytratrails.mixin.client;

import telnorex.elytratrails.config.ConfigManager;
import telnorex.elytratrails.handler.ArrowHandler;
import telnorex.elytratrails.rendering.TrailSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public class ClientLevelEntityRemovalMixin {
    @Inject(
            method = "removeEntity",
            at = @At("HEAD"),
            cancellable = true
    )
    private void elytraTrails$onRemoveEntity(int entityId, Entity.RemovalReason reason, CallbackInfo ci) {
        // With overshoot off, every removed id has its trail stopped and removal proceeds
        // normally.
        if (!ConfigManager.getConfig().arrowOvershoot) {
            TrailSystem.getTrailManager().stopTrail(entityId);
            return;
        }
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null) return;
        Entity entity = level.getEntity(entityId);
        // Projectiles registered with ArrowHandler have their removal cancelled, so they remain
        // until tickArrows discards them. Other projectiles are neither cancelled nor have their
        // trail stopped here, and every non-projectile loses its trail.
        if (entity instanceof Projectile arrow) {
            if (ArrowHandler.isArrowInList(arrow))
                ci.cancel();
        } else
            TrailSystem.getTrailManager().stopTrail(entityId);
    }
}
