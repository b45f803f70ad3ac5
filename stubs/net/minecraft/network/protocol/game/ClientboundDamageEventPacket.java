/* Stand-in for the game's damage packet. */
package net.minecraft.network.protocol.game;

public record ClientboundDamageEventPacket(int entityId, int sourceDirectId) {
}
