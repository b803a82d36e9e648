/*
 * Tests the mod end to end: each test starts from an empty config folder and a fresh init, builds
 * a scene with the example helpers, then checks player messages, the stored JSON through new
 * storage instances and the text of the map layers. The last tests check the hull, colour, popup
 * and storage rules directly.
 */
package nl.calbevia.pl3xmarkers;

import static example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import net.pl3x.map.core.Pl3xMap;

import nl.calbevia.pl3xmarkers.core.*;
import nl.calbevia.pl3xmarkers.core.json_old.OldJsonStorage;
import nl.calbevia.pl3xmarkers.core.json_old.entities.IconMarker;
import nl.calbevia.pl3xmarkers.core.objects.Boundary;
import nl.calbevia.pl3xmarkers.entities.AreaPointEntity;
import nl.calbevia.pl3xmarkers.fabric.interfaces.NetherPortalInterface;
import nl.calbevia.pl3xmarkers.helpers.*;
import nl.calbevia.pl3xmarkers.markers.AreaMarkerBuilder;

import org.junit.jupiter.api.*;

/** The jobs through the loader stand-in, on scenes built with the example's helpers; then the rules they rest on. */
class Pl3xMarkersTest {

	static final String OW = "minecraft:overworld", NETHER = "minecraft:the_nether";
	/**
	 * Rebuilt for every test, as JUnit makes a new instance per test method.
	 */
	class_3218 world = new class_3218(OW);
	class_3222 player = new class_3222(world, new GameProfile("Alex"));

	@BeforeEach
	void start() throws Exception {
		FabricLoader.start();
		// Reverse order deletes files before their folders, so the walk empties config completely.
		if (Files.exists(Path.of("config"))) try (var files = Files.walk(Path.of("config"))) {
			files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
		}
		// load keeps the old value when no file exists, so the flag must be reset by hand.
		MarkersConfig.FEEDBACK_AREA_ENTER_ENABLED = true;
		// A fresh init gives a new core whose storage reads the now empty folder.
		new Pl3xMarkers().onInitialize();
		spawnAt(world, player, at(0, 0));
	}

	static class_2338 at(int x, int z) {
		return new class_2338(x, 64, z);
	}

	static AreaPointEntity point(int x, int z) {
		return new AreaPointEntity(x, z);
	}

	OldJsonStorage storage() {
		return Pl3xMarkersCore.api().getStorage();
	}

	List<IconMarker> icons(String layer) {
		return List.copyOf(storage().getIconMarkerRepository().getIconMarkers(OW, layer));
	}

	void set(class_1937 world, class_2338 pos, class_2248 block) {
		world.method_30092(pos, block.method_9564(), 3, 512);
	}

	@Test
	void loaderAppliesHandlersAndStartsMod() {
		// Checks that class_2424 gained the portal interface, that class_1937 has a method named
		// onBlockChanged, and that a loaded world gets seven layers.
		assertTrue(NetherPortalInterface.class.isAssignableFrom(class_2424.class));
		assertTrue(Arrays.stream(class_1937.class.getDeclaredMethods()).anyMatch(m -> m.getName().contains("onBlockChanged")));
		assertEquals(7, Pl3xMap.api().loadWorld("test:start").getLayerRegistry().values().size());
		assertNotNull(Pl3xMap.api().getIconRegistry().get("beacons"));
	}

	@Test
	void litPortalIsMarkedAtItsMiddleColumn() {
		// The portal built from at(10, 0) is marked at its middle column 11, 0, and a new storage
		// reads that marker back from disk.
		lightPortal(world, portalFrame(world, at(10, 0), 3, 3));
		assertEquals(List.of("Nether portal marker added at 11, 0 (chat)"), player.messages);
		assertEquals(List.of(new IconMarker(OW, "nether_portals", 11, 0)), List.copyOf(new OldJsonStorage().getIconMarkerRepository().getIconMarkers(OW, "nether_portals")));
	}

