// Stand-in for the Bukkit 1.8 API.
package org.bukkit.enchantments;

public enum Enchantment
{
	/**
	 * Bukkit has many more; other names give null here.
	 */
	DAMAGE_ALL, DURABILITY, FIRE_ASPECT;

	public static Enchantment getByName(String name)
	{
		for(Enchantment enchantment : values())
			if(enchantment.name().equals(name)) return enchantment;
		return null;
	}
}
