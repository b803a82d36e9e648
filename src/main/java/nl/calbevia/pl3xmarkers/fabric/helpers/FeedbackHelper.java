package nl.calbevia.pl3xmarkers.fabric.helpers;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

import nl.calbevia.pl3xmarkers.core.objects.InteractionResult;

public class FeedbackHelper {

	private static final int RANGE = 16;

	/**
	 * Sends a success's message to the player as a chat line; a skip sends nothing.
	 */
	public static void sendFeedback(InteractionResult result, class_1657 player) {
		if (result.isSuccess()) player.method_7353(class_2561.method_43470(result.message()), false);
	}

	/**
	 * Sends it to each player of the world within 16 blocks of pos on x and z.
	 */
	public static void sendFeedback(InteractionResult result, class_1937 world, class_2338 pos) {
		for (var player : world.method_18456()) {
			var at = player.method_24515();
			if (Math.abs(at.method_10263() - pos.method_10263()) <= RANGE && Math.abs(at.method_10260() - pos.method_10260()) <= RANGE) {
				sendFeedback(result, player);
			}
		}
	}

}
