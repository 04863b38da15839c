// Stand-in for the Minecraft 1.8 server class that Commands extends.
package net.minecraft.server.v1_8_R3;

public class CommandExecute
{
}
