// Minecraft stand-in.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
  private Random random = new Random();

  public static RandomSource create() { return new RandomSource(); }
  public float m_188501_() { return random.nextFloat(); }
  public double m_188583_() { return random.nextGaussian(); }
  public int m_188503_(int bound) { return random.nextInt(bound); }
}
