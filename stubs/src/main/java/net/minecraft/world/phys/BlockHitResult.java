// Minecraft stand-in.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
  private boolean miss;

  public BlockHitResult(boolean miss) { this.miss = miss; }
  public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
