// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
  private final Random random = new Random();

  public static RandomSource create() { return new RandomSource(); }
  public float m_188501_() { return random.nextFloat(); }
  public double m_188583_() { return random.nextGaussian(); }
  public int m_188503_(int bound) { return random.nextInt(bound); }
}
