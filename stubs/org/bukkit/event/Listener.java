// Bukkit API stand-in: event listener mark.
package org.bukkit.event;

public interface Listener
{
}
