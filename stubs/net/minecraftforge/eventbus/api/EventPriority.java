// Plain stand-in for Forge's EventPriority: handlers run from HIGHEST to LOWEST.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL
}
