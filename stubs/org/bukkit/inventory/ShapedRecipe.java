// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe
{
	private final ItemStack result;
	private String[] shape;
	private final Map<Character, Material> ingredients = new TreeMap<Character, Material>();

	public ShapedRecipe(ItemStack result)
	{
		this.result = result;
	}

	public void shape(String... shape)
	{
		this.shape = shape;
	}

	public void setIngredient(char key, Material ingredient)
	{
		// Keeps any key; Bukkit rejects a key absent from the shape.
		ingredients.put(key, ingredient);
	}

	@Override
	public String toString()
	{
		return Arrays.toString(shape) + " " + ingredients + " -> " + result;
	}
}
