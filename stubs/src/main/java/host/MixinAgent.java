// Forge stand-in: Mixin bootstrap.
package host;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.jar.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;

public class MixinAgent {
  public static void premain(String args, Instrumentation inst) throws Exception {
    MixinBootstrap.init();
    for (Enumeration<URL> e = ClassLoader.getSystemResources("META-INF/MANIFEST.MF"); e.hasMoreElements(); ) {
      try (var in = e.nextElement().openStream()) {
        String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
        if (configs != null) for (String c : configs.split(",")) Mixins.addConfiguration(c.trim());
      }
    }
    Method goTo = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
    goTo.setAccessible(true);
    goTo.invoke(null, Phase.INIT);
    goTo.invoke(null, Phase.DEFAULT);
    IMixinTransformer mixins = MixinService.factory.createTransformer();
    inst.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader l, String name, Class<?> old, ProtectionDomain d, byte[] bytes) {
        // Only net/minecraft classes are transformed, and only when first defined, whereas Mixin
        // under Forge can also target other classes, including mod classes.
        if (old != null || name == null || !name.startsWith("net/minecraft/")) return null;
        try {
          String dotted = name.replace('/', '.');
          return mixins.transformClassBytes(dotted, dotted, bytes);
        } catch (Throwable t) {
          t.printStackTrace();
          return null;
        }
      }
    });
  }
}
