// GeckoLib stand-in.
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
  public record Stage(String animationName, boolean loop) {}

  public List<Stage> stages = new ArrayList<>();

  public static RawAnimation begin() { return new RawAnimation(); }
  public RawAnimation thenPlay(String name) { stages.add(new Stage(name, false)); return this; }
  public RawAnimation thenLoop(String name) { stages.add(new Stage(name, true)); return this; }
  public boolean equals(Object o) { return o instanceof RawAnimation r && r.stages.equals(stages); }
  public int hashCode() { return stages.hashCode(); }
}
