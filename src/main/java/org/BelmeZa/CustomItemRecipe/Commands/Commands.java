/*
 * Handles the plugin's command for players holding the customitemrecipe.commands permission.
 * "reload" clears the saved item list and GUI pages, rereads the config, and rebuilds the items,
 * pages and recipes. "list" opens the first GUI page, and anything else shows help.
 */
package org.BelmeZa.CustomItemRecipe.Commands;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.server.v1_8_R3.CommandExecute;

import org.BelmeZa.CustomItemRecipe.Functions.ItemSaver;
import org.BelmeZa.CustomItemRecipe.Functions.ListGUI;
import org.BelmeZa.CustomItemRecipe.Main.CustomItemRecipe;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class Commands extends CommandExecute implements CommandExecutor, Listener{

	private Plugin plugin = CustomItemRecipe.getPlugin(CustomItemRecipe.class);
	public String main = "CustomItemRecipe";

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player) 
		{
			Player player = (Player) sender;
			
			// A mismatched command name or a missing permission skips the help and reaches the
			// final return false.
			if(cmd.getName().equalsIgnoreCase(main) && player.hasPermission("customitemrecipe.commands")) 
			{
				if(args.length == 1) 
				{
					switch(args[0]){
						case "reload" :
							// Both singletons are emptied first because getItems appends to the
							// current list and createPages fills the current map, so stale entries
							// would otherwise survive the reload.
							ItemSaver.getInstance().setlist(new ArrayList<>());
							ListGUI.getInstance().setInvset(new HashMap<>());
							// Re-reads config.yml, so items, pages and recipes are built from what it holds now.
							plugin.reloadConfig();
							ItemSaver.getInstance().getItems();
							
							player.sendMessage(CustomItemRecipe.prefix + CustomItemRecipe.tC(" &a&lCustomItemRecipe by PluginAuthor has been reloaded!"));
							return true;
						case "list":
							ListGUI.getInstance().openlist(player);
							return true;
					}
				}
				
				// Reached for no arguments, several arguments or an unknown word.
				player.sendMessage(CustomItemRecipe.prefix + CustomItemRecipe.tC(" &b&lHelp Command:\n&d*/customitemrecipe reload &7&m- &eReload the plugin\n&d*/customitemrecipe list &7&m- &eOpen GUI to get items created"));
				return true;
			}
		} else {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		return false;
	}
}
