// Forge stand-in annotation.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
  String value();

  @Retention(RetentionPolicy.RUNTIME)
  @interface EventBusSubscriber {
    enum Bus { FORGE, MOD }

    String modid() default "";
    Bus bus() default Bus.FORGE;
    Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };
  }
}
