/*
 * Tests the plug-in end to end against the stub server. start writes config.yml into a new
 * temporary plugins folder, captures standard output and loads the plug-in, so each test must call
 * it before firing events. The tests then fire join, quit and damage events and check the
 * messages, printed text, saved config and potion effects.
 */
package me.TDH.RealisticMC;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Test;

public class MainTest
{
	/**
	 * JUnit 4 makes a new instance per test, so each test starts with an empty capture buffer.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Path config;

	private Main start(String yaml) throws Exception
	{
		Path plugins = Files.createTempDirectory("plugins");
		config = Files.writeString(Files.createDirectory(plugins.resolve("RealisticMC")).resolve("config.yml"), yaml);
		// Redirected before Server.load so text the plug-in prints from onEnable is captured as
		// well.
		System.setOut(new PrintStream(out));
		return (Main) Server.load(plugins.toFile());
	}

	private <T> T call(T event) throws Exception
	{
		return Bukkit.getServer().getPluginManager().callEvent(event);
	}

	private String joinAndQuit(boolean op) throws Exception
	{
		Player player = new Player("Alex", op);
		return call(new PlayerJoinEvent(player)).getJoinMessage() + call(new PlayerQuitEvent(player)).getQuitMessage();
	}

	private String fall(String cause, float distance) throws Exception
	{
		Player player = new Player("Alex", false);
		player.setFallDistance(distance);
		call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(cause)));
		// Strips the record name and field labels, so [PotionEffect[type=SLOW, duration=5,
		// amplifier=1]] becomes [[SLOW, 5, 1]].
		return player.getActivePotionEffects().toString().replaceAll("PotionEffect|\\w+=", "");
	}

	@Test
	public void enable() throws Exception
	{
		start("{Prefix: '>', PlayerJoinMessage: hi %PLAYER%}");
		assertEquals(8, Files.readAllLines(config).size());
		assertEquals("PlayerJoinMessage: hi %PLAYER%", Files.readAllLines(config).get(1));
		assertEquals(">hi Alex>§eAlex§fHas left the server!", joinAndQuit(false));
	}

	@Test
	public void disable() throws Exception
	{
		// out holds both the enable and the disable output, which is why the expected text is
		// hibye.
		start("{EnableMessage: hi, DissableMessage: bye}").onDisable();
		assertEquals("hibye", out.toString());
	}

	@Test
	public void joinAndQuit() throws Exception
	{
		start("Prefix: '>'");
		// Op players are expected in red (§c), others in yellow (§e).
		assertEquals(">§cAlex§fHas joined the server!>§cAlex§fHas left the server!", joinAndQuit(true));
		assertEquals(">§eAlex§fHas joined the server!>§eAlex§fHas left the server!", joinAndQuit(false));
	}

	@Test
	public void fallEffects() throws Exception
	{
		start("{}");
		assertEquals("[[SLOW, 5, 1]]", fall("FALL", 4));
		assertEquals("[[SLOW, 60, 1], [BLINDNESS, 10, 2], [CONFUSION, 20, 2], [POISON, 10, 2]]", fall("FALL", 12));
		assertEquals("[]", fall("LAVA", 12));
	}
}
