// The host's part, as a short example: starts the loader stand-in, loads a world in the map stand-in, runs a few
// game events on the Minecraft stand-in and prints the map's layers and the player's messages. Tests build their
// scenes with its helpers.
package example;

import com.mojang.authlib.GameProfile;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import net.pl3x.map.core.Pl3xMap;

public class Example {

	public static void main(String[] args) throws Exception {
		FabricLoader.start();
		var overworld = new class_3218("minecraft:overworld");
		var mapWorld = Pl3xMap.api().loadWorld("minecraft:overworld");
		var player = new class_3222(overworld, new GameProfile("Alex"));
		overworld.spawn(player);

		lightPortal(overworld, portalFrame(overworld, new class_2338(10, 64, 0), 2, 3));
		spawnAt(overworld, new class_1538(overworld), new class_2338(40, 70, -8));
		for (int x = -20; x <= 20; x += 20) banner(overworld, new class_2338(x, 64, x == 0 ? 20 : -20), "Spawn", class_1767.BLUE, player);
		walk(player, new class_2338(0, 64, 0));
		walk(player, new class_2338(100, 64, 0));

		for (var layer : mapWorld.getLayerRegistry().values()) {
			System.out.println("Layer " + layer.getKey() + " (" + layer.getLabel() + ")");
			layer.getMarkers().forEach(marker -> System.out.println("  " + marker));
		}
		System.out.println("Messages to Alex:");
		player.messages.forEach(message -> System.out.println("  " + message));
	}

	/** Builds an empty obsidian frame along x whose bottom inner block at the smallest x is pos; returns pos. */
	public static class_2338 portalFrame(class_1937 world, class_2338 pos, int width, int height) {
		for (int i = -1; i <= width; i++) {
			for (int h = -1; h <= height; h++) {
				if (i < 0 || i == width || h < 0 || h == height) {
					world.method_30092(pos.method_10069(i, h, 0), class_2246.OBSIDIAN.method_9564(), 3, 512);
				}
			}
		}
		return pos;
	}

	/** Lights the frame around pos, as fire placed in it does. */
	public static void lightPortal(class_1937 world, class_2338 pos) {
		class_2424.method_30485(world, pos, class_2350.class_2351.field_11048).ifPresent(portal -> portal.createPortal(world));
	}

	/** Places a banner on a lodestone. */
	public static void banner(class_1937 world, class_2338 pos, String name, class_1767 color, class_1657 placer) {
		world.method_30092(pos.method_10074(), class_2246.field_23261.method_9564(), 3, 512);
		world.place(pos, class_2246.BANNER.method_9564(), new class_2573(name, color), placer);
	}

	public static void spawnAt(class_3218 world, class_1297 entity, class_2338 pos) {
		entity.setPos(pos);
		world.spawn(entity);
	}

	/** Moves the entity and runs its tick. */
	public static void walk(class_1297 entity, class_2338 pos) {
		entity.setPos(pos);
		entity.method_5773();
	}

}
