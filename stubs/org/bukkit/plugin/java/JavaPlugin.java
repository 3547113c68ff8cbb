// Bukkit API stand-in: plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private FileConfiguration config;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public void setDataFolder(File dataFolder) throws IOException
	{
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	/**
	 * Unlike Bukkit, getConfig here never reloads and applies no defaults from a bundled
	 * config.yml.
	 */
	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveConfig()
	{
		config.save();
	}
}
