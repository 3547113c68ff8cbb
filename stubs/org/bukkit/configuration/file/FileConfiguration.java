// Bukkit API stand-in: YAML configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	private final File file;
	/**
	 * Keys are stored flat, so unlike Bukkit a dotted path such as a.b is not split into nested
	 * sections.
	 */
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private Map<String, Object> values = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) throws IOException
	{
		this.file = file;
		if (file.exists())
		{
			values = new Yaml().load(Files.readString(file.toPath()));
		}
	}

	public void addDefault(String path, Object value)
	{
		defaults.put(path, value);
	}

	public String getString(String path)
	{
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public FileConfiguration options()
	{
		return this;
	}

	public void copyDefaults(boolean copyDefaults)
	{
		this.copyDefaults = copyDefaults;
	}

	public void save()
	{
		if (copyDefaults)
		{
			defaults.forEach(values::putIfAbsent);
		}
		try
		{
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
