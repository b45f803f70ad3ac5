/* Stand-in for the game's packet handler, with mixin hooks. */
package net.minecraft.client.multiplayer;

import net.fabricmc.loader.Weaving;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.Entity;
import telnorex.elytratrails.mixin.client.ClientPacketListenerRemoveEntitiesMixin;

public class ClientPacketListener {
    private static final Object MIXIN = new ClientPacketListenerRemoveEntitiesMixin();

    public void handleRemoveEntities(ClientboundRemoveEntitiesPacket packet) {
        Weaving.call(MIXIN, "elytraTrails$onRemoveEntities", packet, null);
        for (int id : packet.entityIds())
            Minecraft.getInstance().level.removeEntity(id, Entity.RemovalReason.DISCARDED);
    }

    public void handleDamageEvent(ClientboundDamageEventPacket packet) {
        // The game applies the damage here; this stub only runs the hook.
        Weaving.call(MIXIN, "elytraTrails$onDamageEvent", packet, null);
    }
}
