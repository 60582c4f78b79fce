// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private record Wrapped(int priority, Goal goal) {}

  private List<Wrapped> goals = new ArrayList<>();
  private Set<Wrapped> running = new HashSet<>();
  private Map<Goal.Flag, Wrapped> locks = new EnumMap<>(Goal.Flag.class);

  public void m_25352_(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); }

  private void stop(Wrapped w) {
    running.remove(w);
    locks.values().removeIf(o -> o == w);
    w.goal.m_8041_();
  }

  public void tick() {
    for (Wrapped w : goals) if (running.contains(w) && !w.goal.m_8045_()) stop(w);
    for (Wrapped w : goals) {
      // Here a flag held by another goal is given up to any goal with a lower priority number,
      // while Minecraft also asks the holding goal whether it can be interrupted.
      if (running.contains(w) || !w.goal.flags.stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).priority > w.priority) || !w.goal.m_8036_()) continue;
      for (Goal.Flag f : w.goal.flags) if (locks.containsKey(f)) stop(locks.get(f));
      w.goal.flags.forEach(f -> locks.put(f, w));
      running.add(w);
      w.goal.m_8056_();
    }
    for (Wrapped w : goals) if (running.contains(w)) w.goal.m_8037_();
  }
}
