package nl.calbevia.pl3xmarkers.core.objects;

/**
 * What a marker call did: a success carries the message for the player; a skip changed nothing.
 */
public record InteractionResult(String message) {

	public static InteractionResult success(String message) {
		return new InteractionResult(message);
	}

	public static InteractionResult skip() {
		return new InteractionResult(null);
	}

	public boolean isSuccess() {
		return message != null;
	}

}
