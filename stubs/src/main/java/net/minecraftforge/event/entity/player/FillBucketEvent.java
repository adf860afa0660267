// Stand-in for Forge 47: net.minecraftforge.event.entity.player.FillBucketEvent (only what the mod uses).
package net.minecraftforge.event.entity.player;

public class FillBucketEvent {
}
