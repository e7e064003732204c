/*
 * Boots the mod: the constructor joins six registries to the mod event bus and registers the one
 * message the network channel carries. The logger and PACKET_HANDLER are static, so they exist
 * once this class loads, before the constructor registers SellItemPacket.
 */
package io.major.enemy;

import org.slf4j.Logger;

import io.major.enemy.init.EnemyModBlockEntities;
import io.major.enemy.init.EnemyModBlocks;
import io.major.enemy.init.EnemyModEntities;
import io.major.enemy.init.EnemyModItems;
import io.major.enemy.init.EnemyModMenus;
import io.major.enemy.init.EnemyModTabs;
import io.major.enemy.network.SellItemPacket;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import com.mojang.logging.LogUtils;

/**
 * The mod's start. Each DeferredRegister joins the mod bus here; the annotated event bus
 * subscribers are registered by the loader.
 */
@Mod("enemy")
public class EnemyMod {
	public static final Logger LOGGER = LogUtils.getLogger();
	public static final String MODID = "enemy";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server both offer "1" and accept only an exact match, so a peer reporting any
	 * other value is refused on connection.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public EnemyMod() {
		// The registers are joined during construction so their entries exist when the registry
		// events fire on this bus.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EnemyModBlocks.REGISTRY.register(bus);
		EnemyModBlockEntities.REGISTRY.register(bus);
		EnemyModItems.REGISTRY.register(bus);
		EnemyModEntities.REGISTRY.register(bus);
		EnemyModTabs.REGISTRY.register(bus);
		EnemyModMenus.REGISTRY.register(bus);
		// Index 0 tags SellItemPacket on this channel, so another message type needs a different
		// index. toBytes encodes it, the buffer constructor decodes it and handle runs it.
		// PLAY_TO_SERVER limits it to client-to-server traffic.
		PACKET_HANDLER.registerMessage(0, SellItemPacket.class, SellItemPacket::toBytes, SellItemPacket::new, SellItemPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
	}
}
