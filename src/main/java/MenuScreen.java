/*
 * Runs the game's front-end screens: a staged loading screen, a title screen, the main menu and
 * its pages, a pause menu, a game-over screen, and high-score name entry with optional submission.
 * paint draws whatever the static scene value selects, refined by menuNo in the menu and by
 * intScoreState in score entry. keyPressed only changes those same static fields, so the next
 * paint shows the result. Text pages are wrapped once during loading by readIntoBufferMyFont,
 * which needs myFont from loadFontObject, and displayText1 pages through them using disp.
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Nearly all state is static, so every instance shares it and it outlives any single MenuScreen.
 * The per-instance fields hold the midlet, the wrapped text vectors, the loading counter and a few
 * frame counters.
 */
public class MenuScreen implements Const {

    //Strings for each screen
    public static final String strG2P = "Haraku, the Undead Overlord, has launched a bloody crusade on the realm of Man. As the last of the clan of the Red Samurais, you have to defeat the undead legions of Haraku with the aid of your trusty bow. Can you save mankind or will you succumb to the scourge of evil?";
    /**
     * Each '^' forces a line break in readIntoBufferMyFont. Every '^' in these strings follows a
     * space, and that matters: a word still pending when '^' arrives is carried onto the next line
     * instead of ending the current one.
     */
    public static final String strH2P = "Press 4/Left to move back. ^Press 6/Right to move forward. ^Press 5/Fire to shoot arrows. ^Press 0 to use the Orb of Onami.";
    /**
     * Shown on the Red Heroes page until a fetch is requested.
     */
    public static final String strHOF = "Retrieval of global scorecard will depend on carrier networks and handset compatibility .";

    /**
     * A "^^" pair emits an empty line, which gives the blank gaps on the credits page.
     */
    public static final String strCRD = "Legend Of The Red Samurai Mobile ^^www.gamestudio.example ^copyright 2010 GameStudio ^All Rights Reserved. ^^GameStudio Presents ^Legend Of The Red Samurai ^^In case of technical problems, please contact GameStudio at support@gamestudio.example";
    /**
     * Shown in score state 1, the prompt answered with Yes or No.
     */
    public static final String strSUB = "Submit your score to compete with gamers all round the globe. ^( This feature will depend on carrier networks and handset compatibility . )";

    public static int g_iCntHOF = 0;
    /**
     * Created once per fetch, after the Red Heroes page has waited its frames, and then made the
     * current displayable.
     */
    public static GetGlobal getglobal;
    public int g_iCount = 0;
    /**
     * Passed to GetGlobal and SendRequest when they are created.
     */
    LegendOfTheRedSamurai_320_240 midlet;

    
    //Alphanum array for text fields
    public static final char CharAlphaNum_Key0[] = {'0'};
    /**
     * Multi-tap tables. The first press of a key appends index 0, and each quick repeat advances
     * one place and wraps; for example, Key7 gives p, q, r, s, 7, then p again.
     */
    public static final char CharAlphaNum_Key1[] = {'1', '.', '-'};
    public static final char CharAlphaNum_Key2[] = {'a', 'b', 'c', '2'};
    public static final char CharAlphaNum_Key3[] = {'d', 'e', 'f', '3'};
    public static final char CharAlphaNum_Key4[] = {'g', 'h', 'i', '4'};
    public static final char CharAlphaNum_Key5[] = {'j', 'k', 'l', '5'};
    public static final char CharAlphaNum_Key6[] = {'m', 'n', 'o', '6'};
    public static final char CharAlphaNum_Key7[] = {'p', 'q', 'r', 's', '7'};
    public static final char CharAlphaNum_Key8[] = {'t', 'u', 'v', '8'};
    public static final char CharAlphaNum_Key9[] = {'w', 'x', 'y', 'z', '9'};

    /**
     * Built in the constructor from the logo image and its animation data.
     */
    public static Logo spriteLogo;
    int intTrans = 0xFF000000;
    boolean increTrans = true;
    int rect_x[] = {0, 320, 320, 0};
    int rect_y[] = {0, 0, 240, 240};
    SendRequest sendRequest;
    static Image starimg;
    static Image harraow;
    static Image menutitle;
    static Image gameloading;
    static Image imgIntro;
    static Image imgLogo3;
    static Image imgLogo1;
    static Image imgLogo2;
    static Image pressjoy;
    static Image menupan;
    static Image menupanel1;
    static Image menupanel2;
    static Image planeintro;
    static Image[] menu1 = new Image[8];
    static Image[] Exmenu = new Image[3];
    static Image usercar;
    static Image start2play;
    static Image continue2play;
    static Image playagain;
    static Image soundoff;
    static Image soundon;
    static Image loading1;
    static Image loading2;
    static Image menu_car1;
    static Image menu_car2;
    static Image menu_car1d;
    static Image menu_car2d;
    static Image arrover;
    static Image arrohor;
    static Image selectlev;
    static int menupany = 240;
    int gc1 = 0;
    /**
     * Multi-tap timeout. Every keypad press in name entry sets it to 20, and each score-entry
     * paint lowers it by one while the name has fewer than 8 characters. Until it reaches 0,
     * another press of the same key changes the last letter instead of adding one.
     */
    static int intWaiting = 0;
    /**
     * 0 while typing the name, 1 while asking whether to submit, 2 while showing the submission
     * result. Within scene 5, both paint and keyPressed branch on it.
     */
    static int intScoreState = 0;
    /**
     * Keypad digit pressed last in name entry; it is compared with the next press to decide
     * between appending and cycling.
     */
    static int intKeyNo = 0;
    static int intScrollIndex = 0;
    /**
     * Position of the last typed letter within its key's table.
     */
    static int intScrollCharIndex = 0;
    /**
     * Loading step counter. paint does the work for the current value and then increments it, from
     * 0 up to 50, and also sizes the progress bar to 2 * intLoad pixels.
     */
    int intLoad = 0;
    /**
     * Volume from 0 to 100 in steps of 10; the sound page fills intVol / 10 of its ten bars.
     */
    static int intVol = 100;
    /**
     * Top-level screen drawn by paint: 0 loading, 1 title, 2 main menu, 3 pause menu, 4 game over,
     * 5 high-score entry.
     */
    static int scene = 0;
    /**
     * In scene 2, 0 means the menu list and any other value is the strMenu1 index of the open
     * page. In scene 3 it takes the chosen strMenu2 index.
     */
    static int menuNo = 0;
    /**
     * Highlighted row of the list being shown; the up and down keys wrap past either end.
     */
    static int menuSelect = 0;
    /**
     * The volume keys act only while this is 0; going back to the list resets it to 0.
     */
    int soundSel = 0;
    static int line = 0;
    /**
     * Name being typed, kept to at most 8 characters by the key handlers.
     */
    static StringBuffer tmpName = new StringBuffer();
    /**
     * Name confirmed when entry is accepted; updateTopScore stores it with the score.
     */
    static String arrName = "";
    /**
     * The order matches menuNo: choosing row i opens page i, and page titles are read back from
     * this array. drawMenu replaces entry 0 on every draw.
     */
    final String[] strMenu1 = new String[]{"BEGIN", "STORY",
        "ART OF WAR", "SOUNDS",
        "SAMURAIS", "RED HEROES",
        "ABOUT", "RETIRE"};
    /**
     * Pause menu rows: 0 resumes, 1 restarts, 2 returns to the main menu. drawMenu also rewrites
     * entry 0 of this array.
     */
    final String[] strMenu2 = new String[]{"CONTINUE", "NEW GAME", "MAIN MENU"};
    /**
     * Copied from the last displayText1 call and used by the scroll-down keys to find the last
     * page. It stays 0 until a text page has been drawn once.
     */
    static int linesperpage;
    /**
     * Page index of the text page in view; reset to 0 when going back to the list.
     */
    static int disp;
    /**
     * Running y position while displayText1 draws lines, advanced by the line height after each
     * one.
     */
    static int yplay;

