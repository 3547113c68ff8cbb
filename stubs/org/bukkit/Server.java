// Stand-in server: loads the plug-in; console lines: join NAME [op], quit NAME [op], damage NAME CAUSE DISTANCE, stop.
package org.bukkit;

import java.io.File;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface with no such method; this one installs a new Server, reads
	 * main and name from plugin.yml, constructs main reflectively, points its data folder at
	 * pluginsFolder/name and calls onEnable.
	 */
	public static JavaPlugin load(File pluginsFolder) throws Exception
	{
		Bukkit.setServer(new Server());
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = load(new File("plugins"));
		System.out.println();
		PluginManager manager = Bukkit.getServer().getPluginManager();
		Scanner console = new Scanner(System.in);
		String line;
		while (console.hasNextLine() && !(line = console.nextLine()).equals("stop"))
		{
			String[] words = line.split(" ");
			Player player = new Player(words[1], line.endsWith(" op"));
			System.out.println(switch (words[0])
			{
				case "join" -> manager.callEvent(new PlayerJoinEvent(player)).getJoinMessage();
				case "quit" -> manager.callEvent(new PlayerQuitEvent(player)).getQuitMessage();
				default ->
				{
					player.setFallDistance(Float.parseFloat(words[3]));
					manager.callEvent(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[2])));
					yield player.getActivePotionEffects();
				}
			});
		}
		plugin.onDisable();
	}
}
