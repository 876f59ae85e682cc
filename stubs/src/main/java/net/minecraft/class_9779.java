// Stand-in (Minecraft): the frame's tick counter.
package net.minecraft;

public class class_9779 { }
