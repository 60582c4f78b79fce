/*
 * Replaces WalkNodeEvaluator's m_8086_. When the evaluator's f_77313_ is a CarroterasEntity, path
 * types come from the lookup in this class, which passes that mob to the block and fluid
 * getBlockPathType calls. Every other mob goes through WalkNodeEvaluator.m_77604_. The Carroteras
 * path first classifies the cell with the raw method. For an OPEN cell it then classifies the cell
 * below to decide whether the cell can be stood on. Finally it hands WALKABLE results to
 * WalkNodeEvaluator.m_77607_ for refinement.
 */
package dev.draravex.watcher.mixin;

import dev.draravex.watcher.entity.custom.CarroterasEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(WalkNodeEvaluator.class)
public abstract class WalkNodeEvaluatorMixin extends NodeEvaluator {

	/**
	 * @reason Carroteras use their own mob-aware block path type lookup;
	 * every other mob keeps the default lookup.
	 */
	@Overwrite
	public BlockPathTypes m_8086_(BlockGetter pLevel, int pX, int pY, int pZ) {
		// A null f_77313_ fails instanceof and takes the default lookup.
		if (this.f_77313_ instanceof CarroterasEntity) {
			// A mutable position is needed because the Carroteras lookup moves it in place with
			// m_122178_ to inspect the cell below.
			BlockPos.MutableBlockPos pPos = new BlockPos.MutableBlockPos(pX, pY, pZ);
			return watcher$carroterasGetBlockPathType(pLevel, pPos, this.f_77313_);
		}
		return WalkNodeEvaluator.m_77604_(pLevel, new BlockPos.MutableBlockPos(pX, pY, pZ));
	}

	@Unique
	public BlockPathTypes watcher$carroterasGetBlockPathType(BlockGetter pLevel, BlockPos.MutableBlockPos pPos, Mob mob) {
		int i = pPos.m_123341_();
		int j = pPos.m_123342_();
		int k = pPos.m_123343_();
		BlockPathTypes blockpathtypes = watcher$carroterasGetBlockPathTypeRaw(pLevel, pPos, mob);
		// The cell below is read only when j is at least one above the level's m_141937_ value.
		if (blockpathtypes == BlockPathTypes.OPEN && j >= pLevel.m_141937_() + 1) {
			BlockPathTypes belowType = watcher$carroterasGetBlockPathTypeRaw(pLevel, pPos.m_122178_(i, j - 1, k), mob);
			// Anything below other than WALKABLE, OPEN, WATER or LAVA makes the cell WALKABLE. For
			// example, BLOCKED or FENCE below turns OPEN into WALKABLE, while OPEN below keeps it
			// OPEN. The checks that follow override this result, so DAMAGE_FIRE below yields
			// DAMAGE_FIRE.
			blockpathtypes = belowType != BlockPathTypes.WALKABLE && belowType != BlockPathTypes.OPEN && belowType != BlockPathTypes.WATER && belowType != BlockPathTypes.LAVA ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
			if (belowType == BlockPathTypes.DAMAGE_FIRE) {
				blockpathtypes = BlockPathTypes.DAMAGE_FIRE;
			}

			if (belowType == BlockPathTypes.DAMAGE_OTHER) {
				blockpathtypes = BlockPathTypes.DAMAGE_OTHER;
			}

			if (belowType == BlockPathTypes.STICKY_HONEY) {
				blockpathtypes = BlockPathTypes.STICKY_HONEY;
			}

			// POWDER_SNOW below is mapped to DANGER_POWDER_SNOW rather than copied through.
			if (belowType == BlockPathTypes.POWDER_SNOW) {
				blockpathtypes = BlockPathTypes.DANGER_POWDER_SNOW;
			}

			if (belowType == BlockPathTypes.DAMAGE_CAUTIOUS) {
				blockpathtypes = BlockPathTypes.DAMAGE_CAUTIOUS;
			}
		}
		if (blockpathtypes == BlockPathTypes.WALKABLE) {
			// pPos still points at the cell below, so it is moved back to (i, j, k) before
			// m_77607_ reads it.
			blockpathtypes = WalkNodeEvaluator.m_77607_(pLevel, pPos.m_122178_(i, j, k), blockpathtypes);
		}
		return blockpathtypes;
	}

