// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta
{
	private String displayName;
	private List<String> lore = new ArrayList<String>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private boolean unbreakable;

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}

	public void setLore(List<String> lore)
	{
		this.lore = lore;
	}

	public void addItemFlags(ItemFlag... itemFlags)
	{
		flags.addAll(Arrays.asList(itemFlags));
	}

	public Spigot spigot()
	{
		return new Spigot();
	}

	public class Spigot
	{
		public void setUnbreakable(boolean unbreakable)
		{
			ItemMeta.this.unbreakable = unbreakable;
		}
	}

	@Override
	public String toString()
	{
		return (displayName == null ? "" : " name " + displayName) + (lore.isEmpty() ? "" : " lore " + lore)
				+ (flags.isEmpty() ? "" : " flags " + flags) + (unbreakable ? " unbreakable" : "");
	}
}
