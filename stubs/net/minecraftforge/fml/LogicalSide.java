// Plain stand-in for Forge's LogicalSide, written from the host loop's needs (tick events carry it).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;
}
