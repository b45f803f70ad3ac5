/*
 * Hooks two client packet handlers. Entity-removal packets end trails for the listed ids, and
 * damage packets register the projectile that dealt the hit with ArrowHandler so it can overshoot.
 */
package telnorex.elytratrails.mixin.client;

import telnorex.elytratrails.config.ConfigManager;
import telnorex.elytratrails.handler.ArrowHandler;
import telnorex.elytratrails.rendering.TrailSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundDamageEventPacket;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerRemoveEntitiesMixin {
    @Inject(
            method = "handleRemoveEntities",
            at = @At("HEAD")
    )
    private void elytraTrails$onRemoveEntities(ClientboundRemoveEntitiesPacket packet, CallbackInfo ci) {
        // Injected at HEAD, so the ids still resolve to live entities before the vanilla handler
        // removes them. The network thread gets here first; only the main thread acts.
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null || !Minecraft.getInstance().isSameThread()) return;
        for (int id : packet.entityIds()) {
            Entity entity = level.getEntity(id);
            // With overshoot on, arrows are skipped, so their trail survives this packet.
            if (entity instanceof AbstractArrow && ConfigManager.getConfig().arrowOvershoot) continue;
            TrailSystem.getTrailManager().stopTrail(id);
        }
    }

    @Inject(
            method = "handleDamageEvent",
            at = @At("HEAD")
    )
    private void elytraTrails$onDamageEvent(ClientboundDamageEventPacket packet, CallbackInfo ci) {
        Level level = Minecraft.getInstance().level;
        if (level == null || !Minecraft.getInstance().isSameThread()) return;
        // sourceDirectId names the entity that directly dealt the damage. A projectile is
        // registered only once, and the entity identified by entityId is used as its target.
        if (level.getEntity(packet.sourceDirectId()) instanceof Projectile arrow && !ArrowHandler.isArrowInList(arrow)) {
            ArrowHandler.addAndCalcFakeArrow(arrow, level.getEntity(packet.entityId()));
        }
    }
}
