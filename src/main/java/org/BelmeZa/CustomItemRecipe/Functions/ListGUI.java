/*
 * Lays out ItemSaver's item list in numbered 36-slot inventories, kept in a map keyed from 1. Each
 * page holds up to 27 items in its top three rows, and its bottom row holds filler panes with
 * Previous and Next arrows in the corner slots. createPages must run after the list is filled and
 * before openlist, which shows page 1.
 */
package org.BelmeZa.CustomItemRecipe.Functions;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ListGUI {
	private int size;
	private int page;
	private int LowerLimit = 0;
	/**
	 * LowerLimit and UpperLimit are the inclusive list indexes of the page being filled, and
	 * createPages resets them on each call.
	 */
	private int UpperLimit = 26;
	
	private static ListGUI listgui;
	
	public static ListGUI getInstance() {
		if(listgui == null)	listgui = new ListGUI();
		return listgui;
	}
	
	private HashMap<Integer, Inventory> invset = new HashMap<Integer, Inventory>();
	
	private ItemStack empty = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
	private ItemMeta emptymeta = empty.getItemMeta();
	private ItemStack prevpage = new ItemStack(Material.ARROW, 1);
	private ItemMeta prevpagemeta = prevpage.getItemMeta();
	private ItemStack nextpage = new ItemStack(Material.ARROW, 1);
	private ItemMeta nextpagemeta = nextpage.getItemMeta();
	
	public void openlist(Player player)
	{
		player.openInventory(invset.get(1));
	}
	
	public void createPages(int size)
	{
		emptymeta.setDisplayName(ChatColor.WHITE + "");
		empty.setItemMeta(emptymeta);
		prevpagemeta.setDisplayName(ChatColor.GREEN + "Previous Page");
		prevpage.setItemMeta(prevpagemeta);
		nextpagemeta.setDisplayName(ChatColor.GREEN + "Next Page");
		nextpage.setItemMeta(nextpagemeta);
		
		Inventory inv;
		int pagenumber = 1;
		this.size = size;
		LowerLimit = 0;
		UpperLimit = 26;
		
		// 27 items per page, the bottom row holds the navigation
		page = size/27;
		
		// With no items there is still one, empty, page to open.
		if(size % 27 != 0 || size == 0)
			page++;
		
		int pageupdate = page;
		
		// page counts down. The first pass, while it still equals pageupdate, builds page 1, page
		// == 1 builds the last page, and any other value builds a middle page.
		while(page != 0)
		{
			inv = Bukkit.createInventory(null, 36, ChatColor.YELLOW + "CustomItems List");
			
			for(int i = 28; i < 35; i++)
			{
				inv.setItem(i, empty);
			}
			
			if(pageupdate != page)
			{
				LowerLimit = UpperLimit+1;
				
				if(page != 1)
				{
					inv.setItem(27, prevpage);
					inv.setItem(35, nextpage);
					UpperLimit += 27;
					
					// For 60 items, page 1 takes 0-26 and this middle page takes 27-53. The last
					// page takes 54-59 and shows an empty pane instead of Next.
					for(int i = LowerLimit; i <= UpperLimit; i++)
					{
						inv.addItem(ItemSaver.getInstance().getlist().get(i));
					}
				} else if(page == 1)
				{
					inv.setItem(27, prevpage);
					inv.setItem(35, empty);
					
					for(int i = LowerLimit; i < size; i++)
					{
						inv.addItem(ItemSaver.getInstance().getlist().get(i));
					}
				}
			} else
			{
				inv.setItem(27, empty);
					
				// With exactly 27 items there is only one page, so Next is hidden.
				if(pageupdate > 1)
					inv.setItem(35, nextpage);
				else inv.setItem(35, empty);
					
				if(size < 27)
					for(int i = 0; i< size; i++)
						inv.addItem(ItemSaver.getInstance().getlist().get(i));
				else 
				{
					for(int i = 0; i < 27; i++)
						inv.addItem(ItemSaver.getInstance().getlist().get(i));
				}
				LowerLimit += UpperLimit;
			}
			
			invset.put(pagenumber++, inv);
			page--;
		}
	}

	public HashMap<Integer, Inventory> getInvset() {
		return invset;
	}


	public void setInvset(HashMap<Integer, Inventory> invset) {
		this.invset = invset;
	}
}
