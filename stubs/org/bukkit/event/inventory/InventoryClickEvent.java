// Stand-in for the Bukkit 1.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
	private final Player whoClicked;
	private final Inventory clicked;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory clicked, int slot)
	{
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.slot = slot;
	}

	public Player getWhoClicked()
	{
		return whoClicked;
	}

	public InventoryType.SlotType getSlotType()
	{
		// Only CONTAINER or OUTSIDE here; Bukkit also reports armor, result, fuel and quickbar
		// slots.
		return clicked == null ? InventoryType.SlotType.OUTSIDE : InventoryType.SlotType.CONTAINER;
	}

	public Inventory getClickedInventory()
	{
		return clicked;
	}

	public ItemStack getCurrentItem()
	{
		return clicked == null ? null : clicked.getItem(slot);
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
