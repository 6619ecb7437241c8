/*
 * Checks three pieces of game.object against small inputs built in each test. The first fills
 * Data.ROLE_FORMULA_PARAM with chosen coefficients and reads enemy properties back by level. The
 * second fills CGame.objList with enemies of falling layers and asks where object 1 goes in the
 * draw list. The third starts the game through Host, writes a hero to bytes and reads it back,
 * comparing skills, level and properties.
 */
package game.object;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.data.Data;
import com.example.chongbaxiaomonv.GameTestRunner;
import com.example.chongbaxiaomonv.Host;

import game.CGame;
import game.item.Skill;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(GameTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PropertyTest {

	/** Property i of level lv is (A*(lv-1)^3 + B*(lv-1)^2 + C*(lv-1) + D) / 100, term by term. */
	@Test
	public void propertiesFollowTheCubicOfTheLevel() {
		// Each of the twelve properties gets A=50, B=100, C=200 and a D that rises by 100 per
		// property, so every property differs from the one before by exactly 1.
		int[][] params = new int[12][];
		for (int i = 0; i < 12; i++) {
			params[i] = new int[] { 50, 100, 200, 1000 + i * 100 };
		}
		params[1] = new int[] { 0, 0, 0, -100 }; // a negative max HP is unlimited
		Data.ROLE_FORMULA_PARAM = new int[][][] { params };
		XEnemy e = new XEnemy();

		// At level 3, lv-1 is 2: 50*8 + 100*4 + 200*2 + 1000 = 2200, and 2200 / 100 = 22. Property
		// 11 has D = 2100, giving 12 + 21 = 33.
		short[] pro = e.getProbyLevel((short) 3, (short) 0);
		assertEquals(22, pro[0]); // 4 + 4 + 4 + 10
		assertEquals(0x7fff, pro[1]);
		assertEquals(22 + 11, pro[11]);
		assertArrayEquals(new short[12], e.getProbyLevel((short) 0, (short) 0));
	}

	/** The draw list runs from the highest layer down; a new object goes in after its betters. */
	@Test
	public void theDrawListStaysInLayerOrder() {
		// Layers fall strictly from 5 to 0, and list holds the indices 0 to 4 in that same order.
		short[] layers = { 5, 4, 3, 2, 0 };
		CGame.objList = new XObject[layers.length];
		short[] list = new short[layers.length];
		for (short i = 0; i < layers.length; i++) {
			CGame.objList[i] = new XEnemy();
			CGame.objList[i].layerID = layers[i];
			list[i] = i;
		}
		assertEquals(4, CGame.getActorDrawListIndex((short) 1, list, (byte) list.length));
	}

	/** writeHero and readHeroFromDis keep the skills, and the properties rebuilt from them. */
	@Test
	public void aSavedHeroReadsBackWithItsSkills() throws Exception {
		Host host = new Host().start();
		XHero hero = new XHero();
		hero.lev = 2;
		hero.initProperty();
		// Skill 1 is given id 2, so the round trip carries a skill id set after initProperty.
		hero.skill_List[1].id = 2;

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		XHero.writeHero(hero, new DataOutputStream(bytes));
		XHero back = XHero.readHeroFromDis(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

		assertEquals(hero.skill_List.length, back.skill_List.length);
		for (int i = 0; i < hero.skill_List.length; i++) {
			Skill s = back.skill_List[i];
			assertEquals(hero.skill_List[i].id, s.id);
			assertEquals(hero.skill_List[i].isMaxLev(), s.isMaxLev());
		}
		assertEquals(2, back.lev);
		assertArrayEquals(hero.property, back.property);
		host.stop();
	}
}
