// Stand-in (Minecraft): a particle's kind.
package net.minecraft;

public interface class_2394 { }
