// Minecraft stand-in.
package net.minecraft.core;

public class BlockPos extends Vec3i {
  public BlockPos(int x, int y, int z) { super(x, y, z); }
  public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public BlockPos m_6630_(int n) { return new BlockPos(x, y + n, z); }
  public BlockPos m_121955_(Vec3i o) { return new BlockPos(x + o.x, y + o.y, z + o.z); }

  public static class MutableBlockPos extends BlockPos {
    public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
    public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
  }
}
