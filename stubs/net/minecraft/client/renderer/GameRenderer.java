/* Stand-in for the game's renderer, with a mixin hook. */
package net.minecraft.client.renderer;

import net.fabricmc.loader.Weaving;
import net.minecraft.client.DeltaTracker;
import telnorex.elytratrails.mixin.client.GameRendererMixin;

public class GameRenderer {
    private static final Object MIXIN = new GameRendererMixin();

    public void render(DeltaTracker deltaTracker, boolean renderLevel) {
        // Only runs the hook; the game draws the frame here.
        Weaving.call(MIXIN, "elytraTrails$onRender", deltaTracker, renderLevel, null);
    }
}
