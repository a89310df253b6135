/*
 * Drives GameScreen through the Phone helpers: each test sets up fields directly, then sends keys
 * or runs frames and checks scores, kill counts, level unlocks, boss health, box collisions, and
 * shield and orb drops. Static fields such as MainCanvas.gamePoints, MainCanvas.currlevel and
 * GameScreen.intNoOfOrbs carry over between games, so a test reads or sets them before it acts.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PlayTest {

    @Test
    public void anArrowThatHitsAGhostScoresAndKillsIt() throws Exception {
        GameScreen game = Phone.play(1);
        GameScreen.GhostEnemy ghost = game.ghostEnemy[0];
        ghost.direct = 0;
        ghost.type = 0;
        ghost.health = 1;
        ghost.x = game.intUserX + 8;
        ghost.y = 160;
        // The other two ghosts are moved to y 80, away from ghost 0 at y 160, so the score and
        // kill counts depend on ghost 0 alone.
        game.ghostEnemy[1].y = game.ghostEnemy[2].y = 80;
        int points = MainCanvas.gamePoints;
        int kills = game.intEnemyKillsCnt;
        Phone.key(-5);
        Phone.key(-5); //cooling down: no second arrow
        // The sum is 1 whether the arrow is still flying or has already scored a kill, so it
        // proves the second press fired nothing.
        assertEquals(1, game.vecUserArrows.size() + game.intEnemyKillsCnt - kills);
        Phone.frames(1);
        // A type 0 ghost with health 1 is worth 20 points.
        assertEquals(points + 20, MainCanvas.gamePoints);
        assertEquals(kills + 1, game.intEnemyKillsCnt);
    }

    @Test
    public void reachingTheKillTargetUnlocksTheNextLevelAndKeepsHigherOnesUnlocked() throws Exception {
        MainCanvas.currlevel = 1;
        GameScreen game = Phone.play(1);
        game.intEnemyKillsCnt = game.MaxEnemyKills;
        Phone.frames(1);
        assertEquals(2, MainCanvas.level);
        assertEquals(2, MainCanvas.currlevel);
        assertEquals(1, GameScreen.screenNo);
        // Starting level 1 again with currlevel 3 must not lower currlevel to 2.
        MainCanvas.currlevel = 3;
        game = Phone.play(1);
        game.intEnemyKillsCnt = game.MaxEnemyKills;
        Phone.frames(1);
        assertEquals(3, MainCanvas.currlevel);
    }

    @Test
    public void aBossLosesAHealthPointEveryThreeHits() throws Exception {
        GameScreen game = Phone.play(2);
        game.intEnemyKillsCnt = game.MaxEnemyKills;
        // The 300 frame bound makes the test fail, not hang, if the boss never reaches state 3.
        for (int i = 0; i < 300 && game.intShowBoss != 3; i++) {
            Phone.frames(1);
        }
        assertEquals(3, game.intShowBoss);
        for (int hit = 1; hit <= 3; hit++) {
            // The offset 26, 8 puts each arrow inside the boss box.
            game.vecUserArrows.addElement(game.new Arrow(game.intBossX + 26, game.intBossY + 8));
            Phone.frames(1);
            // Hits 1 and 2 leave health at 10, and the third lowers it to 9.
            assertEquals(hit < 3 ? 10 : 9, game.intBossHealth);
        }
    }

    @Test
    public void collisionsCountBoxesThatOnlyTouch() throws Exception {
        Phone.start();
        GameScreen game = Phone.canvas.gameScreen;
        // The boxes 0,0,10,10 and 10,10,5,5 share only the corner point 10,10.
        assertTrue(game.collided(0, 0, 10, 10, 10, 10, 5, 5));
        assertTrue(game.collided(10, 10, 5, 5, 0, 0, 10, 10));
        // A one pixel gap, in x here and in y below, means no collision.
        assertFalse(game.collided(0, 0, 10, 10, 11, 0, 5, 5));
        assertFalse(game.collided(0, 0, 10, 10, 0, 11, 5, 5));
    }

    @Test
    public void shieldAndOrbDropFromLevelThreeAndZeroUsesAnOrbOnlyInPlayKeepingTheDrop() throws Exception {
        GameScreen game = Phone.play(1);
        // Half the kill target drops a shield only from level 3.
        game.intEnemyKillsCnt = game.MaxEnemyKills / 2;
        Phone.frames(1);
        assertEquals(0, game.intShowShield);
        game = Phone.play(3);
        game.intEnemyKillsCnt = game.MaxEnemyKills / 2;
        Phone.frames(1);
        assertEquals(1, game.intShowShield);
        game.intEnemyKillsCnt = game.MaxEnemyKills - 10;
        Phone.frames(1);
        assertEquals(1, game.intShowOrb);
        GameScreen.intNoOfOrbs = 1;
        // Key 48 is the character code of '0'.
        Phone.key(48);
        assertEquals(3, game.intShowOrb);
        assertEquals(0, GameScreen.intNoOfOrbs);
        for (int i = 0; i < 30 && game.intShowOrb == 3; i++) {
            Phone.frames(1);
        }
        assertEquals(1, game.intShowOrb); //after the flash the dropped orb still falls
        game.intEnemyKillsCnt = game.MaxEnemyKills;
        Phone.frames(1);
        GameScreen.intNoOfOrbs = 1;
        // Reaching the kill target moved play to the story screen, where '0' leaves the orb count
        // at 1.
        Phone.key(48); //on the story screen
        assertEquals(1, GameScreen.intNoOfOrbs);
    }
}