	@Unique
	private static BlockPathTypes watcher$carroterasGetBlockPathTypeRaw(BlockGetter pLevel, BlockPos pPos, Mob mob) {
		BlockState blockstate = pLevel.m_8055_(pPos);
		var type = blockstate.getBlockPathType(pLevel, pPos, mob);
		// A non-null answer from the block state itself, given the mob, wins over every check
		// below.
		if (type != null) return type;
		Block block = blockstate.m_60734_();
		// m_60795_ being true gives OPEN before any tag or block test.
		if (blockstate.m_60795_()) {
			return BlockPathTypes.OPEN;
		} else if (!blockstate.m_204336_(BlockTags.f_13036_) && !blockstate.m_60713_(Blocks.f_50196_) && !blockstate.m_60713_(Blocks.f_152545_)) {
			if (blockstate.m_60713_(Blocks.f_152499_)) {
				return BlockPathTypes.POWDER_SNOW;
			} else if (!blockstate.m_60713_(Blocks.f_50128_) && !blockstate.m_60713_(Blocks.f_50685_)) {
				if (blockstate.m_60713_(Blocks.f_50719_)) {
					return BlockPathTypes.STICKY_HONEY;
				} else if (blockstate.m_60713_(Blocks.f_50262_)) {
					return BlockPathTypes.COCOA;
				} else if (!blockstate.m_60713_(Blocks.f_50070_) && !blockstate.m_60713_(Blocks.f_152588_)) {
					FluidState fluidstate = pLevel.m_6425_(pPos);
					// The fluid is asked twice: here with false, before the lava, fire and door
					// checks, and again with true only for blocks that pass the passability test.
					BlockPathTypes nonLoggableFluidPathType = fluidstate.getBlockPathType(pLevel, pPos, mob, false);
					if (nonLoggableFluidPathType != null) return nonLoggableFluidPathType;
					if (fluidstate.m_205070_(FluidTags.f_13132_)) {
						return BlockPathTypes.LAVA;
					} else if (WalkNodeEvaluator.m_77622_(blockstate)) {
						return BlockPathTypes.DAMAGE_FIRE;
					} else if (block instanceof DoorBlock doorblock) {
						if (blockstate.m_61143_(DoorBlock.f_52727_)) {
							return BlockPathTypes.DOOR_OPEN;
						} else {
							return doorblock.m_278711_().f_278463_() ? BlockPathTypes.DOOR_WOOD_CLOSED : BlockPathTypes.DOOR_IRON_CLOSED;
						}
					} else if (block instanceof BaseRailBlock) {
						return BlockPathTypes.RAIL;
					} else if (block instanceof LeavesBlock) {
						return BlockPathTypes.LEAVES;
					} else if (!blockstate.m_204336_(BlockTags.f_13039_) && !blockstate.m_204336_(BlockTags.f_13032_) && (!(block instanceof FenceGateBlock) || blockstate.m_61143_(FenceGateBlock.f_53341_))) {
						// A false m_60647_ for LAND gives BLOCKED. Otherwise the fluid decides: a
						// fluid in FluidTags.f_13131_ gives WATER, and any other gives OPEN.
						if (!blockstate.m_60647_(pLevel, pPos, PathComputationType.LAND)) {
							return BlockPathTypes.BLOCKED;
						} else {
							BlockPathTypes loggableFluidPathType = fluidstate.getBlockPathType(pLevel, pPos, mob, true);
							if (loggableFluidPathType != null) return loggableFluidPathType;
							return fluidstate.m_205070_(FluidTags.f_13131_) ? BlockPathTypes.WATER : BlockPathTypes.OPEN;
						}
					} else {
						return BlockPathTypes.FENCE;
					}
				} else {
					return BlockPathTypes.DAMAGE_CAUTIOUS;
				}
			} else {
				return BlockPathTypes.DAMAGE_OTHER;
			}
		} else {
			return BlockPathTypes.TRAPDOOR;
		}
	}
}
