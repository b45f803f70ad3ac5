/*
 * Keeps projectiles that just damaged something alive on the client so they visibly fly past the
 * target, then discards them. Damage packets register an arrow with an aim point, removal hooks
 * ask isArrowInList whether to hold an arrow back, and tickArrows culls entries from the shared
 * static list.
 */
package telnorex.elytratrails.handler;

import telnorex.elytratrails.config.ConfigManager;
import telnorex.elytratrails.util.ElytraTimeUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

public class ArrowHandler {
    public static List<ArrowAndTick> fakeArrows = new ArrayList<>();

    public static void addAndCalcFakeArrow(Projectile arrow, Entity target) {
        if (!ConfigManager.getConfig().arrowOvershoot || target == null) return;
        // The aim point is the target's feet position raised by half its bounding-box height.
        fakeArrows.add(new ArrowAndTick(arrow, target.position().add(0, target.getBbHeight() * 0.5, 0)));
    }

    public static boolean isArrowInList(Projectile arrow) {
        for (ArrowAndTick a : fakeArrows) {
            if (a.arrow.getId() == arrow.getId()) return true;
        }
        return false;
    }

    public static void tickArrows(float partialTick) {
        List<ArrowAndTick> removals = new ArrayList<>();
        long now = ElytraTimeUtil.currentMillis();
        for (ArrowAndTick arrowAndTick : fakeArrows) {
            // An entry ends once the vector from the aim point to the arrow points along the
            // arrow's motion, meaning it has passed the target, or once more than 100 ms have
            // passed since it was added.
            if (arrowAndTick.arrow.getPosition(partialTick)
                    .subtract(arrowAndTick.targetPos)
                    .normalize()
                    .dot(arrowAndTick.arrow.getDeltaMovement().normalize()) > 0
                    || now - arrowAndTick.timeAdded > 100
            ) {
                arrowAndTick.arrow.discard();
                removals.add(arrowAndTick);
            }
        }
        // Entries are removed after the loop because removing them inside the for-each would throw
        // ConcurrentModificationException.
        fakeArrows.removeIf(removals::contains);
    }

    public static class ArrowAndTick {
        Projectile arrow;
        public long timeAdded;
        public Vec3 targetPos;

        public ArrowAndTick(Projectile arrow, Vec3 targetPos) {
            this.arrow = arrow;
            this.timeAdded = ElytraTimeUtil.currentMillis();
            this.targetPos = targetPos;
        }
    }
}
