/* Stand-in for the game's level: its entities by id. */
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.world.entity.Entity;

public class Level {
    public final HashMap<Integer, Entity> entities = new HashMap<>();

    public Entity getEntity(int id) { return entities.get(id); }
}
