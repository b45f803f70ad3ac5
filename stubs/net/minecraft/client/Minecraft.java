/* Stand-in for the game's client. */
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * level stays null unless assigned directly.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Thread thread = Thread.currentThread();
    public ClientLevel level;

    public static Minecraft getInstance() { return INSTANCE; }

    public boolean isSameThread() { return Thread.currentThread() == thread; }
}
