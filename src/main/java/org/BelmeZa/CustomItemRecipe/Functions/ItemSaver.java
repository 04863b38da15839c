/*
 * Builds one ItemStack for each key under the config's Items section, from its ID, name, lore,
 * enchantments and flags. It keeps the stacks in a shared list and registers a crafting recipe for
 * each through RecipeBuilder. After all keys are processed, the count goes to ListGUI, whose pages
 * are laid out by reading this list, so the list must be filled before createPages runs.
 */
package org.BelmeZa.CustomItemRecipe.Functions;

import java.util.ArrayList;
import java.util.List;

import org.BelmeZa.CustomItemRecipe.Main.CustomItemRecipe;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class ItemSaver {
	private static ItemSaver saver;
	
	public static ItemSaver getInstance() {
		if(saver == null) saver = new ItemSaver();
		return saver;
	}
	
	private Plugin plugin = CustomItemRecipe.getPlugin(CustomItemRecipe.class);
	/**
	 * Replaced with a fresh list on reload, because getItems only appends and a kept list would
	 * hold every item twice.
	 */
	private ArrayList<ItemStack> list = new ArrayList<ItemStack>();
	
	FileConfiguration config;
	ConfigurationSection items;
	
	public void getItems()
	{
		int id;
		String name;
		List<String> lores = new ArrayList<String>();
		List<String> enchant = new ArrayList<String>();
		boolean hide;
		boolean unbreak;
		config = plugin.getConfig();
		items = config.getConfigurationSection("Items");
		
		for (final String configname : items.getKeys(false)) 
		{
			id = items.getInt(configname + ".ID");
			name = items.getString(configname + ".Name");
			lores = items.getStringList(configname + ".Lores");
			enchant = items.getStringList(configname + ".Enchantments.List");
			hide = items.getBoolean(configname + ".Enchantments.Hide");
			unbreak = items.getBoolean(configname + ".Unbreakable");
			
			ItemStackBuilder(id, name, lores, enchant, hide, unbreak, configname);
		}
		ListGUI.getInstance().createPages(list.size());
	}
	
	public void ItemStackBuilder(int id, String name, List<String> lores, List<String> enchant, boolean hide, boolean unbreak, String cname)
	{
		ItemStack item = new ItemStack(Material.getMaterial(id));			
		ItemMeta meta = item.getItemMeta();
			
		meta.setDisplayName(CustomItemRecipe.tC(name));
		if(hide) meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		if(unbreak) meta.spigot().setUnbreakable(true);
		
		List<String> l = new ArrayList<String>();
		for(final String lore : lores)
		{
			l.add(CustomItemRecipe.tC(lore));
		}
		
		meta.setLore(l);
		item.setItemMeta(meta);
		
		// Entries are "ENCHANTMENT:level"
		for(String enchantments : enchant)
		{
			// For "damage_all:5", el is {"damage_all", "5"}. The name is upper-cased to
			// "DAMAGE_ALL" before lookup, and the unsafe variant accepts levels above the normal
			// maximum.
			String[] el = enchantments.split(":");
			item.addUnsafeEnchantment(Enchantment.getByName(el[0].toUpperCase()), Integer.parseInt(el[1]));
		}
		// The list follows the key order of the Items section, and that order becomes the slot
		// order in the GUI pages.
		list.add(item);
		RecipeBuilder.getInstance().BuildRecipe(cname, item);
	}
	
	public ArrayList<ItemStack> getlist(){
		return list;
	}
	
	public void setlist(ArrayList<ItemStack> list) {
		this.list = list;
	}
}
