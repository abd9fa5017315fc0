/*
 * Empty marker interface with no members.
 */
package net.mcreator.thefleshthathates.entity;

public interface IFleshMob {
    
    
}