    //vector for each screen
    Vector vecG2P = new Vector();
    /**
     * These vectors, from vecG2P on, are filled at loading step 3, each holding one String per
     * display line.
     */
    Vector vecH2P = new Vector();
    Vector vecHOF = new Vector();
    Vector vecCRD = new Vector();
    Vector vecSUB = new Vector();
    /**
     * Red Heroes fetch flags. gettingHOF is set by the key that requests a fetch, gettingHOF1 is
     * set once GetGlobal is open so it is not opened twice, and gotHOF selects the fetched table.
     * This class only ever clears gotHOF.
     */
    static boolean gettingHOF = false;
    static boolean gettingHOF1 = false;
    static boolean gotHOF = false;
    /**
     * Submission result flags. The result text appears only when both settingHOF and settingHOF1
     * are true, and setHOF picks success or failure; this class only clears them.
     */
    static boolean settingHOF = false;
    static boolean settingHOF1 = false;
    static boolean setHOF = false;
    /**
     * Paints counted on the Red Heroes page after a fetch is requested, so "getting score ..."
     * shows for five frames before GetGlobal takes over the display.
     */
    int cntHOF = 0;
    static boolean movright = true;
    static boolean movleft = false;
    static boolean menuselected = false;
    static int movx;
    static int carx;
    static int cary = 50;
    static int movcarcnt;
    /**
     * Set by loadFontObject in the constructor. readIntoBufferMyFont and displayText1 measure and
     * draw with it, so it must exist before loading step 3.
     */
    static MyFont myFont; //text font
    static MyFont myFont1;
    static MyFont myFont2;
    /**
     * Background shared by the menu, pause and score screens; loaded at step 2.
     */
    static Image imgMenuBg;

    //main menu screen constructor
    public MenuScreen(LegendOfTheRedSamurai_320_240 midlet) {
        // FontPool and myFont are prepared before the loading scene starts because step 3 wraps
        // text with myFont. Any exception is swallowed, which leaves the fields that were not yet
        // assigned null.
        this.midlet = midlet;
        try {
            FontPool.initFontPool();
            loadFontObject();
            // The only image drawn on the loading screen, so it must be ready before the first
            // paint. Unlike the two logos, it is kept after loading.
            imgLogo3 = Image.createImage("/loading1.png");
            imgLogo2 = Image.createImage("/intro/logo2.png");
            imgLogo1 = Image.createImage("/intro/logo.png");
            AnuData animData = new AnuData("/intro/logo.anu", imgLogo1, imgLogo1, false);
            spriteLogo = new Logo(animData);
        } catch (Exception e) {
        }
    }

