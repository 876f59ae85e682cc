// Stand-in (Minecraft): a screen element.
package net.minecraft;

public interface class_364 { }
