// Stand-in for the Bukkit 1.8 API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection
{
	public FileConfiguration(InputStream in)
	{
		super((Map<?, ?>) new Yaml().load(in));
	}

	/** The stand-in keeps no defaults apart from the file it read, so there is nothing to copy. */
	public FileConfiguration options()
	{
		return this;
	}

	public FileConfiguration copyDefaults(boolean copy)
	{
		return this;
	}

	public void save(File file) throws IOException
	{
		Files.write(file.toPath(), new Yaml().dump(map).getBytes("UTF-8"));
	}
}
