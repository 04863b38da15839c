// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

public class Inventory
{
	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title)
	{
		this.title = title;
		items = new ItemStack[size];
	}

	public ItemStack getItem(int index)
	{
		return items[index];
	}

	public void setItem(int index, ItemStack item)
	{
		items[index] = item;
	}

	/** Puts the item into the first empty slot; a full inventory leaves it out. */
	public void addItem(ItemStack item)
	{
		// Unlike Bukkit, equal items are not merged into one stack and leftovers are not returned.
		for(int i = 0; i < items.length; i++)
			if(items[i] == null)
			{
				items[i] = item;
				return;
			}
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder("'" + title + "'");
		for(int i = 0; i < items.length; i++)
			if(items[i] != null) text.append("\n  ").append(i).append(": ").append(items[i]);
		return text.toString();
	}
}
