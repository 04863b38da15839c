// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.inventory;

public class InventoryType
{
	public enum SlotType
	{
		CONTAINER, OUTSIDE
	}
}
