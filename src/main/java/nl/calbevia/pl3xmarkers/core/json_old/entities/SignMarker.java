/*
 * An icon marker carrying sign lines; the text is mutable and left out of equality, so editing it
 * keeps the marker's place in its set.
 */
package nl.calbevia.pl3xmarkers.core.json_old.entities;

import nl.calbevia.pl3xmarkers.core.deprecated.interfaces.entities.ISignMarker;

public class SignMarker extends IconMarker implements ISignMarker {

	private String[] text;

	public SignMarker(String world, String layerKey, int x, int z, String[] text) {
		super(world, layerKey, x, z);
		this.text = text;
	}

	@Override
	public String[] getText() {
		return text;
	}

	@Override
	public void setText(String[] text) {
		this.text = text;
	}

}
