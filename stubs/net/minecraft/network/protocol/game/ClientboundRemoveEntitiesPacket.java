/* Stand-in for the game's entity-removal packet. */
package net.minecraft.network.protocol.game;

public record ClientboundRemoveEntitiesPacket(int... entityIds) {
}