    //menu drawing
    public void paint(Graphics g) {
        // Scene 0 performs one loading step per paint, so the progress bar is redrawn between
        // steps.
        switch (scene) {
            case 0://Loading scene starts
                try {
                    g.setColor(0x00000);
                    g.fillRect(0, 0, 320, 240);
                    g.drawImage(imgLogo3, 160, 120, Graphics.HCENTER | Graphics.VCENTER);
                    g.setColor(0xffffff);
                    // The outline spans x 109 to 211 and the fill grows 2 px per step from x 110.
                    // At intLoad 25 the fill is 50 px wide; at 50 it is 100 px.
                    g.drawRect(109, 226, 102, 8);
                    g.setColor(0x000ff);
                    g.fillRect(110, 227, 2 * intLoad, 6);
                    if (intLoad == 0) {
                        // Step 0 reads saved data. Steps 5 to 49 do no work and only advance the
                        // bar.
                        StoreAndScore.readRecordStore();
                    } else if (intLoad == 1) {//all perma objects starts
                        // These arrows are drawn by displayText1's page arrows and by the sound
                        // page's side arrows.
                        MainCanvas.imgAU = Image.createImage("/intro/au.png");
                        MainCanvas.imgAD = Image.createImage("/intro/ad.png");
                        MainCanvas.imgAL = Image.createImage("/intro/al.png");
                        MainCanvas.imgAR = Image.createImage("/intro/ar.png");
                    } else if (intLoad == 2) {
                        imgIntro = Image.createImage("/intro/intro.png");
                        pressjoy = Image.createImage("/menutext/pressjoystick.png");
                        imgMenuBg = Image.createImage("/intro/menu_bg.png");
                    } else if (intLoad == 3) {//all text strings in vectors
                        // Lines are wrapped to under 170 px with myFont, which the constructor has
                        // already built.
                        vecG2P = readIntoBufferMyFont(strG2P, 170);
                        vecH2P = readIntoBufferMyFont(strH2P, 170);
                        vecHOF = readIntoBufferMyFont(strHOF, 170);
                        vecCRD = readIntoBufferMyFont(strCRD, 170);
                        vecSUB = readIntoBufferMyFont(strSUB, 170);
                    } else if (intLoad == 4) {
                        SoundPlayer.InitialiseSounds();
                    } else if (intLoad == 5) {
                    } else if (intLoad == 6) {
                    } else if (intLoad == 7) {
                    } else if (intLoad == 8) {
                    }
                    // An exception in a step skips this increment, so the next paint retries the
                    // same step. The scene changes on the 51st paint, when intLoad is already 50.
                    if (intLoad < 50) {
                        intLoad++;
                    } else {
                        // The logo images are dropped once loading completes; imgLogo3 is kept.
                        imgLogo1 = null;
                        imgLogo2 = null;
                        scene = 1;
                        // Sound 1 starts here and is stopped by the key case that leaves the title
                        // screen.
                        SoundPlayer.playSound(1);
                    }

                } catch (Exception e) {
                    System.out.println("intro scene = " + intLoad + " Error = " + e);
                }
                break;
            // The title stays up until the -5/103 case or the 5 key case moves to scene 2.
            case 1://Menu intro
                g.setColor(0xd40c00);
                g.fillRect(0, 0, 320, 240);
                g.drawImage(imgIntro, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.drawImage(pressjoy, 160, 238, Graphics.BOTTOM | Graphics.HCENTER);
                break;
            case 2://Menu scene

                g.setColor(0x00000);
                g.fillRect(0, 0, 320, 240);
                g.drawImage(imgMenuBg, 0, 0, Graphics.TOP | Graphics.LEFT);
                switch (menuNo) {
                    case 0:
                        // Forcing intVol to 0 here means the sound page opens with empty bars
                        // after sound has been switched off.
                        if (MainCanvas.soundON == false) {
                            menu1[3] = soundoff;
                            intVol = 0;
                        } else {
                            menu1[3] = soundon;
                        }
                        // Rows start at y 20 and are 25 px apart, so the eighth row sits at y 195.
                        drawMenu(g, strMenu1, 160, 20, menuSelect);
                        break;
                    case 1:
                        g.setColor(0x00000);
                        // Ten lines per page, 15 px apart, starting at (70, 60), showing page
                        // disp.
                        displayText1(g, vecG2P, 10, 15, 70, 60, disp);
                        FontPool.drawMenuString(g, strMenu1[1], 160, 15, 0, 17);
                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Back", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                        break;
                    case 2:
                        g.setColor(0x00000);
                        displayText1(g, vecH2P, 10, 15, 70, 100, disp);
                        FontPool.drawMenuString(g, strMenu1[2], 160, 15, 0, 17); //how to play
                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Back", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                        break;
                    case 3:
                        // The origin shift moves the volume bars 30 px right and 40 px up; the
                        // translate after the loop undoes it.
                        g.translate(30, -40);
                        g.setColor(0x00000);
                        // Each bar i is 12 px further right and 10 px taller than the one before,
                        // and all bars share a bottom edge. A bar is filled red when i <= intVol /
                        // 10 (for example, intVol 60 fills bars 1 to 6), and every bar gets a
                        // black outline.
                        for (int i = 1; i <= 10; i++) {
                            if (i <= (intVol / 10)) {
                                g.setColor(0xff0000);
                                g.fillRect(50 + i * 12, 200 - i * 10, 10, i * 10);
                            }
                            g.setColor(0x00000);
                            g.drawRect(50 + i * 12, 200 - i * 10, 10, i * 10);
                        }
                        g.translate(-30, 40);
                        // The side arrows appear on only one paint in five, which makes them
                        // blink.
                        gc1++;
                        if (gc1 % 5 == 2) {
                            g.drawImage(MainCanvas.imgAL, 60, 120, Graphics.TOP | Graphics.LEFT);
                            g.drawImage(MainCanvas.imgAR, 260, 120, Graphics.TOP | Graphics.LEFT);
                        }
                        FontPool.drawMenuString(g, strMenu1[3], 160, 15, 0, 17);
                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Back", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                        break;

                    case 4:
                        g.setColor(0xffff00);
                        g.setFont(MainCanvas.fPS);
                        g.setColor(0x00000);
                        // Scores are read again on every paint. Each row is 20 px below the last,
                        // starting at y 80, with names at x 100 and scores at x 210.
                        RMS.readscore(RMS.names, RMS.scores);
                        for (int i = 0; i < RMS.scores.length; i++) {
                            g.drawString("" + RMS.names[i], 100, 80 + i * 20, Graphics.TOP | Graphics.HCENTER);
                            g.drawString("" + RMS.scores[i], 210, 80 + i * 20, Graphics.TOP | Graphics.HCENTER);
                            g.setClip(0, 0, 320, 240);
                        }
                        FontPool.drawMenuString(g, strMenu1[4], 160, 15, 0, 17); // samurais list

                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Back", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                        break;
                    // The page runs as a small state machine. Before a request it shows strHOF and
                    // a Continue label. After the request it shows a waiting message and then
                    // hands over to GetGlobal. Once gotHOF is set, it draws the fetched table.
                    case 5:
                        g.setColor(0x00000);
                        if(!gotHOF)
                        {
                        g.setFont(MainCanvas.fBS);
                        FontPool.drawMenuString(g, strMenu1[5], 160, 15, 0, 17); // red heroes
                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Continue", 2, 238, Graphics.LEFT | Graphics.BOTTOM);
                        }
                        if(gettingHOF == false && gotHOF == false) {
                            g.setColor(0x00000);
                            displayText1(g, vecHOF, 10, 15, 70, 100, disp);
                        }
                        else if(gettingHOF == true && gotHOF == false) {
                            g.setFont(MainCanvas.fPS);
                            g.setColor(255, 0, 0);
                            g.drawString("getting score ...",160, 120, Graphics.TOP | Graphics.HCENTER);
                            // Counting paints first lets "getting score ..." be drawn before the
                            // display switches. gettingHOF1 stops a second GetGlobal from being
                            // opened on later paints.
                            if(cntHOF < 5)
                                    cntHOF++;
                            else if(!gettingHOF1)
                            {
                                getglobal = new GetGlobal(midlet);
                                LegendOfTheRedSamurai_320_240.display.setCurrent(getglobal);
                                gettingHOF1 = true;
                            }
                        }
                        else if(gettingHOF == true && gotHOF == true) {
                            g.setFont(MainCanvas.fPS);
                            g.setColor(0x00000);
                            StoreAndScore.showHOF(g);
                        }
                         g.setFont(MainCanvas.fBS);
                        g.setColor(0, 200, 0);
                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Back", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                        break;
                    case 6:
                        g.setColor(0x00000);
                        // Credits use 16 lines per page at 14 px spacing, starting at y 45.
                        displayText1(g, vecCRD, 16, 14, 75, 45, disp);
                        g.setFont(MainCanvas.fBS);
                        FontPool.drawMenuString(g, strMenu1[6], 160, 15, 0, 17);
                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Back", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                        break;
                    case 7:
                        // On this page the -6/star case sets MainCanvas.SCREEN to 2, and the
                        // -7/pound case goes back to the list.
                        FontPool.drawMenuString(g, "DO YOU REALLY", 160, 100, 0, 0);
                        FontPool.drawMenuString(g, "WANT TO EXIT ...", 160, 120, 0, 0);
                        g.setClip(0, 0, 320, 240);
                        g.setColor(255, 255, 255);
                        g.setFont(MainCanvas.fBS);
                        g.drawString("Yes", 2, 238, Graphics.LEFT | Graphics.BOTTOM);
                        g.drawString("No", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                        break;
                }

                break;
            case 3://Pause scene
                g.setColor(0x00000);
                g.fillRect(0, 0, 320, 240);
                g.drawImage(imgMenuBg, 0, 0, Graphics.TOP | Graphics.LEFT);
                // Pause rows start at y 60, using the same 25 px spacing as the main menu.
                drawMenu(g, strMenu2, 160, 60, menuSelect);
                break;
            // keyPressed has no branch for scene 4, so keys do nothing on this screen.
            case 4:
                g.drawImage(MainCanvas.imgMenu, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(255, 0, 0);
                g.setFont(MainCanvas.fBS);
                g.drawString("Game Over", 160, 120, Graphics.TOP | Graphics.HCENTER);
                break;
            case 5:
                g.drawImage(imgMenuBg, 0, 0, Graphics.TOP | Graphics.LEFT);
                if (intScoreState == 0) {
                    // The countdown pauses once the name holds 8 characters.
                    intWaiting = (tmpName.length() < 8 && intWaiting > 0) ? intWaiting - 1 : intWaiting;
                    myFont.drawString(g, tmpName.toString(), 95, 155, 34, true);
                    // The cursor is placed 2 px past the measured width of the typed text.
                    g.drawString("_", (95 + myFont.getLength(tmpName.toString())) + 2, 139, Graphics.TOP | Graphics.LEFT);
                    g.setColor(0, 0, 0);
                    g.drawRect(85, 150, 70, 20);
                    FontPool.drawMenuString(g, "NEW HIGH SCORE", 160, 70, 0, 17);
                    myFont.drawString(g, "Enter your name", 160, 115, 33, true);
                    g.setClip(0, 0, 320, 240);
                    g.setColor(255, 255, 255);
                    g.setFont(MainCanvas.fBS);
                    g.drawString("Ok", 2, 238, Graphics.LEFT | Graphics.BOTTOM);
                    g.drawString("Cancel", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);
                } else if (intScoreState == 1) {
                    g.setColor(0x00000);
                    displayText1(g, vecSUB, 10, 15, 40, 75, disp);
                    g.setClip(0, 0, 320, 240);
                    g.setColor(255, 255, 255);
                    g.setFont(MainCanvas.fBS);
                    g.drawString("Yes", 2, 238, Graphics.LEFT | Graphics.BOTTOM);
                    g.drawString("No", 318, 238, Graphics.RIGHT | Graphics.BOTTOM);

                }
                else {
					// Until both setting flags are true, state 2 shows only the background.
					if(settingHOF && settingHOF1) {
					
						// Ok acknowledges success; Try Again leads the -6/star case to send the
						// score again.
						if(setHOF) {
							myFont.drawString(g, "Score successfully submitted.", 
												  160, 120, 33, true);
                                                        g.setClip(0, 0, 320, 240);
                                                        g.setColor(255, 255, 255);
                                                        g.setFont(MainCanvas.fBS);
                                                        g.drawString("Ok", 2, 238, Graphics.LEFT | Graphics.BOTTOM);
						}
						else {
							myFont.drawString(g, "Score not submitted.", 
												  160, 120, 33, true);
                                                       g.setClip(0, 0, 320, 240);
                                                        g.setColor(255, 255, 255);
                                                        g.setFont(MainCanvas.fBS);
                                                        g.drawString("Try Again", 2, 238, Graphics.LEFT | Graphics.BOTTOM);
						}
					}
					
				}
                break;
        }

    }

    //keypressed scene wise
    public void keyPressed(int key) {
        // Each case pairs a device key code with a second code, so both mappings trigger the same
        // action.
        switch (key) {
            // In the menu this case returns from any page to the list. In score entry it deletes
            // the last letter, or moves to the submit prompt when the name is empty; from the
            // prompt it saves the score locally and returns to the menu.
            case -7:
            case Canvas.KEY_POUND:
                if (scene == 2) {
                    // Leaving Red Heroes clears the fetch flags, so the next visit starts again at
                    // the info text.
                    if (menuNo == 5) {
                        cntHOF = 0;
                        gotHOF = false;
                        gettingHOF = gettingHOF1 = false;
                    }
                    soundSel = 0;
                   
                    menuNo = 0;
                    disp = 0;
                } else if (scene == 5) {
                    if (scene == 5 && intScoreState == 0) {
                        if (tmpName.length() > 0) {
                            tmpName.setLength(tmpName.length() - 1);
                        } else {
                            // With an empty name, arrName still holds whatever was confirmed last.
                            intScoreState = 1;
                        }
                    } else if (intScoreState == 1) {
                        // Saves the score locally only; no SendRequest is opened on this path.
                        StoreAndScore.updateTopScore(arrName, MainCanvas.gamePoints);
                        scene = 2;
                        menuNo = 0;
                        MainCanvas.gameState = 0;
                        intScoreState = 0;
                    }
                }
                break;
            // Confirm-style actions. It starts a fetch on Red Heroes, answers Yes on the exit
            // page, and advances each score-entry state.
            case -6:
            case Canvas.KEY_STAR:
                if (scene == 2) {
                    if (menuNo == 5) {
                        // Only raises the flag; paint handles the waiting frames and opens
                        // GetGlobal.
                        if(!gettingHOF) 
                            gettingHOF = true;
                    } else if (menuNo == 7) {
                        // This class does not act on MainCanvas.SCREEN itself; it only sets the
                        // value.
                        MainCanvas.SCREEN = 2;
                    }
                } else if (scene == 3) {
                    if (menuNo == 7) {
                        MainCanvas.SCREEN = 2;
                    }
                } else if (scene == 5) {
                    if (intScoreState == 0) {
                        // A non-empty name is moved into arrName and cleared before the prompt.
                        // With an empty name only gameState changes, and entry stays open.
                        if (tmpName.length() > 0) {
                            arrName = tmpName.toString();
                            tmpName.setLength(0);
                            intScoreState = 1;
                        } else {
                            MainCanvas.gameState = 0;
                        }
                    } else if (intScoreState == 1) {//Yes State
                        try {
                            // The score is saved locally before SendRequest takes over the
                            // display, so it is kept whatever the sending does.
                            StoreAndScore.updateTopScore(arrName, MainCanvas.gamePoints);
                            sendRequest = new SendRequest(midlet);
                            LegendOfTheRedSamurai_320_240.display.setCurrent(sendRequest);
                            MainCanvas.gameState = 0;
                            intScoreState = 0;
                        } catch (Exception e) {
                            System.out.println("Softkey1 error " + e);
                        }
                    } else if (intScoreState == 2) {//result: Ok returns to the menu, Try Again sends again
                        // On failure the flags are left unchanged, so the result text comes back
                        // after the new attempt.
                        if (setHOF) {
                            scene = 2;
                            menuNo = 0;
                            intScoreState = 0;
                            settingHOF = settingHOF1 = setHOF = false;
                        } else {
                            sendRequest = new SendRequest(midlet);
                            LegendOfTheRedSamurai_320_240.display.setCurrent(sendRequest);
                        }
                    }
                }
                break;

            // Leaves the title for the menu, opens the highlighted menu row, or acts on the
            // highlighted pause row.
            case -5:
            case 103:
                if (scene == 1) {
                    scene = 2;
                    SoundPlayer.stopSound(1);
                } else if (scene == 2) {
                    if (menuNo == 3 && soundSel == 1) {
                        MainCanvas.soundON = !MainCanvas.soundON;
                        if (MainCanvas.soundON) {
                            SoundPlayer.setVolume(intVol);
                        } else {
                            SoundPlayer.stopSounds();
                            SoundPlayer.setVolume(0);
                        }
                    } else {
                        // Opens the highlighted page. On an open page menuSelect still equals
                        // menuNo, so this reopens the same page and changes nothing.
                        menuNo = menuSelect;
                        
                        MainCanvas.gamePaused = false;
                        // Row 0 starts play. It calls initScreen(3) when GameScreen.screenNo is
                        // already 3, matching the CONTINUE label, and initScreen(0) otherwise.
                        if (menuNo == 0) {
                            if (GameScreen.screenNo == 3) {
                                GameScreen.initScreen(3);
                            } else {
                                GameScreen.initScreen(0);
                            }
                            MainCanvas.gamePaused = false;
                            MainCanvas.SCREEN = 1;
                        } 

                    }
                } else if (scene == 3) {
                    // Row 0 resumes, row 1 restarts through initScreen(0), and row 2 goes back to
                    // the main menu with row 0 highlighted.
                    menuNo = menuSelect;
                    if (menuNo == 0) {
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = 1;
                    } else if (menuNo == 1) {
                        GameScreen.initScreen(0);
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = 1;
                    } else if (menuNo == 2) {
                        menuSelect = 0;
                        menuNo = 0;
                        scene = 2;
                    }
                } 
                break;
            // On the sound page this raises the volume by 10 up to 100, switching sound on first
            // if it was off.
            case -4:
            case 104:
                if (scene == 2 && menuNo == 3 && soundSel == 0) {
                    if (MainCanvas.soundON == false) {
                        MainCanvas.soundON = true;
                    }
                    if (intVol < 100) {
                        intVol += 10;
                    }
                    SoundPlayer.setVolume(intVol);
                }
                break;
            // Lowers the volume by 10. Reaching 0 stops all sounds and switches sound off: from
            // 10, one press gives 0 with sound off, and a later raise gives 10 with sound on.
            case -3:
            case 102:
                if (scene == 2 && menuNo == 3 && soundSel == 0) {
                    if (MainCanvas.soundON == false) {
                        MainCanvas.soundON = true;
                    }
                    if (intVol > 0) {
                        intVol -= 10;
                    }
                    if (intVol <= 0) {
                        SoundPlayer.stopSounds();
                        MainCanvas.soundON = false;
                    }
                    SoundPlayer.setVolume(intVol);

                }
                break;
            // Moves down, wrapping from the last menu row to row 0. On text pages it moves one
            // page forward, capped at the last page.
            case -2:
            case 98:
                if (scene == 2) {
                    if (menuNo == 0) {
                        if (menuSelect < strMenu1.length - 1 ) {
                            menuSelect++;
                        }
                        else
                            menuSelect = 0;
                    } else if (menuNo == 1) {
                        // The last page index is (lines - 1) / linesperpage; 23 lines at 10 per
                        // page gives 2, so disp stops at 2.
                        disp = (disp < (vecG2P.size() - 1) / linesperpage) ? disp + 1 : disp;
                    } else if (menuNo == 2) {
                        disp = (disp < (vecH2P.size() - 1) / linesperpage) ? disp + 1 : disp;

                    } else if (menuNo == 5) {
                        disp = (disp < (vecHOF.size() - 1) / linesperpage) ? disp + 1 : disp;

                    } else if (menuNo == 6) {
                        disp = (disp < (vecCRD.size() - 1) / linesperpage) ? disp + 1 : disp;

                    }
                } else if (scene == 3) {
                    if (menuNo == 0) {
                        if (menuSelect < strMenu2.length - 1) {
                            menuSelect++;
                        } else {
                            menuSelect = 0;
                        }
                    }
                }
                break;
            // Moves up, wrapping from row 0 to the last row. On text pages it moves back one page,
            // stopping at 0.
            case -1:
            case 116:
                if (scene == 2) {
                    if (menuNo == 0) {
                        if (menuSelect > 0) {
                            menuSelect--;
                        } else {
                            menuSelect = strMenu1.length - 1;
                        }
                    } else if (menuNo == 1 || menuNo == 2 || menuNo == 5 || menuNo == 6) {
                        disp = (disp > 0) ? disp - 1 : disp;
                    }
                } else if (scene == 3) {
                    if (menuNo == 0) {
                        if (menuSelect > 0) {
                            menuSelect--;
                        } else {
                            menuSelect = strMenu2.length - 1;
                        }
                    }
                }
                break;
            // Multi-tap entry. If the name is under 8 characters and this is a different key or
            // the timeout has run out, the key's first character is appended; otherwise the last
            // character moves to the next entry in the table. Key 1 pressed twice quickly gives
            // "."; pressed once, left for 20 paints and pressed again, it gives "11".
            case Canvas.KEY_NUM1:
                if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 1 || intKeyNo == 1 && intWaiting == 0)) {
                        intKeyNo = 1;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key1[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key1.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key1[intScrollCharIndex]);
                    }
                    // Restarts the timeout after every press, whether the press appended or
                    // cycled.
                    intWaiting = 20;
                }
                break;
            // Moves up in the menu and pause lists with the same wrap as the -1 case, and types in
            // name entry.
            case Canvas.KEY_NUM2:
                if (scene == 2) {
                    if (menuNo == 0) {
                        if (menuSelect > 0) {
                            menuSelect--;
                        } else {
                            menuSelect = strMenu1.length - 1;
                        }
                    } else if (menuNo == 6) {
                        // line is only changed here and is read nowhere.
                        if (line > 0) {
                            line--;
                        }
                    } else if (menuNo == 3) {
                    }
                } else if (scene == 3) {
                    if (menuNo == 0) {
                        if (menuSelect > 0) {
                            menuSelect--;
                        } else {
                            menuSelect = strMenu2.length - 1;
                        }
                    }
                } else if (scene == 5 && intScoreState == 0) {
                    // Same multi-tap as key 1, using the a, b, c, 2 table.
                    if (tmpName.length() < 8 && (intKeyNo != 2 || intKeyNo == 2 && intWaiting == 0)) {
                        intKeyNo = 2;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key2[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key2.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key2[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
            // Same multi-tap as key 1, using the d, e, f, 3 table.
            case Canvas.KEY_NUM3:
                if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 3 || intKeyNo == 3 && intWaiting == 0)) {
                        intKeyNo = 3;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key3[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key3.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key3[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;

            // In the menu, key 6 repeats the -4 volume-up action; in name entry it types.
            case Canvas.KEY_NUM6:
                if (scene == 2) {
                    if (menuNo == 3 && soundSel == 0) {
                        if (MainCanvas.soundON == false) {
                            MainCanvas.soundON = true;
                        }
                        if (intVol < 100) {
                            intVol += 10;
                        }
                        SoundPlayer.setVolume(intVol);
                    }
                } else if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 6 || intKeyNo == 6 && intWaiting == 0)) {
                        intKeyNo = 6;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key6[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key6.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key6[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
            // In the menu, key 4 repeats the -3 volume-down action, including switching sound off
            // at 0; in name entry it types.
            case Canvas.KEY_NUM4:
                if (scene == 2) {
                    if (menuNo == 3 && soundSel == 0) {
                        if (MainCanvas.soundON == false) {
                            MainCanvas.soundON = true;
                        }
                        if (intVol > 0) {
                            intVol -= 10;
                        }
                        if (intVol <= 0) {
                            SoundPlayer.stopSounds();
                            MainCanvas.soundON = false;
                        }
                        SoundPlayer.setVolume(intVol);
                    }
                } else if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 4 || intKeyNo == 4 && intWaiting == 0)) {
                        intKeyNo = 4;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key4[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key4.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key4[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
            // In scenes 1 to 3, key 5 behaves like the -5/103 case; in name entry it types.
            case Canvas.KEY_NUM5:
                if (scene == 1) {
                    scene = 2;
                    SoundPlayer.stopSound(1);
                } else if (scene == 2) {
                    if (menuNo == 3 && soundSel == 1) {
                        MainCanvas.soundON = !MainCanvas.soundON;
                        if (MainCanvas.soundON) {
                            SoundPlayer.setVolume(intVol);
                        } else {
                            SoundPlayer.stopSounds();
                            SoundPlayer.setVolume(0);
                        }
                    } else {
                        menuNo = menuSelect;
                        
                        MainCanvas.gamePaused = false;
                        if (menuNo == 0) {
                            if (GameScreen.screenNo == 3) {
                                GameScreen.initScreen(3);
                            } else {
                                GameScreen.initScreen(0);
                            }
                            MainCanvas.gamePaused = false;
                            MainCanvas.SCREEN = 1;
                           
                        }
                    }
                } else if (scene == 3) {
                    menuNo = menuSelect;
                    if (menuNo == 0) {
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = 1;
                    } else if (menuNo == 1) {
                        GameScreen.initScreen(0);
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = 1;
                    } else if (menuNo == 2) {
                        menuSelect = 0;
                        menuNo = 0;
                        scene = 2;
                    }
                } else if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 5 || intKeyNo == 5 && intWaiting == 0)) {
                        intKeyNo = 5;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key5[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key5.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key5[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
            // Moves down in the lists like the -2 case, but does not scroll text pages.
            case Canvas.KEY_NUM8:
                if (scene == 2) {
                    if (menuNo == 0) {
                        if (menuSelect < strMenu1.length - 1) {
                            menuSelect++;
                        } else {
                            menuSelect = 0;
                        }
                    } else if (menuNo == 3) {
                        
                    } else if (menuNo == 6) {
                        
                    }
                } else if (scene == 3) {
                    if (menuNo == 0) {
                        menuSelect = (menuSelect < strMenu2.length - 1) ? menuSelect + 1 : 0;
                    }
                } else if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 8 || intKeyNo == 8 && intWaiting == 0)) {
                        intKeyNo = 8;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key8[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key8.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key8[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
            // Key 0's table has one entry, so a quick repeat rewrites the same '0', and the name
            // does not grow until the timeout runs out.
            case Canvas.KEY_NUM0:
            case 109:
                if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 0 || intKeyNo == 0 && intWaiting == 0)) {
                        intKeyNo = 0;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key0[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key0.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key0[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
            // Deletes the last letter. Unlike the -7/pound case, it does nothing on an empty name.
            case -8:
                if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() > 0) {
                        tmpName.setLength(tmpName.length() - 1);
                    }
                }
                break;
            // Same multi-tap as key 1, using a five-entry table that ends in 7.
            case Canvas.KEY_NUM7:
                if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 7 || intKeyNo == 7 && intWaiting == 0)) {
                        intKeyNo = 7;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key7[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key7.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key7[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
            // Same multi-tap as key 1, using a five-entry table that ends in 9.
            case Canvas.KEY_NUM9:
                if (scene == 5 && intScoreState == 0) {
                    if (tmpName.length() < 8 && (intKeyNo != 9 || intKeyNo == 9 && intWaiting == 0)) {
                        intKeyNo = 9;
                        intScrollCharIndex = 0;
                        tmpName.append(CharAlphaNum_Key9[intScrollCharIndex]);
                    } else if (tmpName.length() < 8 || tmpName.length() == 8 && intWaiting > 0) {
                        intScrollCharIndex = (intScrollCharIndex < CharAlphaNum_Key9.length - 1) ? intScrollCharIndex + 1 : 0;
                        tmpName.setCharAt(tmpName.length() - 1, CharAlphaNum_Key9[intScrollCharIndex]);
                    }
                    intWaiting = 20;
                }
                break;
        }
    }

    //key releases are not handled
    public void keyReleased(int i) {
    }

    //function for display of detailed text
    public static void displayText1(Graphics g, Vector buffer, int linesperpage, int height, int x, int y, int index) {
        // pages is the index of the last page. 23 lines at 10 per page gives 2, and an empty
        // buffer gives 0 because integer division truncates toward zero.
        int pages = (buffer.size() - 1) / linesperpage;
        int firstIndex = (index * linesperpage);
        // Stored statically so the scroll keys use the same page size as the page last drawn.
        MenuScreen.linesperpage = linesperpage;
        MenuScreen.yplay = y;
        g.setFont(MainCanvas.fPS);
        if (firstIndex + linesperpage < buffer.size()) {
            for (int i = firstIndex; i < firstIndex + linesperpage; i++) {
                String text = buffer.elementAt(i).toString();
                myFont.drawString(g, text, x, yplay, 34, true);
                MenuScreen.yplay += height;
            }
        } else {
            for (int i = firstIndex; i < buffer.size(); i++) {
                String text = buffer.elementAt(i).toString();
                myFont.drawString(g, text, x, yplay, 34, true);
                MenuScreen.yplay += height;
            }
        }
        // A single page shows no arrows. The down arrow at y 199 shows while later pages exist and
        // the up arrow at y 191 while earlier ones do, so middle pages show both.
        if (pages != 0) {
            if ((index < pages) && (index >= 0)) {
                g.drawImage(MainCanvas.imgAD, 160, 199, Graphics.TOP | Graphics.HCENTER);
            }
            if ((index > 0) && (index <= pages)) {
                g.drawImage(MainCanvas.imgAU, 160, 191, Graphics.TOP | Graphics.HCENTER);
            }
        }
    }

    //formats text with chosen font and buffers it into vector
    public static Vector readIntoBufferMyFont(String textInput, int widthOfString) {
        // Builds lines greedily: temp holds the current line and temp1 the word being read. At
        // each space the word, with its trailing space, joins the line only if the measured width
        // stays below widthOfString; otherwise the line is emitted and the word starts the next
        // one. Lines keep their trailing spaces.
        Vector textBuffer = new Vector(0);
        StringBuffer temp = new StringBuffer();
        StringBuffer temp1 = new StringBuffer();
        int len = textInput.length();
        char ch;
        int i = 0;
        while (i < len) {
            
        	ch = textInput.charAt(i);
            i++;
            // '^' emits the current line even when it is empty, so "^^" gives a blank line. The
            // pending word in temp1 is not emitted here.
            if (ch == '^') {
                if (temp != null) {
                    textBuffer.addElement(temp.toString());
                }
                temp.delete(0, temp.length());
            } else if (ch == ' ') {
                temp1.append(ch);
                if (myFont.getLength(temp.toString() + temp1.toString()) < widthOfString) {
                    temp.append(temp1.toString());
                    temp1.delete(0, temp1.length());
                } else {
                    // A word wider than the limit still gets a line of its own; if temp was empty,
                    // an empty line is emitted first.
                    textBuffer.addElement(temp.toString());
                    temp.delete(0, temp.length());
                    temp.append(temp1.toString());
                    temp1.delete(0, temp1.length());
                }
            } else {
                temp1.append(ch);
            }
        }
        // The final word has no trailing space to trigger a check, so it is placed here: on the
        // current line if it fits, else on a line of its own. temp1 must be non-empty at this
        // point, because text ending in a space, or in '^' right after one, makes charAt(0) throw.
        if (myFont.getLength(temp.toString() + temp1.toString()) < widthOfString) {
            if (temp1.charAt(0) == '^') {
                temp1.deleteCharAt(0);
            }
            temp.append(temp1);
            textBuffer.addElement(temp.toString());
        } else {
            if (temp1.charAt(0) == '^') {
                temp1.deleteCharAt(0);
            }
            textBuffer.addElement(temp.toString());
            textBuffer.addElement(temp1.toString());
        }
        return textBuffer;
    }

    //for setting font values for display
    public void loadFontObject() {
        // The four arrays are parallel, with one entry per glyph: character code, advance width,
        // height and x offset in the font image. charStrinY receives each glyph's y offset below.
        byte charcodemap[] = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 124, 63, 44, 46, 38, 33, 47, 40, 41, 42, 45, 35, 37, 36, 58, 59, 95, 64, 126};
        byte charwidth[] = {7, 5, 6, 6, 5, 5, 7, 6, 5, 7, 5, 4, 9, 7, 7, 4, 8, 5, 6, 7, 6, 5, 11, 7, 6, 7, 6, 5, 5, 5, 5, 5, 5, 5, 1, 4, 5, 1, 7, 5, 5, 5, 5, 3, 4, 3, 5, 5, 7, 6, 6, 4, 5, 3, 5, 5, 6, 5, 5, 6, 5, 5, 1, 5, 2, 1, 6, 1, 5, 3, 3, 5, 3, 9, 9, 5, 1, 2, 7, 9, 9};
        byte charheight[] = {8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 10, 8, 8, 8, 8, 8, 8, 8, 8, 8, 6, 9, 6, 9, 6, 9, 9, 9, 8, 11, 9, 9, 6, 6, 6, 9, 9, 6, 6, 8, 6, 6, 6, 6, 9, 6, 8, 8, 8, 8, 8, 8, 8, 8, 8, 8, 3, 8, 2, 1, 8, 9, 8, 11, 11, 4, 1, 8, 9, 11, 5, 7, 1, 9, 8};
        int charStrinX[] = {0, 8, 14, 21, 28, 34, 40, 48, 55, 61, 69, 75, 80, 90, 98, 106, 111, 120, 126, 133, 141, 148, 154, 166, 174, 181, 0, 7, 13, 19, 25, 31, 37, 43, 49, 51, 56, 62, 64, 72, 78, 84, 90, 96, 100, 105, 109, 115, 121, 129, 136, 143, 0, 6, 10, 16, 22, 29, 35, 41, 48, 54, 60, 62, 68, 71, 73, 80, 82, 88, 92, 96, 102, 106, 116, 126, 132, 134, 137, 145, 155};
        int charStrinY[] = new int[charcodemap.length];

        // uppercase, lowercase and the remaining glyphs sit in separate rows of the font image
        for (int i = 0; i < 26; i++) {
            // Overrides the table heights for entries 0 to 51: the first 26 become 11 px at y 1,
            // and the next 26 become 12 px at y 12.
            charheight[i] = 11;
            charheight[26 + i] = 12;
            charStrinY[i] = 1;
            charStrinY[26 + i] = 12;


        }
        // Entries 52 to 79 move to y 24 with height 12. charStrinX restarts at 0 at entries 26 and
        // 52 because each group starts its own row.
        for (int i = 0; i < 28; i++) {
            charStrinY[52 + i] = 24;
            charheight[52 + i] = 12;
        }
         myFont = new MyFont("/menutext/text.png",  (byte)13, charcodemap, charwidth, charheight, charStrinX, charStrinY, (byte) 62, (byte) 1, 320, 240);
    }

    //drawing our menu function for wherever it is in use
    void drawMenu(Graphics g, String[] str, int cx, int cy, int selected) {
        // Entry 0 of whichever array is passed is rewritten on each call, so the label follows
        // GameScreen.screenNo. The selected row is drawn with 17 as FontPool's last argument
        // instead of 0.
        if (GameScreen.screenNo == 3) {
            str[0] = "CONTINUE";
        } else {
            str[0] = "START";
        }
        for (int i = 0; i < str.length; i++) {
            if (i == selected) {
                FontPool.drawMenuString(g, str[i], cx, cy + i * 25, 0, 17);
            } else {
                FontPool.drawMenuString(g, str[i], cx, cy + i * 25, 0, 0);
            }
        }
    }
} //END Main menu
