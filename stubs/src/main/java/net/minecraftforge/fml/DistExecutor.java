// Forge stand-in.
package net.minecraftforge.fml;

import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;

public class DistExecutor {
  public static <T> T unsafeCallWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
    return dist == FMLEnvironment.dist ? call(toRun) : null;
  }

  public static <T> T unsafeRunForDist(Supplier<Callable<T>> client, Supplier<Callable<T>> server) {
    return call(FMLEnvironment.dist == Dist.CLIENT ? client : server);
  }

  private static <T> T call(Supplier<Callable<T>> toRun) {
    try {
      return toRun.get().call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
