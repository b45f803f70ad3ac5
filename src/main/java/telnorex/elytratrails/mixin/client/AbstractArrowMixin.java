/*
 * Wraps the return of AbstractArrow.isCritArrow so every caller sees false while
 * disableArrowCritParticles is on; otherwise the original result passes through unchanged.
 */
package telnorex.elytratrails.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import telnorex.elytratrails.config.ConfigManager;

import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AbstractArrow.class)
public abstract class AbstractArrowMixin {
    @ModifyReturnValue(
            method = "isCritArrow()Z",
            at = @At("RETURN")
    )
    private boolean stopCrit(boolean original) {
        if (ConfigManager.getConfig().disableArrowCritParticles)
            return false;
        return original;
    }
}
