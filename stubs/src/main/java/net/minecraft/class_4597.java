// Stand-in (Minecraft): vertex consumers, which nothing draws into here.
package net.minecraft;

public interface class_4597 { }