	@Test
	void travelMarksWhereEntitiesEnterAndArrive() {
		var nether = new class_3218(NETHER);
		var end = new class_3218("minecraft:the_end");
		for (var w : List.of(world, nether)) class_2424.method_64314(w, portalFrame(w, at(16, 8), 2, 3), class_2350.class_2351.field_11048).createPortal(w);
		// Nine blocks fill 30 to 32 on both axes; the end portal marker lands on their middle, 31,
		// 31.
		for (int i = 0; i < 9; i++) set(world, at(30 + i / 3, 30 + i % 3), class_2246.field_10027);
		set(end, at(100, 0), class_2246.field_10613);
		// Two identical trips: the second adds nothing, so only three messages appear.
		for (int trip = 0; trip < 2; trip++) {
			new class_9787(at(17, 8), new class_5454(nether, new class_243(16.5, 65, 8.5))).method_60701(world, player);
			new class_9787(at(30, 30), new class_5454(end, new class_243(0, 64, 0))).method_60701(world, player);
			new class_9787(at(100, 0), new class_5454(end, new class_243(0, 64, 0))).method_60701(end, player);
		}
		// A trip with no target must add no marker.
		new class_9787(at(17, 8), null).method_60701(world, player);
		assertEquals(List.of("Nether portal marker added at 16, 8 (chat)", "End portal marker added at 31, 31 (chat)", "End gateway marker added at 100, 0 (chat)"), player.messages);
		// The nether side of the portal is marked once despite two trips.
		assertEquals(1, storage().getIconMarkerRepository().getIconMarkers(NETHER, "nether_portals").size());
	}

	@Test
	void brokenPortalLosesItsMarker() {
		lightPortal(world, portalFrame(world, at(10, 0), 3, 3));
		// Clears the lighting message so only the removal one is checked.
		player.messages.clear();
		class_2424.method_64314(world, at(10, 0), class_2350.class_2351.field_11048).positions().forEach(p -> world.breakBlock(p, player));
		assertEquals(List.of("Nether portal marker removed at 11, 0 (chat)"), player.messages);
		assertTrue(icons("nether_portals").isEmpty());
	}

	@Test
	void brokenSignLosesItsMarker() {
		storage().getSignMarkerRepository().createMarker(OW, "signs", 5, 5, new String[] {"Hi"});
		set(world, at(5, 5), class_2246.SIGN);
		world.breakBlock(at(5, 5), player);
		// A new storage proves the removal reached the file.
		assertTrue(new OldJsonStorage().getSignMarkerRepository().getMarkers(OW, "signs").isEmpty());
	}

	@Test
	void lightningIsShownNotStored() {
		spawnAt(world, new class_1538(world), at(40, -8));
		assertEquals(List.of(new IconMarker(OW, "lightning", 40, -8)), Pl3xMarkersCore.api().getLightningMarkers(OW));
		// Strikes stay in memory, so no icon file is written.
		assertFalse(Files.exists(Path.of("config/pl3xmarkers/markers/icons.json")));
	}

	@Test
	void beaconIsMarkedWhileItHasALevel() {
		var beacon = new class_2580();
		world.place(at(0, 0), class_2246.field_10327.method_9564(), beacon, player);
		// Iron base, no base, iron again: the marker follows the beacon's level through each tick.
		for (var base : List.of(class_2246.IRON_BLOCK, class_2246.AIR, class_2246.IRON_BLOCK)) {
			for (int i = 0; i < 9; i++) set(world, new class_2338(i / 3 - 1, 63, i % 3 - 1), base);
			beacon.tick(world, at(0, 0));
			assertEquals(base == class_2246.AIR ? List.of() : List.of(new IconMarker(OW, "beacons", 0, 0)), icons("beacons"));
		}
		world.breakBlock(at(0, 0), player);
		assertTrue(icons("beacons").isEmpty());
	}

	@Test
	void namedBannerOnLodestoneAddsAreaPoint() {
		banner(world, at(0, 0), "Home", class_1767.RED, player);
		// Without a name no point is added.
		banner(world, at(5, 5), null, class_1767.RED, player);
		// A banner placed straight at 9, 9 adds no point either, leaving one area with point 0, 0
		// only.
		world.place(at(9, 9), class_2246.BANNER.method_9564(), new class_2573("Home", class_1767.RED), player);
		assertEquals(1, storage().getAreaMarkerRepository().getAreas(OW).size());
		assertEquals(List.of(point(0, 0)), storage().getAreaMarkerRepository().getArea(OW, "Home", 0xB02E26).getPoints());
	}

