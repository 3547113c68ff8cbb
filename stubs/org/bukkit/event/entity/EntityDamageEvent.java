// Bukkit API stand-in: entity damage event.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public record EntityDamageEvent(LivingEntity getEntity, DamageCause getCause)
{
	public enum DamageCause
	{
		FALL, LAVA
	}
}
