/*
 * Runs the stub game's scripted scene through Main and searches its printed output. With both
 * settings on, the arrow that hits reports no crit, and every trail ends with its entity or fades.
 * With both settings off, the crit shows, and the hit arrow leaves together with its trail at
 * once. Two more tests cover config loading and the Recolor XP-orb colour.
 */
package telnorex.elytratrails;

import static org.junit.jupiter.api.Assertions.*;

import bluebird.recolor.Colors;
import java.io.*;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import telnorex.elytratrails.compat.recolor.RecolorCompat;
import telnorex.elytratrails.config.ConfigManager;

class JobsTest {
    String example(boolean settings) throws Exception {
        // getConfig caches, so both settings keep this value for any test that runs later.
        ConfigManager.getConfig().arrowOvershoot = ConfigManager.getConfig().disableArrowCritParticles = settings;
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Main never reads args.
        Main.main(null);
        System.setOut(console);
        return out.toString();
    }

    @Test
    void hitArrowOvershootsWithoutCritAndTrailsEndWithTheirEntityOrFade() throws Exception {
        String out = example(true);
        assertTrue(out.contains("crit: false"));
        // Arrow #3 stays in the level for one frame after its removal packet, while #4 leaves at
        // once but keeps its one frame-1 point; #2 is not flying, so it has no trail.
        assertTrue(out.contains("frame 2: in level [1, 2, 3], trail points [1=2, 3=2, 4=1]"));
        assertTrue(out.contains("frame 3: in level [1, 2], trail points [1=3, 3=2, 4=1]"));
        // #1 was removed this frame, and its trail is already gone.
        assertTrue(out.contains("frame 5: in level [2], trail points [3=2, 4=1]"));
        // About 700 ms after the last new points, all of them are past the 500 ms lifetime.
        assertTrue(out.contains("frame 16: in level [2], trail points []"));
    }

    @Test
    void withSettingsOffCritShowsAndTheHitArrowGoesAtOnceWithItsTrail() throws Exception {
        String out = example(false);
        assertTrue(out.contains("crit: true"));
        assertTrue(out.contains("frame 2: in level [1, 2], trail points [1=2]"));
    }

    @Test
    void settingsComeFromTheFileOrDefault() throws Exception {
        Path file = Files.createTempDirectory("config").resolve("elytratrails.json");
        assertTrue(ConfigManager.load(file).arrowOvershoot);
        Files.writeString(file, "{\"arrowOvershoot\": false}");
        assertFalse(ConfigManager.load(file).arrowOvershoot);
    }

    @Test
    void xpOrbColourBlendsRecolorsColoursByAge() throws Exception {
        example(true);
        Colors.xpOrb2 = 0xFF8040;
        // The scene ticked entity 2 sixteen times; this sets its age to 3.
        Minecraft.getInstance().level.getEntity(2).tickCount = 3;
        // The expected RGB is one below 0xFF8040 in each channel, at full alpha.
        assertEquals(0xFFFE7F3F, RecolorCompat.expOrbColorOverrideRecolor(2));
        assertNull(RecolorCompat.expOrbColorOverrideRecolor(1));
        Minecraft.getInstance().level = null;
        assertNull(RecolorCompat.expOrbColorOverrideRecolor(2));
    }
}
