/*
 * Reads Items.<name>.Recipe.1 to 9 from the config as material IDs for a 3x3 grid. It then
 * registers a shaped recipe whose result is the given item.
 */
package org.BelmeZa.CustomItemRecipe.Functions;

import org.BelmeZa.CustomItemRecipe.Main.CustomItemRecipe;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

public class RecipeBuilder {
	private static RecipeBuilder recipebuilder;
	
	public static RecipeBuilder getInstance() {
		if(recipebuilder == null) recipebuilder = new RecipeBuilder();
		return recipebuilder;
	}
	
	private Plugin plugin = CustomItemRecipe.getPlugin(CustomItemRecipe.class);
	private FileConfiguration config;
	
	public void BuildRecipe(String cname , ItemStack item)
	{
		int ingredient;
		ShapedRecipe sr = new ShapedRecipe(item);
		config = plugin.getConfig();
		sr.shape("123", "456", "789");
		
		// index[i] is the shape character for cell i, so '1' is top-left and '9' is bottom-right.
		// index[0] is unused.
		final char[] index = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
		
		// Recipe slots 1-9 map to material IDs; 0 leaves the slot empty
		for(int i = 1; i <= 9; i++)
		{
			ingredient = config.getInt("Items." + cname + ".Recipe." + Integer.toString(i));
			// A missing key also reads as 0, which leaves that cell empty.
			if(ingredient != 0)
				sr.setIngredient(index[i], Material.getMaterial(ingredient));
		}
		
		plugin.getServer().addRecipe(sr);
	}
}
