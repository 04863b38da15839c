package org.BelmeZa.CustomItemRecipe.Functions;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class ListGetItems implements Listener{

	@EventHandler
	public void onSelect(InventoryClickEvent e)
	{
		Player player = (Player) e.getWhoClicked();
		
		// Clicks outside the window are ignored before any item lookup.
		if(e.getSlotType() == InventoryType.SlotType.OUTSIDE) return;
		else if(ListGUI.getInstance().getInvset().containsValue(e.getClickedInventory()))
		{
			// Cancelling the click keeps list items from being taken out of the GUI directly; a
			// copy is given to the player instead.
			e.setCancelled(true);
			if(ItemSaver.getInstance().getlist().contains(e.getCurrentItem())) player.getInventory().addItem(e.getCurrentItem());
			
			// The arrows move from the page whose window was clicked, for each player and opening.
			int page = 0;
			for(int key : ListGUI.getInstance().getInvset().keySet())
				if(ListGUI.getInstance().getInvset().get(key) == e.getClickedInventory()) page = key;
			
			// An empty slot has no item or meta, so it is neither an item nor an arrow.
			if(e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) return;
			// Navigation buttons are recognised by their display name, which must match the names
			// set in ListGUI.createPages.
			if((ChatColor.GREEN + "Previous Page").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				page--;
				player.openInventory(ListGUI.getInstance().getInvset().get(page));
			} else if((ChatColor.GREEN + "Next Page").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
			{
				page++;
				player.openInventory(ListGUI.getInstance().getInvset().get(page));
			}
		}
	}
}
