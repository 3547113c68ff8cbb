// Bukkit API stand-in: player.
package org.bukkit.entity;

public class Player extends LivingEntity
{
	private final String name;
	private final boolean op;

	public Player(String name, boolean op)
	{
		this.name = name;
		this.op = op;
	}

	public boolean isOp()
	{
		return op;
	}

	/**
	 * Unlike Bukkit, where setDisplayName can change it, the display name here is fixed to the
	 * name passed in.
	 */
	public String getDisplayName()
	{
		return name;
	}
}