	@Test
	void brokenBannerOrLodestoneRemovesPoint() {
		banner(world, at(0, 0), "Home", class_1767.RED, player);
		banner(world, at(10, 0), "Home", class_1767.RED, player);
		// Breaking a banner drops its point but keeps the area.
		world.breakBlock(at(0, 0), player);
		assertEquals(List.of(point(10, 0)), storage().getAreaMarkerRepository().getArea(OW, "Home", 0xB02E26).getPoints());
		// Breaking the block under the last banner, at y 63, removes the last point and with it
		// the area.
		world.breakBlock(new class_2338(10, 63, 0), player);
		assertTrue(storage().getAreaMarkerRepository().getAreas(OW).isEmpty());
	}

	@Test
	void playerIsToldOnEnteringAndLeavingArea() throws IOException {
		// A triangle with corners -20,-20, 20,-20 and 0,20 around spawn.
		for (var corner : List.of(at(-20, -20), at(20, -20), at(0, 20))) banner(world, corner, "Spawn", class_1767.BLUE, player);
		// Entering at 0, 0 and leaving at 100, 0 each give one action-bar line; moving to 1, 1
		// stays inside and gives none.
		for (var pos : List.of(at(0, 0), at(1, 1), at(100, 0))) walk(player, pos);
		assertEquals(List.of("[+] Spawn #3C44AA (action bar)", "[-] Spawn #3C44AA (action bar)"), player.messages);
		Files.writeString(Path.of("config/pl3xmarkers/config.properties"), "feedback.area-enter.enabled=false");
		// With the flag turned off and the mod started again, entering sends nothing, so the count
		// stays at two.
		new Pl3xMarkers().onInitialize();
		walk(player, at(0, 0));
		assertEquals(2, player.messages.size());
	}

	@Test
	void mapLayersShowStoredMarkers() {
		var core = Pl3xMarkersCore.api();
		core.addNetherPortalIconMarker(OW, -17, 8);
		core.addNetherPortalIconMarker(NETHER, 2, 1);
		core.addEndPortalIconMarker(OW, 1, 2);
		core.addEndGatewayIconMarker(OW, 3, 4);
		core.addBeaconIconMarker(OW, 5, 6);
		storage().getSignMarkerRepository().createMarker(OW, "signs", 9, 10, new String[] {"a", "b"});
		for (var p : List.of(point(0, 0), point(20, 0), point(5, 5), point(0, 20))) core.addAreaPoint(OW, "Spawn", 0x3C44AA, p.x(), p.z());
		// Starting again makes a new core that reads everything back from disk; lightning is shown
		// afterwards because the new core starts with none.
		new Pl3xMarkers().onInitialize();
		Pl3xMarkersCore.api().showLightningIconMarker(OW, 7, 8);
		var shown = new StringBuilder();
		for (var name : List.of(OW, NETHER)) Pl3xMap.api().loadWorld(name).getLayerRegistry().values().forEach(layer -> shown.append(layer.getMarkers()));
		// -17, 8 in the overworld links to nether -3, 1 and nether 2, 1 to overworld 16, 8; the
		// polygon lists only hull corners, without the inner 5, 5.
		for (var expected : List.of("Icon nether_portals at -17,8", "the_nether'); params.set('x', '-3'); params.set('z', '1'",
			"overworld'); params.set('x', '16'); params.set('z', '8'", "Icon end_portals at 1,2", "Icon end_gateways at 3,4",
			"Icon beacons at 5,6 [null, null, Tooltip[content=Beacons]", "Icon lightning at 7,8", "Icon signs at 9,10 [null, null, Tooltip[content=Signs], Popup[content=a<br>b,",
			"Polygon [[0,0, 20,0, 0,20]] [Fill[403C44AA, enabled=true], Stroke[2, 3C44AA], Tooltip[content=Spawn]")) {
			// Whitespace is collapsed so the match does not depend on how the markers print line
			// breaks.
			assertTrue(shown.toString().replaceAll("\\s+", " ").contains(expected), expected);
		}
	}

