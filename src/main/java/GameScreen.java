/*
 * Runs the game's screens (level select, story text, step-by-step loading, play, game over) from
 * one paint loop and one key handler, with screenNo choosing what each call draws and updates.
 * initScreen switches screens and prepares their text or images; paint draws the current screen
 * and, while play is unpaused, advances scrolling, animation, missiles, collisions and level
 * progress once per call. Play state passes from the kill count to the boss sequence (intShowBoss)
 * and then to the next level or the game-over screen. Lives, health, orbs and the screen flags are
 * static, so they outlast a level; loadLevel and loadNewGame reset them.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// ----------------------------------------------------------------------
// 
// GameScreen Class
// 
// ----------------------------------------------------------------------

public class GameScreen implements Const {

	Image imgGameover;
	LegendOfTheRedSamurai_320_240 midlet;

	/**
	 * Horizontal movement request set by keyPressed and cleared by keyReleased: 1 moves left, 2
	 * moves right, 0 stands still.
	 */
	int dir;
	int disp;

	/**
	 * Loading step counter for screen 2; each paint call runs one step and the screen ends after
	 * step 20.
	 */
	int creating;

	public int RIGHT = 1;
	public int LEFT = 2;
	public int UP = 0;

	static boolean chooseLevel = true;
	static boolean imagesCreated = false;
	static boolean levelChange = true;
	static boolean leveltxt = true;
	static boolean gameover = false;
	static boolean gamecomplete = false;
	/**
	 * Each background layer is drawn twice, 320 pixels apart, so one copy can wrap around behind
	 * the other while scrolling.
	 */
	public int groundpan = 0;
	public int groundpan1 = 320;

	public int skypan = 0;
	public int skypan1 = 320;

	/**
	 * Starts off screen to the left so the rider can ride in; -80 is also the point where a rider
	 * with no health is reset.
	 */
	public int intUserX = -80; 
	public int intUserY = 190; 
	public int adjustpan;

	int RandomPType1;
	int RandomPType2;
	int RandomPType3;

	/**
	 * Story and ending texts: the story screen shows the entry whose index equals the current
	 * level, and the game-over screen shows entry 7 after a win and entry 8 otherwise.
	 */
	public static final String[] strLevel ={"Haraku, the Undead Overlord, has launched a bloody crusade on the realm of Man. As the last of the clan of the Red Samurais, you have to defeat the undead legions of Haraku with the aid of your trusty bow. Can you save mankind or will you succumb to the scourge of evil?",                                
		"The Ghost Cavalry are attacking. Prepare for mortal combat!!",
		"Beware, for the Evil Lord himself draws near ...",
		"May the Orb of Onami and the Shield of Akira aid you.",
		"Akira is back with a vengeance. Be careful!",
		"Enter the enemy dimension and smite them all!",	
		"This is the final battle. Akira must not survive!",
		"You have done your clan great honour! Your legend will live on ... forever.",
		"The rule of Man has come to an end. Akira is victorious!"	};

	static Vector vecText = new Vector();
	static Image imgGameOver;
	/**
	 * Game-over screen stage: 0 shows the ending text, 1 shows the game-over image; fire advances
	 * from one stage to the next.
	 */
	static int intGameOver = 0;

	Image imgLock;
	Image imgBg;
	Image imgBg1;
	/**
	 * The decorative image drifts left one pixel per frame and is placed back at a random x once
	 * it passes -50.
	 */
	Image imgBuddha; int intBuddhaX = 350; int intBuddhaY = 60;

	Image imgUser[] = new Image[6];
	Image imgUserHorse[] = new Image[6];
	Image imgUserShoot[] = new Image[4];
	Image imgUserArrow[] = new Image[2];

	Image imgEnemy[][] = new Image[2][6];
	Image imgEnemyChariot[] = new Image[2];
	Image imgEnemyHorse[] = new Image[6];
	Image imgEnemyDead[] = new Image[2];
	Image imgEnemyShoot[][] = new Image[2][4];
	
	Image imgBoss[] = new Image[6];
	Image imgBossChariot[] = new Image[2];
	Image imgBossShoot[] = new Image[4];
	Image imgEnemyArrow[] = new Image[2];

	static final int intHealthBarX = 2; 
	static final int intHealthBarY = 2;
	Image imgHealthBar;

	/**
	 * Always three ghost riders; when one leaves the screen it re-enters through init with a new
	 * random type and side.
	 */
	GhostEnemy[] ghostEnemy = new GhostEnemy[3];

	int intUserCnt = 0;
	int intUserHorseCnt = 0;
	/**
	 * Rider pose: 0 riding, 1 shooting; the shooting pose falls back to 0 once its four frames
	 * have played.
	 */
	int intUserPos = 0;
	/**
	 * Shot cooldown: 0 allows a shot, firing sets 1, and paint raises it each frame until it
	 * returns to 0 after reaching 8, so shots are at least eight frames apart.
	 */
	int intUserCanShoot = 0;

	static final int MAX_HEALTH = 3;
	/**
	 * Health per life; the last drawn life bar shrinks by 5 pixels per lost point.
	 */
	static int intUserHealth = MAX_HEALTH;
	
	static final int MAX_USER_LIVES = 3;
	static int intUserLives = MAX_USER_LIVES;

	/**
	 * Ghost kills in this level, capped at MaxEnemyKills; reaching the cap ends the ghost phase.
	 */
	int intEnemyKillsCnt = 0;
	int MaxEnemyKills = 0;
	/**
	 * Kill target per level, indexed by level - 1, so level 1 needs 20 kills and level 6 needs 40.
	 */
	int[] MAX_ENEMY_KILLS = {20,20,30,30,40,40};

	Image[] imgShield = new Image[2];
	boolean userIsShielded = false;
	int intShieldX, intShieldY;
	/**
	 * Shield drop state: 0 not dropped, 1 falling, 2 picked up or missed; cntShield counts the
	 * frames of protection up to 100.
	 */
	int intShowShield = 0;
	int cntShield = 0;

	Image[] imgOrb = new Image[2];
	/**
	 * Orbs carried; static, so the count outlasts levels and is cleared only by loadNewGame.
	 */
	static int intNoOfOrbs = 0;
	int intOrbX, intOrbY;
	int intShowOrb = 0; // values: 0=not shown yet, 1=falling pickup, 2=done, 3=orb in use (screen flashes)
	int cntOrb = 0;
	int intOrbDrop = 0; // the drop's state (0, 1 or 2) that intShowOrb returns to when an orb's flash ends

	boolean bUserEntry = true;
	boolean bUserHit = false;

	int intShowBoss = 0;  // values: 0=ghosts only, 1=wait until ghosts are gone, 2=boss entering, 3=boss fight, 4=boss defeated

	Vector vecUserArrows = new Vector();
	Vector vecEnemyMissiles = new Vector();
	Vector vecBossMissiles = new Vector();


	public static int screenNo = 0;
	/**
	 * Frame counter that advances only while unpaused; its parity selects blinking frames for
	 * arrows, shield, orb and the orb flash.
	 */
	int intGC = 0;



	/**
	 * Boss attack state: bBossShoot stays true from a volley until drawBoss finishes the shooting
	 * animation, and cntBossShoot counts the frames between volleys.
	 */
	boolean bBossShoot = false;
	int cntBossShoot = 0;

	boolean bBossMove = false;
	/**
	 * Boss movement: intBossMove picks the direction (0 up, 1 down, 2 right, 3 left) and maxBossX
	 * or maxBossY is the target it moves toward.
	 */
	int intBossMove = 0;
	int cntBossMove = 0;
	int maxBossX, maxBossY;

	/**
	 * Set by updateBoss on a hit and read on the next drawBoss, which then hides the sprite for
	 * one frame to show the hit.
	 */
	boolean bBossHit = false;

	/**
	 * The boss loses one health point for every MAX_BOSS_HEALTH_CNT arrow hits, so a full fight
	 * takes 10 × 3 = 30 hits.
	 */
	final int MAX_BOSS_HEALTH = 10; int intBossHealth = MAX_BOSS_HEALTH;
	final int MAX_BOSS_HEALTH_CNT = 3; int intBossHealthCnt = 0;
	int intBossX = -100; int intBossY = 60;
	int cntBossHorse = 0;
	int bossPos = 0; int cntBoss = 0;

	/**
	 * Shared by random() and by every ghost and boss choice.
	 */
	static Random rand = new Random();

	// constructor -------------------------------------------------------

	public GameScreen(LegendOfTheRedSamurai_320_240 m) {
		// Loads only the lock image for the level menu here; the game images are loaded in steps
		// by the loading screen.
		midlet = m;
		try {

			imgLock = Image.createImage("/lock.png");

		} catch(Exception e) {
			System.out.println("Error in GameScreen() = " + e);
		}
	} // method

	// initScreen --------------------------------------------------------

	// screens: 0=level select, 1=story, 2=loading, 3=game, 5=game over
	public static void initScreen(int s) {
		// The switch prepares the state the new screen needs before its first paint.
		screenNo = s;
		switch (screenNo) {
		case 0:
			// A new game always starts at level 1, with score, lives, health and orbs reset by
			// loadNewGame.
			MainCanvas.level = 1;
			loadNewGame();
			break;

		case 1:
			vecText=MenuScreen.readIntoBufferMyFont(strLevel[MainCanvas.level] ,180);
			break;

		case 2:
			imgGameOver = null;
			break;

		case 3: break; 

		case 4:

			break;
		case 5:

			try {

				intGameOver = 0;
				// The ending text is chosen by gamecomplete, which the caller must set before
				// switching to screen 5.
				if (gamecomplete){
					vecText=MenuScreen.readIntoBufferMyFont(strLevel[7] , 140);

				}
				else{
					vecText=MenuScreen.readIntoBufferMyFont(strLevel[8] , 140);
				}
				imgGameOver = Image.createImage("/intro/gameover.png");

			} catch(Exception e) {
				System.out.println("error in initScreen(GAME_OVER) = " + e);
			}
			break;
		} // switch
	} // method

	// paint -------------------------------------------------------------

	public void paint(Graphics g) {

		// Counts frames only while running, so blinking and orb-flash timing stop during a pause.
		if (MainCanvas.gamePaused == false) {
			intGC++;
		}

		g.setClip(0, 0, 320, 240);
		g.setColor(0x0000);
		g.fillRect(0, 0, 320, 240);

		// paint corresponding screen

		switch (screenNo) {
		case 0:
			g.setClip(0, 0, 320, 240);
			g.drawImage(MenuScreen.imgMenuBg, 0, 0, Graphics.TOP|Graphics.LEFT);
			for (int i = 0 ; i <  6 ; i++){
				// Levels past currlevel, the highest one unlocked, get a lock icon beside their
				// label.
				if(i>MainCanvas.currlevel-1){
					g.drawImage(imgLock, 140 - FontPool.getLength("LEVEL "+(i+1))/2, 41+25*i,  Graphics.TOP|Graphics.LEFT);
				}
				if(i == MainCanvas.level-1) FontPool.drawMenuString(g, "LEVEL "+(i+1), 160, 40+25*i, 0, 17);
				else FontPool.drawMenuString(g, "LEVEL "+(i+1), 160, 40+25*i, 0, 0);
			}

			break;

		case 1:

			g.drawImage(MenuScreen.imgMenuBg, 0, 0, Graphics.TOP|Graphics.LEFT);
			g.setColor(0x0000);
			FontPool.drawMenuString(g, "LEVEL "+ (MainCanvas.level), 160, 60, 0, 17);
			MenuScreen.displayText1(g, vecText, 10, 14, 60, 100, disp);
			g.drawImage(MenuScreen.pressjoy,160,238, Graphics.BOTTOM|Graphics.HCENTER);

			break;

		case 2:

			try {
				g.drawImage(MenuScreen.imgMenuBg, 0, 0, Graphics.TOP|Graphics.LEFT);
				g.translate(0, -60);
				g.setColor(0x0);
				g.drawString("loading",160,228,Graphics.BOTTOM|Graphics.HCENTER);
				// Progress bar centred at x 160 that widens by 6 pixels per step, e.g. 60 pixels
				// wide at step 10.
				g.fillRect(160-3*creating, 230, 3*(2*creating), 2);
				g.translate(0, 60);

				// Each step loads one batch so no single paint call blocks for long; steps with no
				// case load nothing and only advance the bar.
				switch(creating) {
				case 0:
					for(int i = 0; i < imgUser.length; i++) {
						imgUser[i] = Image.createImage("/redsam/user_" + (i + 1) + ".png");
						imgUserHorse[i] = Image.createImage("/redsam/user_horse_" + (i + 1) + ".png");
					}
					break;
	
				case 4:
					for(int i = 0; i < imgUserShoot.length; i++) {
						imgUserShoot[i] = Image.createImage("/redsam/user_shoot_" + (i + 1) + ".png");
					}
					break;
	
				case 5:
					imgUserArrow[0] = Image.createImage("/redsam/user_arrow1.png");
					imgUserArrow[1] = Image.createImage("/redsam/user_arrow2.png");
					break;
	
				case 6:
					for(int i = 0; i < imgEnemyHorse.length; i++) {
						imgEnemyHorse[i] = Image.createImage("/redsam/enemy_horse_" + (i + 1) + ".png");
					}
					break;
	
				case 7:
					for(int i = 0; i < imgEnemyChariot.length; i++) {
						imgEnemyChariot[i] = Image.createImage("/redsam/chariot_enemy_hit_" + (i + 1) + ".png");
					}
					break;
	
				case 8:

					// Backgrounds come in pairs of levels; only the pairs 1–2 and 5–6 load the
					// drifting decor image.
					if(MainCanvas.level==1 || MainCanvas.level==2)
					{
						imgBg = Image.createImage("/redsam/bg_a1.png");
						imgBg1 = Image.createImage("/redsam/bg_a2.png");
						imgBuddha = Image.createImage("/redsam/bg_buddha.png");
						intBuddhaY = 10;
					}else if(MainCanvas.level==3 || MainCanvas.level==4)
					{
						imgBg = Image.createImage("/redsam/bg_b1.png");
						imgBg1 = Image.createImage("/redsam/bg_b2.png");
					}
					else if(MainCanvas.level==5 || MainCanvas.level==6)
					{
						imgBg = Image.createImage("/redsam/bg_c1.png");
						imgBg1 = Image.createImage("/redsam/bg_c2.png");
						imgBuddha = Image.createImage("/redsam/bg_house.png");
						intBuddhaY = 43;
					}
					break;
	
				case 9:
					for(int i = 0; i < imgEnemyShoot[0].length; i++) {
						imgEnemyShoot[0][i] = Image.createImage("/redsam/enemy_shoot_" + (i + 1) + ".png");
					}
					break;
	
				case 10:
					for(int i = 0; i < imgEnemyShoot[1].length; i++) {
						imgEnemyShoot[1][i] = Image.createImage("/redsam/chariot_enemy_shoot_" + (i + 1) + ".png");
					}
					break;
	
				case 11:
					imgEnemyArrow[0] = Image.createImage("/redsam/shurikens_1.png");
					imgEnemyArrow[1] = Image.createImage("/redsam/shurikens_2.png");
					break;

				case 12:
					for(int i = 0; i < imgEnemy[0].length; i++) {
						imgEnemy[0][i] = Image.createImage("/redsam/enemy_" + (i + 1) + ".png");
					}
					break;
	
				case 13:
					for(int i = 0; i < imgEnemy[1].length; i++) {
						imgEnemy[1][i] = Image.createImage("/redsam/chariot_enemy_" + (i + 1) + ".png");
					}
					break;

				case 14:
					imgEnemyDead[0] = Image.createImage("/redsam/enemy_dead.png");
					imgEnemyDead[1] = Image.createImage("/redsam/chariot_enemy_dead.png");
					break;
					
				case 15:
					loadLevel(MainCanvas.level);
					break;
					
				case 16:
					imgHealthBar = Image.createImage("/redsam/healthbar.png");
					imgShield[0] = Image.createImage("/redsam/shield_1.png");
					imgShield[1] = Image.createImage("/redsam/shield_2.png");
					imgOrb[0] = Image.createImage("/redsam/onami_1.png");
					imgOrb[1] = Image.createImage("/redsam/onami_2.png");
					break;
				
				case 17:
					ghostEnemy[0] = new GhostEnemy(-100, 80, 0, 1);
					ghostEnemy[1] = new GhostEnemy(330, 120, 0, 0);	
					ghostEnemy[2] = new GhostEnemy(-150, 160, 1, 1);
					break;
				}

				// After step 20 the loading screen unpauses the game and switches to play; the
				// counter is reset for the next level's loading.
				if(creating < 20) {
					creating++;
				} else {
					imagesCreated = true;
					MainCanvas.gamePaused = false;
					creating = 0;
					
					initScreen(3);
				}

				// The rider frames load at step 0, so from step 2 onward a riding animation can be
				// shown while loading goes on.
				if(creating > 1) {
					g.translate(40, -60);
					int x = 80; int y = 120;
					intUserHorseCnt++;
					if(intUserHorseCnt == imgUserHorse.length) intUserHorseCnt = 0;
					g.drawImage(imgUserHorse[intUserHorseCnt], x, y, Graphics.TOP|Graphics.LEFT);
					intUserCnt++;
					if(intUserCnt >= imgUser.length) intUserCnt = 0;
					g.drawImage(imgUser[intUserCnt], x + 18, y, Graphics.TOP|Graphics.LEFT);
					g.translate(-40, 60);
				}

			} catch(Exception e) {

			}


			break;
		case 3:
			// Sky and ground layers are drawn at both pan positions to fill the 320-pixel-wide
			// screen as they scroll.
			g.drawImage(imgBg, skypan, 0, Graphics.TOP|Graphics.LEFT);
			g.drawImage(imgBg, skypan1, 0, Graphics.TOP|Graphics.LEFT);
		
			// Levels 3 and 4 load no decor image, so drawing it is skipped there.
			if(MainCanvas.level!=3 && MainCanvas.level!=4)
			{
				g.drawImage(imgBuddha, intBuddhaX, intBuddhaY, Graphics.TOP|Graphics.LEFT);
			}

			g.drawImage(imgBg1, groundpan, 65, Graphics.TOP|Graphics.LEFT);
			g.drawImage(imgBg1, groundpan1, 65, Graphics.TOP|Graphics.LEFT);

			// While an orb is in use the screen goes black on even frames, hiding the scene under
			// the HUD to make it flash.
			if(intShowOrb==3 && intGC%2==0)
			{
				g.setColor(0x0);
				g.fillRect(0, 0, 320, 240);
			}

			if(MainCanvas.gamePaused == false) {
				// The ground scrolls 6 pixels per frame and the sky 1. A copy that passes -320 is
				// moved 320 to the right of the other: at groundpan -324 and groundpan1 -4,
				// groundpan becomes 316.
				groundpan -= 6;
				groundpan1 -= 6;
				if(groundpan < -320)
					groundpan = groundpan1 + 320;
				if(groundpan1 < -320)
					groundpan1 = groundpan + 320;

				// buddha's progress
				intBuddhaX--;
				if(intBuddhaX < -50) intBuddhaX = random(30, 370);

				skypan -= 1;
				skypan1 -= 1;
				if(skypan < -320)
					skypan = skypan1 + 320;
				if(skypan1 < -320)
					skypan1 = skypan + 320;
			}
			
			// Ghosts and the boss are drawn before the rider, so the rider and missiles appear on
			// top of them.
			for(int i = 0; i < ghostEnemy.length; i++) ghostEnemy[i].draw(g);
			if(intShowBoss >= 2) drawBoss(g);	

			if(MainCanvas.gamePaused == false) {
				intUserHorseCnt++;
				if(intUserHorseCnt == imgUserHorse.length) intUserHorseCnt = 0;
			}
			g.drawImage(imgUserHorse[intUserHorseCnt], intUserX, intUserY, Graphics.TOP|Graphics.LEFT);
			// The rider frame advances here and wraps on the lengths of the riding or shooting
			// arrays below, so both poses share one counter.
			if(MainCanvas.gamePaused == false) intUserCnt++;
			if(intUserPos == 0) {				
				if(intUserCnt >= imgUser.length) intUserCnt = 0;
				if(bUserHit == false && intUserHealth > 0)
					g.drawImage(imgUser[intUserCnt], intUserX + 18, intUserY, Graphics.TOP|Graphics.LEFT);
			} else if(intUserPos == 1) {
				// Reaching the end of the shooting frames returns the rider to the riding pose.
				if(intUserCnt >= imgUserShoot.length) {
					intUserCnt = 0;
					intUserPos = 0;
				}
				if(bUserHit == false && intUserHealth > 0)

					g.drawImage(imgUserShoot[intUserCnt], intUserX + 18, intUserY, Graphics.TOP|Graphics.LEFT);
			}

			// The shield lasts 100 unpaused frames after pickup and blinks between its two images
			// while active.
			if(userIsShielded) {
				if(MainCanvas.gamePaused == false) cntShield++;
				if(cntShield == 100)
					userIsShielded = false;
				g.drawImage(imgShield[intGC % 2], intUserX + 37, intUserY, Graphics.BOTTOM|Graphics.HCENTER);
			}

			// User arrows rise 5 pixels per frame and are dropped above y 40; i-- keeps the loop
			// on the element that slid into the freed slot.
			for(int i = 0; i < vecUserArrows.size(); i++) {
				Arrow arrow = (Arrow)vecUserArrows.elementAt(i);
				g.drawImage(imgUserArrow[intGC % 2], arrow.x, arrow.y, Graphics.TOP|Graphics.LEFT);
				if(MainCanvas.gamePaused == false) arrow.y -= 5;
				if(arrow.y < 40) vecUserArrows.removeElementAt(i--);
				else vecUserArrows.setElementAt(arrow, i);
			}

			// Ghost missiles fall 10 pixels per frame and are removed once below the screen.
			for(int i = 0; i < vecEnemyMissiles.size(); i++) {
				Arrow arrow = (Arrow)vecEnemyMissiles.elementAt(i);
				int frame = 0;
				if(MainCanvas.gamePaused == false) frame = intGC % 2;
				g.drawImage(imgEnemyArrow[frame], arrow.x, arrow.y, Graphics.TOP|Graphics.LEFT);
				if(MainCanvas.gamePaused == false) arrow.y += 10;
				if(arrow.y > 240) vecEnemyMissiles.removeElementAt(i--);
				else vecEnemyMissiles.setElementAt(arrow, i);
			}

			// Boss missiles fall 10 and drift 4 sideways, dir 0 to the left and 1 to the right,
			// making the two arrows of a volley spread apart.
			for(int i = 0; i < vecBossMissiles.size(); i++) {
				Arrow arrow = (Arrow)vecBossMissiles.elementAt(i);
				int frame = 0;
				if(MainCanvas.gamePaused == false) frame = intGC % 2;
				g.drawImage(imgEnemyArrow[frame], arrow.x, arrow.y, Graphics.TOP|Graphics.LEFT);
				if(MainCanvas.gamePaused == false) {
					if(arrow.dir == 0) arrow.x -= 4;
					else arrow.x += 4;
					arrow.y += 10;
				}
				if(arrow.y > 240) vecBossMissiles.removeElementAt(i--);
				else vecBossMissiles.setElementAt(arrow, i);
			}

			// A falling shield is shown only while the rider is not already shielded.
			if(intShowShield == 1 && userIsShielded == false)
				g.drawImage(imgShield[0], intShieldX, intShieldY, Graphics.TOP|Graphics.LEFT);

			if(intShowOrb == 1)
				g.drawImage(imgOrb[intGC % 2], intOrbX, intOrbY, Graphics.TOP|Graphics.LEFT);

			g.drawImage(imgHealthBar, intHealthBarX, intHealthBarY, Graphics.TOP|Graphics.LEFT);
			
			g.setColor(0xff0000);
			// Draws one 15-pixel bar per remaining life; only the last one shows damage. With 2
			// lives and 1 health, the second bar is 15 - 5×2 = 5 pixels wide.
			for(int i = 0; i < MAX_USER_LIVES; i++) {
				int hurt = 0;
				if(i == intUserLives - 1) hurt = 5 * (MAX_HEALTH - intUserHealth);
				if(i < intUserLives) g.fillRect(16 + (i * 16), 10, 15 - hurt, 4);
			}

			g.setColor(0xffffff);
			g.fillRect(270, 0, 50, 15);
			g.drawImage(imgOrb[1], 275, 2, Graphics.TOP|Graphics.LEFT);
			MenuScreen.myFont.drawString(g, intNoOfOrbs + "", 315, 2 , 36 , true);

			if(MainCanvas.gamePaused == false) {

				// The orb effect counts only on even frames, so it ends after about 20 frames.
				if(intShowOrb == 3 && intGC%2==0) {
					if(cntOrb < 10) {
						cntOrb++;
					}
					else {
						// Restores the pickup state the orb found when it was used, so a falling
						// pickup carries on.
						intShowOrb = intOrbDrop;
						// In the ghost phase the orb sets every ghost's health to 0; the kill
						// count is raised only by arrow hits in update. During the boss fight it
						// takes one boss health point.
						if(intShowBoss == 0) {
							for(int i = 0; i < ghostEnemy.length; i++) ghostEnemy[i].health = 0;
						} else if(intShowBoss == 3) {
							intBossHealthCnt = MAX_BOSS_HEALTH_CNT;
							if(intBossHealthCnt == MAX_BOSS_HEALTH_CNT) {
								intBossHealth--;
								intBossHealthCnt = 0;
							}	
						}
					}
				}

				// Ghosts move and shoot only in the ghost phase; in state 1 they ride off to the
				// right so the boss can enter.
				for(int i = 0; i < ghostEnemy.length; i++) {
					if(intShowBoss == 0) ghostEnemy[i].update();
					else if(intShowBoss == 1) ghostEnemy[i].exitCanvas();
				}

				// Entry ride: 4 pixels per frame from -80 to 40, which is 30 frames during which
				// movement, shooting and missile hits are ignored.
				if(bUserEntry) {
					if(intUserX < 40) intUserX+=4;
					else bUserEntry = false;
				}

				// Keeps x between -20 and 264, where 66 is taken as the rider's width against a
				// 330 edge.
				if(intUserX> -20 && dir==1) intUserX-=6;
				else if(intUserX +66 <330 && dir==2) intUserX+=6;

				// Cleared each frame before the checks, so the rider is hidden for one frame after
				// a hit and loses at most one point per frame.
				bUserHit = false;
				if(userIsShielded == false && bUserEntry == false && intUserHealth > 0) {
					for(int i = 0; i < vecEnemyMissiles.size(); i++) {
						Arrow arrow = (Arrow)vecEnemyMissiles.elementAt(i);
						// Ghost missiles are checked against a 30×25 box at the rider's body; boss
						// missiles below use a wider 46×25 box.
						if(bUserHit == false && collided(intUserX + 18, intUserY + 10, 30, 25, arrow.x + 2, arrow.y + 2, 7, 7)) {
							intUserHealth--;
							vecEnemyMissiles.removeElementAt(i);
							bUserHit = true;
						}
					}
					for(int i = 0; i < vecBossMissiles.size(); i++) {
						Arrow arrow = (Arrow)vecBossMissiles.elementAt(i);
						if(bUserHit == false && collided(intUserX + 18, intUserY + 10, 46, 25, arrow.x + 2, arrow.y + 2, 7, 7)) {
							intUserHealth--;
							vecBossMissiles.removeElementAt(i);
							bUserHit = true;
						}
					}
				}
				
				// With no health the rider slides off to the left, and only at x -80 is a life
				// taken and the rider sent back in.
				if(intUserHealth == 0) {
					if(intUserX> -80) intUserX -= 4;
					else initUser(true);
				}

				if(intShowBoss == 0) {
					// Odd levels move straight to the next level's story; even levels start the
					// boss sequence instead.
					if(intEnemyKillsCnt >= MaxEnemyKills) {// ENEMY KILLS GREATER THEN MAX
						if(MainCanvas.level % 2 == 0) intShowBoss = 1;
						else {
							if(MainCanvas.level < 6) {
								MainCanvas.level++;
								if(MainCanvas.currlevel < MainCanvas.level) MainCanvas.currlevel=MainCanvas.level;
								GameScreen.initScreen(1);
							}else{
								gameover = true;
								gamecomplete = true;
								GameScreen.initScreen(5);
							}
						}
					}
					
					// From level 3 on, a shield drops at half the kill target and an orb at ten
					// kills before it; for level 3's target of 30 that is at 15 and 20 kills.
					if(MainCanvas.level >= 3) {
						// Exact equality means each drop can start only at that kill count, and
						// the 0 checks let each drop happen once per level.
						if(intEnemyKillsCnt == (MaxEnemyKills / 2) && intShowShield == 0) {// MAX/2 ENEMY KILLS && A NEW SHIELD
							intShowShield = 1;
							intShieldX = random(300, 10);
							intShieldY = -20;
						} else if(intEnemyKillsCnt == (MaxEnemyKills - 10) && intShowOrb == 0) {// MAX-10 ENEMY KILLS && A NEW ORB
							intShowOrb = 1;
							intOrbX = random(300, 10);
							intOrbY = -20;
						}
					}
					
					// Pickups fall 5 pixels per frame from y -20 and count as missed once they
					// pass y 240.
					if(intShowShield == 1) {
						if(collided(intUserX + 25, intUserY, 20, 30, intShieldX, intShieldY, 11, 16)) {
							userIsShielded = true;
							intShowShield = 2;
						}
						if(intShieldY < 240)
							intShieldY += 5;
						else
							intShowShield = 2;
					}

					if(intShowOrb == 1) {
						if(collided(intUserX + 25, intUserY, 20, 30, intOrbX, intOrbY, 10, 5)) {
							intNoOfOrbs++;
							intShowOrb = 2;
						}
						if(intOrbY < 240)
							intOrbY += 5;
						else
							intShowOrb = 2;
					}
				}

				// State 1 becomes 2 only in a frame where every ghost has reached EXIT_CANVAS_X.
				if(intShowBoss == 1) {// MAKE THE BOSS ENTER CANVAS
					intShowBoss = 2;
					for(int i = 0; i < ghostEnemy.length; i++) {
						if(ghostEnemy[i].x < GhostEnemy.EXIT_CANVAS_X) intShowBoss = 1;
					}
				} else if(intShowBoss >= 2) {
					updateBoss();
				}

				// Once a shot sets this to 1 it counts up to 8 and then resets to 0, which allows
				// the next shot.
				if(intUserCanShoot > 0 && intUserCanShoot < 8) intUserCanShoot++;
				else intUserCanShoot = 0;


			}
			// The pause banner is drawn over the frozen scene, since paint keeps drawing while
			// paused.
			if(MainCanvas.gamePaused) {
				g.setColor(0xffffff);
				g.fillRect(0, 114, 320, 12);
				MenuScreen.myFont.drawString(g, "Paused", 160, 115, 33 , true);
			}

			break;
		case 5:

			// Stage 0 shows the ending text prepared by initScreen(5); stage 1 shows the game-over
			// image with the key prompt.
			if(intGameOver == 0){
				g.drawImage(MenuScreen.imgMenuBg, 0, 0, Graphics.TOP|Graphics.LEFT);
				g.setColor(0x0000);


				MenuScreen.displayText1(g, vecText, 10, 14, 60, 100, disp);

			}else{
				g.drawImage(imgGameOver, 0, 0, Graphics.TOP|Graphics.LEFT);
				g.drawImage(MenuScreen.pressjoy,160,238, Graphics.BOTTOM|Graphics.HCENTER);
			}
			break;
		}
	}

	// utility functions -------------------------------------------------

	public void initUser(boolean loseLife) {
		// Puts the rider back off screen with full health so it rides in again; loadLevel passes
		// false to reset without taking a life.
		intUserCanShoot = 0;
		intUserX = -80;
		intUserHealth = MAX_HEALTH;
		// Losing the last life switches to the game-over screen with gamecomplete false, giving
		// the defeat text.
		if(loseLife) {
			intUserLives--;
			if(intUserLives == 0) {
				System.out.println("gameover");
				gameover=true;
				gamecomplete=false;
				GameScreen.initScreen(5);
			}
		}
		bUserEntry = true;
	}

	public void initBoss() {
		// Returns the boss to the ghost phase at full health, off screen to the left.
		intShowBoss = 0;
		bBossShoot = false;
		cntBossShoot = 0;
		bBossMove = false;
		intBossMove = 0;
		cntBossMove = 0;
		bBossHit = false;
		intBossHealth = MAX_BOSS_HEALTH;
		intBossHealthCnt = 0;
		intBossX = -100;
		intBossY = 120;
		cntBossHorse = 0;
		bossPos = 0; cntBoss = 0;
	}

	/**
	 * Draws the boss over two horses and advances its animation. Once its health is 0, only the
	 * defeated chariot frames are shown.
	 */
	public void drawBoss(Graphics g) {
		if(MainCanvas.gamePaused == false) cntBossHorse++;
		if(cntBossHorse == imgEnemyHorse.length) cntBossHorse = 0;
		g.drawImage(imgEnemyHorse[cntBossHorse], intBossX + 45, intBossY - 7, Graphics.TOP|Graphics.LEFT);
		g.drawImage(imgEnemyHorse[cntBossHorse], intBossX + 37, intBossY - 1, Graphics.TOP|Graphics.LEFT);
		if(MainCanvas.gamePaused == false) cntBoss++;
		if(intBossHealth > 0) {
			if(bossPos == 0) {				
				if(cntBoss >= imgBoss.length) cntBoss = 0;
				if(bBossHit == false && intShowBoss < 4)
					g.drawImage(imgBoss[cntBoss], intBossX, intBossY, Graphics.TOP|Graphics.LEFT);
			} else if(bossPos == 1) {
				// The end of the shooting frames ends the volley and restarts the count to the
				// next one, so a new volley cannot begin mid-animation.
				if(cntBoss >= imgBossShoot.length) {
					bBossShoot = false;
					cntBossShoot = 0;
					cntBoss = 0;
					bossPos = 0;
				}
				if(bBossHit == false && intShowBoss < 4)

					g.drawImage(imgBossShoot[cntBoss], intBossX, intBossY, Graphics.TOP|Graphics.LEFT);
			}
			
			// Cleared after drawing so a hit found later in this frame's updateBoss hides the boss
			// on the next frame only.
			bBossHit = false;
			g.setColor(0xff0000);
			// 3 pixels per health point inside a 30-pixel outline, so 10 health fills it.
			g.fillRect(intBossX + 19, intBossY-7, intBossHealth * 3, 5);
			g.setColor(0x0);
			g.drawRect(intBossX + 19, intBossY-7, 30, 5);
		} else {
			if(cntBoss >= imgBossChariot.length) cntBoss = 0;
			g.drawImage(imgBossChariot[cntBoss], intBossX, intBossY, Graphics.TOP|Graphics.LEFT);
		}
	}

	/**
	 * Runs the boss states: 2 rides in to x 50, 3 fights, 4 leaves to the right after defeat,
	 * after which the game moves to the next level or the winning game-over screen.
	 */
	public void updateBoss() {
		if(intShowBoss == 2) {// MAKE THE BOSS MOVE RIGHT TO A FIXED POINT
			if(intBossX < 50) intBossX += 5;
			else intShowBoss = 3;
		} else if(intShowBoss == 3) {// BOSS FIGHT: SHOOT (X2) & MOVE (LEFT, RIGHT, UP, DOWN)
			// About every 11 frames, when no volley is under way, the boss fires two missiles from
			// the same point, one drifting each way.
			if(bBossShoot == false) {
				if(cntBossShoot < 10) cntBossShoot++;
				else {
					bBossShoot = true;
					cntBoss = 0;
					bossPos = 1;
					vecBossMissiles.addElement(new Arrow(intBossX + 30, intBossY + 15, 0));
					vecBossMissiles.addElement(new Arrow(intBossX + 30, intBossY + 15, 1));
				}
			}
			// After a 2-frame pause it picks a random direction and target, x from 25 to 294 or y
			// from 80 to 159, and moves 3 pixels per frame until it reaches or passes it.
			if(bBossMove == false) {
				if(cntBossMove < 2) cntBossMove++;
				else {
					cntBossMove = 0;
					bBossMove = true;
					intBossMove = random(4, 0);
					maxBossX = random(270, 25);
					maxBossY = random(80, 80);
					}
			} else {
				switch (intBossMove) {
				case 0:
					if(intBossY > maxBossY) intBossY -= 3;
					else bBossMove = false;
					break;
				
				case 1:
					if(intBossY < maxBossY) intBossY += 3;
					else bBossMove = false;
					break;
				
				case 2:
					if(intBossX < maxBossX) intBossX += 3;
					else bBossMove = false;
					break;
	
				case 3:
					if(intBossX > maxBossX) intBossX -= 3;
					else bBossMove = false;
					break;
				}
			}
			// Only one hit counts per frame; each hit gives 30 points.
			if(bBossHit == false) {
				for(int i = 0; i < vecUserArrows.size(); i++) {
					Arrow arrow = (Arrow)vecUserArrows.elementAt(i);
					if(collided(arrow.x, arrow.y, 10, 10, intBossX + 26, intBossY + 3, 16, 18)) {
						MainCanvas.gamePoints += 30;
						bBossHit = true;
						intBossHealthCnt++;
						if(intBossHealthCnt == MAX_BOSS_HEALTH_CNT) {
							intBossHealth--;
							intBossHealthCnt = 0;
						}
						vecUserArrows.removeElementAt(i);
					}
				}
			}
			// Defeat is checked after hits so the boss leaves in the same frame its health reaches
			// 0.
			if(intBossHealth == 0) intShowBoss = 4;
		} else if(intShowBoss == 4) {// BOSS DEFEAT: EXIT CANVAS TO RIGHT
			if(intBossX < 350) intBossX += 5;
			else {
				if(MainCanvas.level < 6) {
					MainCanvas.level++;
					if(MainCanvas.currlevel < MainCanvas.level) MainCanvas.currlevel = MainCanvas.level;
					GameScreen.initScreen(1);
				} else {
					// final boss defeated: show the game over screen
					gameover = true;
					gamecomplete = true;
					GameScreen.initScreen(5);
				}
			}
		}
	}

	/**
	 * Called from the second stage of the game-over screen: either returns to the menu or opens
	 * the high-score entry.
	 */
	public void End() {
		MenuScreen.intScoreState =1;
		RMS.readscore(RMS.names,RMS.scores);
		// A score no higher than all five stored scores does not qualify, so play returns to the
		// menu screen.
		if(MainCanvas.gamePoints <=RMS.scores[0] && MainCanvas.gamePoints <= RMS.scores[1] && MainCanvas.gamePoints <= RMS.scores[2] && MainCanvas.gamePoints <= RMS.scores[3]  && MainCanvas.gamePoints <= RMS.scores[4]) {
			MainCanvas.gamePaused = true;
			MenuScreen.scene = 2;
			MenuScreen.menuNo = 0;
			MenuScreen.menuSelect=0;
			MainCanvas.SCREEN = 0;
		} else {
			midlet.topscore = new TopScore(midlet);
			LegendOfTheRedSamurai_320_240.display.setCurrent(midlet.topscore);
		}
	}

	// key functions -----------------------------------------------------

	public void keyPressed(int key) {
		switch(key) {
		case -7: // right soft key
		case Canvas.KEY_POUND:
			switch(screenNo) {
			// Pause toggles only during play.
			case 3: MainCanvas.gamePaused = !MainCanvas.gamePaused; break;
			}
			break;

		case -6: // left soft key
		case Canvas.KEY_STAR:
			switch(screenNo) {
			case 3:
				// Pausing before the switch keeps the game frozen while the menu is shown.
				MainCanvas.gamePaused = true;
				MenuScreen.scene = 3;
				MenuScreen.menuNo = 0;
				MenuScreen.menuSelect=0;
				MainCanvas.SCREEN = 0;
				break;
			}
			break;

		case -5: // fire
		case Canvas.KEY_NUM5:
		case 103:
			switch(screenNo) {
			case 0: 
				initScreen(1);
				break;

			case 1:
				initScreen(2);
				break;

			case 3: 
				// A shot needs an unpaused game, a finished entry ride, health left and a cleared
				// cooldown; it also starts the shooting pose.
				if(MainCanvas.gamePaused == false && bUserEntry == false && intUserHealth > 0 && intUserCanShoot == 0) {
					vecUserArrows.addElement(new Arrow(intUserX + 40, intUserY - 10));
					intUserCnt = 0;
					intUserPos = 1;
					intUserCanShoot = 1;
				}
				break;
			case 5: 
				// The first press moves from the ending text to the game-over image; the second
				// hands over to End.
				if(intGameOver == 0){
					intGameOver= 1;
				}else{
					End();
				}
				break;
			}
			break;

		case -4: // right
		case Canvas.KEY_NUM6:
		case 104:
			switch(screenNo) {
			case 3: 
				if(MainCanvas.gamePaused == false && bUserEntry == false && intUserHealth > 0) {
					dir=2; // move right
					adjustpan=1;
				}
				break;
			}
			break;

		case -3: // left
		case Canvas.KEY_NUM4:
		case 102:
			switch(screenNo) {
			case 3: 
				if(MainCanvas.gamePaused == false && bUserEntry == false && intUserHealth > 0) {
					dir=1; // move left
					adjustpan=1;
				}
				break;
			}
			break;

		case -2: // down
		case Canvas.KEY_NUM8:
		case 98:
			switch(screenNo) {
			case 0:
				// Down and up cycle through the unlocked levels 1 to currlevel, wrapping at both
				// ends.
				if(MainCanvas.level < MainCanvas.currlevel)
					MainCanvas.level++;
				else
					MainCanvas.level = 1;
				break;
				
			}
			break;

		case -1: // up
		case Canvas.KEY_NUM2:
		case 116:
			switch(screenNo) {
			case 0:
				if(MainCanvas.level > 1)
					MainCanvas.level--;
				else
					MainCanvas.level = MainCanvas.currlevel;
				break;
			}
			break;
			
		case Canvas.KEY_NUM0:
		case 109:
			// An orb can be used only in play, and not while one is already flashing.
			if(screenNo == 3 && MainCanvas.gamePaused == false && intNoOfOrbs > 0 && intShowOrb != 3) {
				intNoOfOrbs--;
				// Saves the current pickup state so it can be restored when the flash ends.
				intOrbDrop = intShowOrb;
				cntOrb = 0;
				intShowOrb = 3;
			}
			break;
		}
	} // method

	// key functions -----------------------------------------------------

	public void keyReleased(int key) {
		// Releasing either direction key stops movement, even if the other one is still held.
		switch(key) {
		case -4:
		case Canvas.KEY_NUM6:
		case 104:
			dir=0;
			adjustpan=0;
			break;

		case -3:
		case Canvas.KEY_NUM4:
		case 102:
			dir=0;
			adjustpan=0;
			break;
		}
	}

	/**
	 * Axis-aligned box overlap with edges included, so boxes that only touch count as a hit.
	 */
	public boolean collided(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return x1 + w1 >= x2 && x1 <= x2 + w2 && y1 + h1 >= y2 && y1 <= y2 + h2;
	}

	/**
	 * Returns a value from min to min + range - 1: the remainder lies strictly between -range and
	 * range and its absolute value is taken, so random(4, 0) gives 0 to 3 and random(270, 25)
	 * gives 25 to 294.
	 */
	public static int random(int range,int min) {
		return (Math.abs(rand.nextInt()%range)+min);
	}

	// Sub-classes -------------------------------------------------------

	class GhostEnemy {

		/**
		 * xOff and yOff place the rider and horse sprites for the two ghost types; type 0 draws
		 * its rider at +26 and type 1 its horse at +37.
		 */
		int x = 0; int y = 0;
		int cntEnemy = 0;
		int cntHorse = 0; 
		int pos = 0;
		int direct = 0; int type = 0;
		int xOffEnemy = 0; int yOffEnemy = 0;
		int xOffHorse = 0; int yOffHorse = 0;
		/**
		 * The two x positions where this ghost throws a missile as it passes; init sets them.
		 */
		int XShurThrow;
		int XShurThrow1;
		
		/**
		 * Set in update on an arrow hit; draw then hides the rider for one frame and clears it.
		 */
		boolean bHit = false;

		byte health = 2;

		/**
		 * Ghosts leaving for the boss stop here, and the boss enters only once all three reach it.
		 */
		public static final int EXIT_CANVAS_X = 330;

		/**
		 * Type 0 takes one hit and type 1 takes two.
		 */
		GhostEnemy(int x, int y, int type, int direct) {
			this.x = x; this.y = y;
			this.type = type;
			this.direct = direct;
			if(type == 0) {
				health = 1;
				xOffEnemy = 26; yOffEnemy = 0;
			} else if(type == 1) {
				health = 2;
				xOffHorse = 37; yOffHorse = -1;
			}
			// The horse and rider start at the same random frame, so the three ghosts animate out
			// of step.
			this.cntHorse = random(imgEnemyHorse.length, 0);
			this.cntEnemy = cntHorse;
		}

		/**
		 * Respawns the ghost after it leaves the screen, with a new random type, side and throw
		 * points.
		 */
		public void init() {
			this.health = 2;
			this.type = random(2, 0);
			
			if(this.type == 0) {
				this.health = 1;
				this.xOffEnemy = 26; this.yOffEnemy = 0;
				this.xOffHorse = 0; this.yOffHorse = 0;
			} else if(this.type == 1) {
				this.health = 2;
				this.xOffHorse = 37; this.yOffHorse = -1;
				this.xOffEnemy = 0; this.yOffEnemy = 0;
			}
			this.direct = random(2, 0);
			
			// Direction 0 enters from the left at -100 and direction 1 from the right at 370.
			if(this.direct == 0) this.x = -100;
			else if(this.direct == 1) this.x = 370;
			
			// From level 3 on, a ghost throws twice per pass, once in each half of the screen;
			// before that it throws once, with the second point set to 340.
			if(MainCanvas.level > 2) {
				
				this.XShurThrow = random(160,0);
				this.XShurThrow1 = random(160,160);
			}else{	
				this.XShurThrow = random(310, 0);
				this.XShurThrow1 = 340;
			}

			// enemies move in steps of 2, so throw points must be even
			if(this.XShurThrow % 2 == 1) this.XShurThrow++;
			if(this.XShurThrow1 % 2 == 1) this.XShurThrow1++;
		}

		/**
		 * Horses are always drawn; the rider shows riding or throwing frames while alive and the
		 * dead sprite, plus chariot frames for type 1, after death.
		 */
		public void draw(Graphics g) {

			if(MainCanvas.gamePaused == false) cntHorse++;
			if(cntHorse == imgEnemyHorse.length) cntHorse = 0;
			g.drawImage(imgEnemyHorse[cntHorse], x + xOffHorse, y + yOffHorse, Graphics.TOP|Graphics.LEFT);
			if(MainCanvas.gamePaused == false) cntEnemy++;
			// Throwing frames play once and then return the rider to the riding pose.
			if(health > 0) {
				if(pos == 0) {				
					if(cntEnemy >= imgEnemy[type].length) cntEnemy = 0;

					if(bHit == false)
						g.drawImage(imgEnemy[type][cntEnemy], x + xOffEnemy, y + yOffEnemy, Graphics.TOP|Graphics.LEFT);
				} else if(pos == 1) {
					if(cntEnemy >= imgEnemyShoot[type].length) {
						cntEnemy = 0;
						pos = 0;
					}

					if(bHit == false)
						g.drawImage(imgEnemyShoot[type][cntEnemy], x + xOffEnemy, y + yOffEnemy, Graphics.TOP|Graphics.LEFT);
				}
				bHit = false;
			} else {
				
				// The dead sprite is offset from the rider position: 15 lower for type 0, and 27
				// right and 12 lower for type 1.
				if(type == 0) {
					g.drawImage(imgEnemyDead[type], x + xOffEnemy, y + yOffEnemy + 15, Graphics.TOP|Graphics.LEFT);
				} else if(type == 1) {
					g.drawImage(imgEnemyDead[type], x + xOffEnemy + 27, y + yOffEnemy + 12, Graphics.TOP|Graphics.LEFT);
					if(cntEnemy >= imgEnemyChariot.length) cntEnemy = 0;
					g.drawImage(imgEnemyChariot[cntEnemy], x + xOffEnemy, y + yOffEnemy, Graphics.TOP|Graphics.LEFT);
				}

			}
			
			
		}

		/**
		 * Moves the ghost 2 pixels per frame while alive and 6 once dead, throws at its throw
		 * points, and respawns it once it passes x 420 going right or -100 going left.
		 */
		public void update() {
			if(direct == 0) {// LEFT OUT OF SCREEN; TO RIGHT OF SCREEN
				if(x < 420) {
					if(health > 0) x+=2;
					else x+=6;
					// The throw matches exactly because positions move in even steps; as the throw
					// points are even, an alive ghost reaches each one it passes.
					if(health > 0 && (x+xOffEnemy == XShurThrow || x+xOffEnemy == XShurThrow1)) {
						cntEnemy = 0;
						pos = 1;
						vecEnemyMissiles.addElement(new Arrow(x + 20, y + yOffEnemy + 20));
					}
				}  else {
					this.init();
					
				}
			} else if(direct == 1) {// RIGHT OUT OF SCREEN; TO LEFT OF SCREEN
				if(x > -100) {
					if(health > 0) x-=2;
					else x-=6;
					if(health > 0 && (x+xOffEnemy == XShurThrow || x+xOffEnemy == XShurThrow1)) {
						cntEnemy = 0;
						pos = 1;
						vecEnemyMissiles.addElement(new Arrow(x + 20, y + yOffEnemy + 20));
					}		
				} else {
					this.init();
					
				}
			}
			
			// Each arrow hit gives 20 points and one health point; only one hit counts per frame.
			for(int i = 0; i < vecUserArrows.size(); i++) {
				
				Arrow arrow = (Arrow)vecUserArrows.elementAt(i);
				if(bHit == false && collided(arrow.x, arrow.y, 9, 5, x + 28, y, 10, 10)) {
					MainCanvas.gamePoints += 20;
					bHit = true;
					if(health > 0)
						health--;
					// A kill counts only when health reaches 0 and the level cap is not yet met.
					if(this.health == 0 && intEnemyKillsCnt < MaxEnemyKills) intEnemyKillsCnt++;
					vecUserArrows.removeElementAt(i);
				}
			}
			
		}

		/**
		 * Rides the ghost right at 6 pixels per frame and holds it at EXIT_CANVAS_X.
		 */
		public void exitCanvas() {
			if(x < EXIT_CANVAS_X) x+=6;
			else x = EXIT_CANVAS_X;
		}

	}
	
	/**
	 * Position of a missile; dir is read only for boss missiles, to pick the sideways drift.
	 */
	class Arrow {
		int x; int y; int dir;
		Arrow(int x, int y) {
			this.x = x;
			this.y = y;
		}
		Arrow(int x, int y, int dir) {
			this.x = x;
			this.y = y;
			this.dir = dir;
		}
	}

	// -------------------------------------------------------------------
	
	public void loadLevel(int lvl) {
		// Resets all per-level state before play; it runs as loading step 15, after the shared
		// images are loaded.
		gameover=false;
		gamecomplete=false;
		intUserCnt = 0;
		intUserHorseCnt = 0;
		intUserPos = 0;
		userIsShielded = false;
		intShowShield = 0;
		cntShield = 0;
		intShowOrb = 0;
		cntOrb = 0;
		// lvl must be 1 to 6 to index the kill targets.
		intEnemyKillsCnt = 0; MaxEnemyKills = MAX_ENEMY_KILLS[lvl - 1];
		bUserEntry = true;
		bUserHit = false;
		initBoss();
		vecUserArrows = new Vector();
		vecEnemyMissiles = new Vector();
		vecBossMissiles = new Vector();
		
		// Boss images are loaded only for even levels, which are the only ones with a boss.
		if(lvl % 2 == 0) {
			try {
				for(int n = 0; n < imgBoss.length; n++) imgBoss[n]=Image.createImage("/redsam/boss_chariot_" + (n + 1) + ".png");
				for(int n = 0; n < imgBossChariot.length; n++) imgBossChariot[n]=Image.createImage("/redsam/boss_chariot_hit_" + (n + 1) + ".png");
				for(int n = 0; n < imgBossShoot.length; n++) imgBossShoot[n]=Image.createImage("/redsam/boss_chariot_shoot_" + (n + 1) + ".png");
			} catch(Exception e) {
				System.out.println("error in loadLevel() = " + e);
			}

		}
		// Sends the rider in from the left again without taking a life.
		initUser(false);
	}

	// -------------------------------------------------------------------
	
	public static void loadNewGame() {
		// Resets the state that carries across levels, all of which is static; per-level state is
		// reset by loadLevel.
		gameover = false;
		gamecomplete = false;
		MainCanvas.gamePoints = 0;
		intNoOfOrbs = 0;
		intUserHealth = MAX_HEALTH;
		intUserLives = MAX_USER_LIVES;
	}

	// -------------------------------------------------------------------

} // class

// ---------------------------------------------------------------------
