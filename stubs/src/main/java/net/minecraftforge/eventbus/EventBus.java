// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
  private record Listener(Object owner, Method method) {}

  private List<Listener> listeners = new ArrayList<>();

  public void register(Object target) {
    boolean statics = target instanceof Class;
    Class<?> type = statics ? (Class<?>) target : target.getClass();
    for (Method m : type.getMethods()) {
      if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
        listeners.add(new Listener(statics ? null : target, m));
      }
    }
  }

  public boolean post(Event event) {
    for (Listener l : List.copyOf(listeners)) {
      // Registration order only: no priorities, and canceled events still reach every later
      // listener, unlike Forge.
      if (l.method.getParameterTypes()[0].isInstance(event)) {
        try {
          l.method.invoke(l.owner, event);
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e.getCause());
        }
      }
    }
    return event.isCanceled();
  }
}
