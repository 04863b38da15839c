// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum ChatColor
{
	GREEN('a'), RED('c'), WHITE('f'), YELLOW('e');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "§" + code;
	}
}
