// Bukkit API stand-in: living entity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.potion.PotionEffect;

public class LivingEntity
{
	private final List<PotionEffect> effects = new ArrayList<>();
	private float fallDistance;

	public float getFallDistance()
	{
		return fallDistance;
	}

	public void setFallDistance(float fallDistance)
	{
		this.fallDistance = fallDistance;
	}

	/**
	 * Unlike Bukkit, which keeps one effect per type, this appends every effect, so repeats of a
	 * type pile up.
	 */
	public void addPotionEffect(PotionEffect effect)
	{
		effects.add(effect);
	}

	public List<PotionEffect> getActivePotionEffects()
	{
		return effects;
	}
}
