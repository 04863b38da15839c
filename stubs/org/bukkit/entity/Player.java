// Stand-in for the Bukkit 1.8 API: an op holds every permission ("default: op").
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender
{
	private final String name;
	private final boolean op;
	private final Inventory inventory;
	private Inventory openInventory;

	public Player(String name, boolean op)
	{
		this.name = name;
		this.op = op;
		inventory = new Inventory(36, name + "'s inventory");
	}

	public boolean hasPermission(String permission)
	{
		// A non-op holds no permission here, even one Bukkit grants to all players by default.
		return op;
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}

	public void openInventory(Inventory inventory)
	{
		openInventory = inventory;
		System.out.println(name + " opens " + inventory);
	}

	public Inventory getOpenInventory()
	{
		return openInventory;
	}

	public Inventory getInventory()
	{
		return inventory;
	}
}
