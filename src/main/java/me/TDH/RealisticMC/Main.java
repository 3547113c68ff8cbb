/*
 * Registers itself as an event listener on enable, seeds default configuration values, rewrites
 * join and quit broadcasts from configured templates, and gives players potion effects after fall
 * damage. onEnable must call loadConfiguration before it reads EnableMessage, so that the defaults
 * exist in the config. Each handler reads its template from the shared plugin config when the
 * event fires. The fall effects are picked from tiers keyed on fall distance.
 */
package me.TDH.RealisticMC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main  extends JavaPlugin implements Listener
{
	public void onEnable()
	{
		// The plugin is both the listener and the owning plugin, so its @EventHandler methods are
		// registered here.
		Bukkit.getServer().getPluginManager().registerEvents(this,  this);
		loadConfiguration();
		// Ampersand colour codes in the configured text are turned into section-sign codes before
		// printing.
		System.out.print(ChatColor.translateAlternateColorCodes('&', getConfig().getString("EnableMessage")));
	}
	
	public void onDisable()
	{
		System.out.print(ChatColor.translateAlternateColorCodes('&', getConfig().getString("DissableMessage")));
	}
	
	/**
	 * addDefault only supplies fallbacks. copyDefaults(true) copies any keys missing from the
	 * loaded config into it, and saveConfig writes them to disk, so values a user already set are
	 * kept.
	 */
	public void loadConfiguration()
	{
		getConfig().addDefault("WorldName", "world");
		getConfig().addDefault("EnableMessage", ChatColor.RED + "[" + ChatColor.GREEN + "RealisticMC" + ChatColor.RED + "]" + ChatColor.WHITE + "Has been enabled");
		getConfig().addDefault("DissableMessage", ChatColor.RED + "[" + ChatColor.GREEN + "RealisticMC" + ChatColor.RED + "]" + ChatColor.WHITE + "Has been dissabled");
		getConfig().addDefault("Prefix", ChatColor.RED + "[" + ChatColor.GREEN + "RealisticMC" + ChatColor.RED + "]" + ChatColor.RESET + " ");
		getConfig().addDefault("PlayerJoinMessage", ChatColor.YELLOW + "%PLAYER%" + ChatColor.WHITE + "Has joined the server!");
		getConfig().addDefault("PlayerQuitMessage", ChatColor.YELLOW + "%PLAYER%" + ChatColor.WHITE + "Has left the server!");
		getConfig().addDefault("OPJoinMessage", ChatColor.RED + "%PLAYER%" + ChatColor.WHITE + "Has joined the server!");
		getConfig().addDefault("OPQuitMessage", ChatColor.RED + "%PLAYER%" + ChatColor.WHITE + "Has left the server!");
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		
		
		Player p = e.getPlayer();
		// Operators get the OPJoinMessage template and everyone else gets PlayerJoinMessage.
		if(p.isOp())
		{
			// The prefix is prepended to every join message, and %PLAYER% is replaced with the
			// display name, taken as plain text.
			String Message = getConfig().getString("Prefix") + getConfig().getString("OPJoinMessage").replace("%PLAYER%", p.getDisplayName());
			e.setJoinMessage(Message);;
		}
		else
		{
			String Message = getConfig().getString("Prefix") + getConfig().getString("PlayerJoinMessage").replace("%PLAYER%", p.getDisplayName());
			e.setJoinMessage(Message);
		}	
	}
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		// This chooses the template the same way onJoin does, but for the quit message.
		if(p.isOp())
		{
			String Message = getConfig().getString("Prefix") + getConfig().getString("OPQuitMessage").replace("%PLAYER%", p.getDisplayName());
			e.setQuitMessage(Message);
		}
		else
		{
			String Message = getConfig().getString("Prefix") + getConfig().getString("PlayerQuitMessage").replace("%PLAYER%", p.getDisplayName());
			e.setQuitMessage(Message);
		}	
	}
	
	@EventHandler
	public void FallEffect(EntityDamageEvent e)
	{
		// Player is a LivingEntity, so the casts below succeed once this check passes.
		if(e.getEntity() instanceof Player)
		{
			// Only fall damage to players triggers effects, and every other cause is ignored.
			if(e.getCause().equals(EntityDamageEvent.DamageCause.FALL))
			{
				
				// Fall distance is a float compared for exact equality, so only the whole values 4
				// through 9 pick a tier. Any other distance, such as 3.5 or 12, reaches the final
				// else branch with the longest effects.
				float Dist = e.getEntity().getFallDistance();
				// Durations are in server ticks at 20 per second, and amplifiers count from 0, so
				// SLOW with 5 and 1 is level II for a quarter second.
				if(Dist == 4) 
				{
					((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 5, 1));
				}
				
				else if(Dist == 5) {
			    		((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 5, 1));
				}
				    	
				else if(Dist == 6) {
			    		((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10, 1));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 3, 2));
				}
				    	
				else if(Dist == 7) {
			    		((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 10, 1));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 3, 2));
				}
				    	
				else if(Dist == 8) {
			    		((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 30, 1));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 5, 2));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 8, 2));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 10, 1));
				}
				    	
				else if(Dist == 9) {
			    		((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 30, 1));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 5, 2));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 8, 2));
				    	((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 10, 1));
				}
				else 
				{
				((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 60, 1));
			    ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10, 2));
			    ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 20, 2));
			    ((LivingEntity) e.getEntity()).addPotionEffect(new PotionEffect(PotionEffectType.POISON, 10, 2));
				}
				
			}
			// The damage event itself is never cancelled or changed; only effects are added.
			return;
		}
	}

}
