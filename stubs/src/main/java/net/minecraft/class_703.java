// Stand-in (Minecraft): a particle.
package net.minecraft;

public class class_703 { }
