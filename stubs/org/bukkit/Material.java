// Stand-in for the Bukkit 1.8 API: materials with their 1.8 ids.
package org.bukkit;

public enum Material
{
	STAINED_GLASS_PANE(160), ARROW(262), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), DIAMOND_SWORD(276), STICK(280);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public static Material getMaterial(int id)
	{
		for(Material material : values())
			if(material.id == id) return material;
		return null;
	}
}
