/* Stand-in for the game's 3D vector. */
package net.minecraft.world.phys;

/**
 * As a record, toString differs from the game's format.
 */
public record Vec3(double x, double y, double z) {
    public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
    public Vec3 subtract(Vec3 o) { return add(-o.x, -o.y, -o.z); }
    public double dot(Vec3 o) { return x * o.x + y * o.y + z * o.z; }

    public Vec3 normalize() {
        double length = Math.sqrt(dot(this));
        return length < 1e-4 ? new Vec3(0, 0, 0) : new Vec3(x / length, y / length, z / length);
    }
}
