/*
 * Bukkit plugin entry point that saves the default config, calls getItems on the ItemSaver
 * singleton, then registers the ListGetItems listener and the command executor, and empties the
 * saved list on disable.
 */
package org.BelmeZa.CustomItemRecipe.Main;

import java.util.ArrayList;

import org.BelmeZa.CustomItemRecipe.Commands.Commands;
import org.BelmeZa.CustomItemRecipe.Functions.ItemSaver;
import org.BelmeZa.CustomItemRecipe.Functions.ListGetItems;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomItemRecipe extends JavaPlugin {
    public static String prefix = tC("&d[MilkItemRecipe] ");

    /**
     * Turns "&" colour codes into the "§" form Minecraft renders, so "&d" becomes "§d".
     */
    public static String tC(String msg) {
        return msg.replaceAll("&", "§");
    }

    @Override
    public void onEnable() {
        Commands cmd = new Commands();

        this.loadConfig();
        ItemSaver.getInstance().getItems();

        this.getServer().getPluginManager().registerEvents(new ListGetItems(), this);
        // The command named by cmd.main must be declared in plugin.yml, or getCommand returns
        // null.
        this.getCommand(cmd.main).setExecutor(cmd);

        this.getServer().getConsoleSender().sendMessage(CustomItemRecipe.tC("&e&lCustomItemRecipe by ExampleAuthor has been enabled!"));
    }

    @Override
    public void onDisable() {
        this.getServer().getConsoleSender().sendMessage(CustomItemRecipe.tC("&4&lCustomItemRecipe by ExampleAuthor has been disabled!"));
        ItemSaver.getInstance().setlist(new ArrayList<>());
    }

    public void loadConfig() {
        // Makes saveConfig write bundled default values for keys absent from config.yml.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }
}
