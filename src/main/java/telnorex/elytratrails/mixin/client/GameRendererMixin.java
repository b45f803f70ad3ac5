/*
 * Gives the mod its frame: runs TrailSystem's step as each render begins.
 */
package telnorex.elytratrails.mixin.client;

import telnorex.elytratrails.rendering.TrailSystem;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks the start of GameRenderer.render, so trails update once per frame before anything is
 * drawn.
 */
@Mixin(GameRenderer.class)
public class GameRendererMixin {
    @Inject(method = "render", at = @At("HEAD"))
    private void elytraTrails$onRender(DeltaTracker deltaTracker, boolean renderLevel, CallbackInfo ci) {
        // Passes the tick fraction so recorded points can sit between tick positions.
        TrailSystem.onFrame(deltaTracker.getGameTimeDeltaPartialTick(true));
    }
}
