/*
 * Adds a per-Block passable flag through the PassableBlock interface. The flag starts false, as
 * any boolean field does, and only watchermod$setPassable changes it.
 */
package dev.draravex.watcher.mixin;

import dev.draravex.watcher.mixinutil.PassableBlock;

import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Block.class)
public class BlockMixin implements PassableBlock {
	@Unique
	private boolean watchermod$passable;

	@Override
	public void watchermod$setPassable(boolean passable) {
		this.watchermod$passable = passable;
	}

	@Override
	public boolean watchermod$isPassable() {
		return this.watchermod$passable;
	}
}
