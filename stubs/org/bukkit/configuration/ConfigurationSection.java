// Stand-in for the Bukkit 1.8 API over SnakeYAML; a numeric key as in Recipe: {1: 264} is found as "Recipe.1".
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection
{
	protected final Map<?, ?> map;

	public ConfigurationSection(Map<?, ?> map)
	{
		this.map = map == null ? new LinkedHashMap<Object, Object>() : map;
	}

	private Object get(String path)
	{
		Object value = map;
		for(String key : path.split("\\."))
		{
			Object found = null;
			if(value instanceof Map)
				for(Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
					if(String.valueOf(entry.getKey()).equals(key)) found = entry.getValue();
			value = found;
		}
		return value;
	}

	public ConfigurationSection getConfigurationSection(String path)
	{
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : null;
	}

	/**
	 * The deep flag is ignored and only top-level keys come back; Bukkit with true also lists
	 * nested paths.
	 */
	public Set<String> getKeys(boolean deep)
	{
		Set<String> keys = new LinkedHashSet<String>();
		for(Object key : map.keySet())
			keys.add(String.valueOf(key));
		return keys;
	}

	public int getInt(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path)
	{
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if(value instanceof List)
			for(Object element : (List<?>) value)
				list.add(String.valueOf(element));
		return list;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}
}
