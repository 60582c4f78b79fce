// Forge stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ForgeConfigSpec {
  private List<ConfigValue<?>> values;

  private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

  /**
   * Loads, corrects and saves the file in one call; Forge does this through its config tracker,
   * not a public load(Path).
   */
  public void load(Path file) throws IOException {
    Files.createDirectories(file.getParent());
    try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
      if (Files.exists(file)) config.load();
      for (ConfigValue<?> v : values) {
        if (!v.valid.test(config.get(v.path))) config.set(v.path, v.def);
        config.setComment(v.path, v.comment);
        v.value = config.get(v.path);
      }
      config.save();
    }
  }

  public static class Builder {
    private List<String> path = new ArrayList<>();
    private List<ConfigValue<?>> values = new ArrayList<>();
    private String comment;

    public Builder push(String name) { path.add(name); return this; }
    public Builder pop() { path.remove(path.size() - 1); return this; }
    public Builder comment(String comment) { this.comment = comment; return this; }

    public <T> ConfigValue<T> define(String name, T def) { return add(name, def, def.getClass()::isInstance); }

    public ConfigValue<Integer> defineInRange(String name, int def, int min, int max) {
      return add(name, def, o -> o instanceof Integer i && i >= min && i <= max);
    }

    private <T> ConfigValue<T> add(String name, T def, Predicate<Object> valid) {
      List<String> p = new ArrayList<>(path);
      p.add(name);
      ConfigValue<T> v = new ConfigValue<>(p, def, comment, valid);
      values.add(v);
      comment = null;
      return v;
    }

    public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
  }

  public static class ConfigValue<T> {
    private List<String> path;
    private T def;
    private String comment;
    private Predicate<Object> valid;
    private Object value;

    ConfigValue(List<String> path, T def, String comment, Predicate<Object> valid) {
      this.path = path; this.def = def; this.comment = comment; this.valid = valid; this.value = def;
    }

    /**
     * Returns the default until load runs, where Forge throws if the config is not yet loaded.
     */
    public T get() { return (T) value; }
  }
}
