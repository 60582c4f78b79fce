// Minecraft stand-in.
package net.minecraft.world.level.block;

public enum SupportType { FULL, CENTER, RIGID }
