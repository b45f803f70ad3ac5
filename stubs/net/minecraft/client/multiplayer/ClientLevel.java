/* Stand-in for the game's client level, with a mixin hook. */
package net.minecraft.client.multiplayer;

import net.fabricmc.loader.Weaving;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import telnorex.elytratrails.mixin.client.ClientLevelEntityRemovalMixin;

public class ClientLevel extends Level {
    private static final Object MIXIN = new ClientLevelEntityRemovalMixin();
    private int lastId;

    public <T extends Entity> T addEntity(T entity) {
        // Unlike the game, where entities arrive with server ids, ids are handed out here counting
        // up from 1.
        entity.setId(++lastId);
        entities.put(lastId, entity);
        return entity;
    }

    public Iterable<Entity> entitiesForRendering() { return entities.values(); }

    public void tickEntities() { entities.values().forEach(Entity::tick); }

    public void removeEntity(int id, Entity.RemovalReason reason) {
        CallbackInfo ci = new CallbackInfo("", true);
        Weaving.call(MIXIN, "elytraTrails$onRemoveEntity", id, reason, ci);
        if (!ci.isCancelled()) entities.remove(id);
    }
}
