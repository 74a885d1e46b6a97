// Stand-in for Forge, not the real code.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this has no enqueueWork.
 */
public class FMLClientSetupEvent extends Event {
}
