package dev.draravex.watcher.mixinutil;

/**
 * - An interface that can be added to blocks to indicate that they are passable
 */
public interface PassableBlock
{
    /**
     * Both methods carry the watchermod$ prefix so they cannot clash with methods of the block
     * classes this interface is added to.
     */
    void watchermod$setPassable(boolean passable);

    boolean watchermod$isPassable();
}