	@Test
	void hullDropsRepeatedAndCollinearPointsAndHoldsItsEdges() {
		// Holds a repeated 10, 10, the collinear 5, 0 and the inner 5, 5, none of which may appear
		// in the hull.
		var hull = ConvexHull.calculate(List.of(point(0, 0), point(10, 0), point(5, 0), point(10, 10), point(0, 10), point(10, 10), point(5, 5)));
		assertEquals(List.of(point(0, 0), point(10, 0), point(10, 10), point(0, 10)), hull);
		// 10, 5 lies on the right edge and counts as inside; 11, 5 is outside.
		assertTrue(new Boundary(null, hull).contains(10, 5));
		assertFalse(new Boundary(null, hull).contains(11, 5));
		// Three collinear points give a two-point hull, which holds nothing.
		assertFalse(new Boundary(null, ConvexHull.calculate(List.of(point(0, 0), point(5, 0), point(9, 0)))).contains(5, 0));
	}

	@Test
	void areaColourAndPopupTitleRules() {
		// setAlpha replaces the top byte with the given alpha.
		assertEquals(0x40FF8800, AreaMarkerBuilder.setAlpha(0x12FF8800, 64));
		// The test expects an alpha of 300 to come out as 0x2C, that is 300 - 256.
		assertEquals(0x2CFF8800, AreaMarkerBuilder.setAlpha(0xFF8800, 300));
		// The title's HTML characters must come out escaped.
		assertTrue(HtmlHelper.TravelPopUp("<a&'\">", "w", 1, 2, "Go").contains("<b>&lt;a&amp;&#39;&quot;&gt;</b>"));
	}

	@Test
	void storedMarkersSurviveARestart() {
		var old = new OldJsonStorage();
		old.getIconMarkerRepository().createIconMarker(OW, "beacons", 1, 2);
		old.getSignMarkerRepository().createMarker(OW, "signs", 3, 4, new String[] {"Hi"});
		// The point is added to the list directly, so the explicit markDirty below is what saves
		// it.
		old.getAreaMarkerRepository().getOrCreateArea(OW, "Home", 5).getPoints().add(point(6, 7));
		old.getAreaMarkerRepository().markDirty();
		// A second storage acts as the restart and must read all three files back.
		var restarted = new OldJsonStorage();
		assertEquals(List.of(new IconMarker(OW, "beacons", 1, 2)), List.copyOf(restarted.getIconMarkerRepository().getIconMarkers(OW, "beacons")));
		assertArrayEquals(new String[] {"Hi"}, restarted.getSignMarkerRepository().getMarkers(OW, "signs").iterator().next().getText());
		assertEquals(List.of(point(6, 7)), restarted.getAreaMarkerRepository().getArea(OW, "Home", 5).getPoints());
	}

	@Test
	void signMarkersAreCreatedEditedAndRemoved() {
		var signs = new OldJsonStorage().getSignMarkerRepository();
		assertTrue(signs.getMarkers(OW, "signs").isEmpty());
		// editMarker creates the sign when none is there.
		var created = signs.editMarker(OW, "signs", 1, 1, new String[] {"a"});
		// createMarker refuses a second sign at the same column with null.
		assertNull(signs.createMarker(OW, "signs", 1, 1, new String[] {"b"}));
		// Editing again returns the same object and saves the new text.
		assertSame(created, signs.editMarker(OW, "signs", 1, 1, new String[] {"c"}));
		assertArrayEquals(new String[] {"c"}, new OldJsonStorage().getSignMarkerRepository().getMarkers(OW, "signs").iterator().next().getText());
		assertTrue(signs.removeMarker(OW, "signs", 1, 1));
		// A second removal finds nothing and returns false.
		assertFalse(signs.removeMarker(OW, "signs", 1, 1));
		assertTrue(new OldJsonStorage().getSignMarkerRepository().getMarkers(OW, "signs").isEmpty());
	}

	@Test
	void oldStorageFolderIsRenamed() {
		var storage = new OldJsonStorage();
		// The folder is created only on the first write.
		assertFalse(storage.folderExists());
		storage.getIconMarkerRepository().createIconMarker(OW, "beacons", 1, 2);
		assertTrue(storage.folderExists());
		storage.rename();
		assertFalse(storage.folderExists());
		// After rename the first entry listed in config/pl3xmarkers is markers_ followed by
		// digits.
		assertTrue(new File("config/pl3xmarkers").list()[0].matches("markers_\\d+"));
	}

}
