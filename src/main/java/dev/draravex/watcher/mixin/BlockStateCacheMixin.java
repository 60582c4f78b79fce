/*
 * Hooks the end of every BlockStateBase.Cache constructor. For block states that
 * TheWatcherMod.watcherIgnores accepts, it sets two shadowed booleans and every entry of a
 * shadowed boolean array to false. @Mutable is what allows these final fields to be written here.
 */
package dev.draravex.watcher.mixin;

import dev.draravex.watcher.TheWatcherMod;

import java.util.Arrays;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.BlockStateBase.Cache.class)
public class BlockStateCacheMixin {
	@Shadow @Mutable @Final protected boolean f_60843_;

	@Shadow @Mutable @Final protected boolean f_60844_;

	@Shadow @Mutable @Final private boolean[] f_60850_;

	@Inject(at = @At("RETURN"), method = "<init>")
	private void watcher$modifyCollisionShape(BlockState state, CallbackInfo info) {
		// Injecting at RETURN lets the cache compute its own values first and then overwrites
		// them, so the change holds for that state's cache from then on.
		if (TheWatcherMod.watcherIgnores(state)) {
			this.f_60843_ = false;
			Arrays.fill(this.f_60850_, false);
			this.f_60844_ = false;
		}
	}
}
