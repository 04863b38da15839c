// Stand-in for a Bukkit 1.8 server: it enables the plugin that plugin.yml names and feeds it the lines
// of standard input: "/..." typed by the one player (an op), "click N" on slot N of the window open
// (-999 is outside it), any other line typed by the console. It prints what the plugin does.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = message -> System.out.println("[Console] " + message);
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private JavaPlugin plugin;

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public CommandSender getConsoleSender()
	{
		return console;
	}

	public void addRecipe(ShapedRecipe recipe)
	{
		// Only prints the recipe; Bukkit's addRecipe registers it for crafting and returns whether
		// it was added.
		System.out.println("Recipe added: " + recipe);
	}

	public void enable(File pluginsFolder) throws ReflectiveOperationException
	{
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put(name.toString().toLowerCase(), new Command(name.toString()));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}

	public boolean dispatch(CommandSender sender, String line)
	{
		// One leading slash is stripped here; Bukkit's dispatchCommand expects the line without
		// it.
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null)
		{
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public InventoryClickEvent click(Player player, int slot) throws IllegalAccessException
	{
		InventoryClickEvent event = new InventoryClickEvent(player, slot == -999 ? null : player.getOpenInventory(), slot);
		pluginManager.callEvent(event);
		System.out.println("Click on " + slot + (event.isCancelled() ? " cancelled" : "") + "; " + player.getInventory());
		return event;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Player player = new Player("Player", true);
		server.enable(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; )
			if(line.startsWith("/")) server.dispatch(player, line);
			else if(line.startsWith("click ")) server.click(player, Integer.parseInt(line.substring(6).trim()));
			else if(!line.trim().isEmpty()) server.dispatch(server.console, line);
		server.plugin.onDisable();
	}
}
