/*
 * Builds the server-side config spec for Carroteras: the static initializer defines five values
 * inside one named section, then builds SPEC, which the mod entry point registers as a server
 * config.
 */
package dev.draravex.watcher.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class TheWatcherModServerConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Integer> CARROTERAS_SPAWN_COOLDOWN;
    public static final ForgeConfigSpec.ConfigValue<Integer> CARROTERAS_ALIVE_TIME;
    public static final ForgeConfigSpec.ConfigValue<Integer> CARROTERAS_ACTIVATION_DISTANCE;
    public static final ForgeConfigSpec.ConfigValue<Integer> CARROTERAS_DISAPPEAR_CHANCE;
    public static final ForgeConfigSpec.ConfigValue<Integer> CARROTERAS_SPAWN_Y_RANGE;

    static {
        // Every key defined before pop is nested under this section name in the TOML file.
        BUILDER.push("Server Configs for The Watcher Mod");

        // Plain define sets only a default, so cooldown, alive time and activation distance accept
        // any integer, including zero or negatives.
        CARROTERAS_SPAWN_COOLDOWN = BUILDER.comment("The time in seconds before the next Carroteras spawn.")
                .define("Carroteras Spawn Cooldown", 180);

        CARROTERAS_ALIVE_TIME = BUILDER.comment("The time in seconds before Carroteras despawns (when it has no target).")
                .define("Carroteras Alive Time", 120);

        CARROTERAS_ACTIVATION_DISTANCE = BUILDER.comment("The distance in blocks from the player before Carroteras activates.")
                .define("Carroteras Activation Distance", 35);

        // defineInRange only accepts 0 to 100; an out-of-range value in the file is corrected back
        // to the default of 50.
        CARROTERAS_DISAPPEAR_CHANCE = BUILDER.comment("The chance in % for Carroteras to disappear when first looked at.").defineInRange("Carroteras Disappear Chance", 50, 0, 100);

        // Bounded to 0 through 256, default 10.
        CARROTERAS_SPAWN_Y_RANGE = BUILDER.comment("The Y range for Carroteras to spawn when trying to spawn close to a player.").defineInRange("Carroteras Spawn Y Range", 10, 0, 256);

        BUILDER.pop();
        // Must come after pop so the built spec holds all five values.
        SPEC = BUILDER.build();
    }
}
