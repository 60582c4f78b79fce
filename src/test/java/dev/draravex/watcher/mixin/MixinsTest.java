/*
 * Checks at load time that the mod's mixins changed vanilla classes. Leaf states return false from
 * m_60838_, m_60779_ and m_60659_, while stone still returns true from the first and last of
 * these. Block gains a passable flag through PassableBlock. The Carroteras' node evaluator
 * classifies doors and fences differently from another mob's evaluator.
 */
package dev.draravex.watcher.mixin;

import static org.junit.jupiter.api.Assertions.*;
import dev.draravex.watcher.*;
import dev.draravex.watcher.mixinutil.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.pathfinder.*;
import org.junit.jupiter.api.*;


class MixinsTest extends WorldTest {
  @Test
  void mixinsApplyAtLoad() {
    var leaves = Blocks.OAK_LEAVES.m_49966_();
    var stone = Blocks.STONE.m_49966_();
    assertFalse(leaves.m_60838_(level, null) || leaves.m_60779_() || leaves.m_60659_(level, null, Direction.UP, SupportType.FULL));
    assertTrue(stone.m_60838_(level, null) && stone.m_60659_(level, null, Direction.UP, SupportType.FULL));

    // The cast succeeds only if a mixin added PassableBlock to the block's class; the flag starts
    // false.
    PassableBlock passable = (PassableBlock) Blocks.STONE;
    assertFalse(passable.watchermod$isPassable());
    passable.watchermod$setPassable(true);
    assertTrue(passable.watchermod$isPassable());

    level.setBlock(new BlockPos(1, 64, 0), Blocks.OAK_DOOR.m_49966_());
    level.setBlock(new BlockPos(2, 64, 0), Blocks.OAK_FENCE.m_49966_());
    // Only the Carroteras' evaluator reports a closed wooden door and a fence as such next to
    // walkable ground, while a plain Monster gets BLOCKED at the door position.
    var nodes = carroteras(0, 0).m_21573_().nodeEvaluator;
    assertEquals(BlockPathTypes.DOOR_WOOD_CLOSED, nodes.m_8086_(level, 1, 64, 0));
    assertEquals(BlockPathTypes.FENCE, nodes.m_8086_(level, 2, 64, 0));
    assertEquals(BlockPathTypes.WALKABLE, nodes.m_8086_(level, 0, 64, 0));
    var zombie = EntityType.Builder.<Monster>m_20704_((t, l) -> new Monster(t, l) {}, MobCategory.MISC).m_20712_("zombie").create(level);
    assertEquals(BlockPathTypes.BLOCKED, zombie.m_21573_().nodeEvaluator.m_8086_(level, 1, 64, 0), "other mobs keep the static lookup");
  }
}
