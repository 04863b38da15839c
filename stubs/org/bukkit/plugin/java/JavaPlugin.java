// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<Class<?>, JavaPlugin>();
	private Server server;
	private File dataFolder;
	private Map<String, Command> commands;
	private FileConfiguration config;

	public JavaPlugin()
	{
		plugins.put(getClass(), this);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz)
	{
		// A class with no constructed instance gives null here, where Bukkit throws.
		return clazz.cast(plugins.get(clazz));
	}

	public void init(Server server, File dataFolder, Map<String, Command> commands)
	{
		this.server = server;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer()
	{
		return server;
	}

	public Command getCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig()
	{
		if(config == null) reloadConfig();
		return config;
	}

	/** Reads config.yml from the data folder, or the plugin's own config.yml while that file does not exist. */
	public void reloadConfig()
	{
		File file = new File(dataFolder, "config.yml");
		// Bukkit instead reads the file with the bundled config.yml as its defaults.
		try(InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml"))
		{
			config = new FileConfiguration(in);
		} catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig()
	{
		dataFolder.mkdirs();
		try
		{
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(IOException e)
		{
			// Bukkit logs a failed save rather than throwing.
			throw new UncheckedIOException(e);
		}
	}
}
