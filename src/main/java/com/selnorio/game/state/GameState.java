package com.selnorio.game.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.selnorio.game.Main;
import com.selnorio.game.entity.Block;
import com.selnorio.game.entity.Box;
import com.selnorio.game.entity.Catcher;
import com.selnorio.game.entity.packages.SlowPackage;
import com.selnorio.game.handler.Filehandler;
import com.selnorio.game.sound.SoundManager;
import com.selnorio.game.ui.Bar;
import com.selnorio.game.ui.FontManager;
import com.selnorio.game.ui.Image;
import com.selnorio.game.ui.Tiles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Main play state: catchers sit in columns along the bottom, blocks fall into the columns, and
 * tapping a column clears the blocks overlapping its catcher. The state receives its own touch
 * input.
 */
public class GameState extends State implements InputProcessor{
	
	BlockState blockType;
	
	private Filehandler highScoreFileHandler;
	private Filehandler scoreFileHandler;
	private Filehandler blockTypeFileHandler;
	
	private Difficulty.difficultyState difficultyState;
	private ApperenceState apperenceState;
	
	private List<Block> blockList;
	private List<Catcher> catcherList;
	
	private Tiles tiles;
	
	private Vector3 mouse;
	
	private Random random;
	
	private int doubleSpawn;
	
	private Difficulty difficulty;
	
	private List<Bar> barList;
	
	private int randomNum;
	
	private List<Image> pauseImageList;
	private Image pauseBackgroundImage;
	private Image pauseButton;
	private Image muteSoundButton;
	
	private List<Sound> soundList;
	private Sound blockDeadSound;
	private Sound lostSound;
	
	private int highScoreInt;
	private int scoreInt;
	
	private FontManager scoreFont;
	private FontManager highScoreFont;
	
	private List<FontManager> fontManagerList;
	
	private boolean missClick;
	private boolean makeBlock;
	private boolean lost;
	private boolean pauseGame;
	private boolean soundMuted;
	private boolean makeSlowPackage;
	
	private float removeTimer;
	private float makeBlockTimer;
	private float maxBlockTimer;

	List<SlowPackage> slowPackageList;
	public GameState(GSM gsm, Difficulty.difficultyState difficultyState) {
		super(gsm);	
		
		// The preference name and the "highscoreInt" key are the same ones HighscoreState reads to
		// show the best score.
		highScoreFileHandler = new Filehandler("highscorePref");
		scoreFileHandler = new Filehandler("scorePref");
		blockTypeFileHandler = new Filehandler("blockTypePref");
		
		this.difficultyState = difficultyState;
		//Get apperencestate
		apperenceState = new ApperenceState(100 / 255.0f, 100 / 255.0f, 100 / 255.0f, 1.0f);
		//Make a blockList
		blockList = new ArrayList<Block>();
		//Make a catcherList
		catcherList = new ArrayList<Catcher>();
		//Get tile class
		tiles = new Tiles();
		//Make a mouse
		mouse = new Vector3();
		//Make Random
		random = new Random();
		//Get difficulty object
		difficulty = new Difficulty();
		//Make bar list
		barList = new ArrayList<Bar>();
		//Get pauseImageList
		pauseImageList = new ArrayList<Image>();
		//Get pauseBackgroundImage
		pauseBackgroundImage = Image.makeImage("pauseBackground", new Vector2(0,0));
		//Get pause button
		pauseButton = Image.makeImage("pause", new Vector2(10,740));
		//Mute sound button
		muteSoundButton = Image.makeImage("soundNotMuted", new Vector2(80,740));
		pauseImageList.add(pauseBackgroundImage);
		pauseImageList.add(pauseButton);
		pauseImageList.add(muteSoundButton);
		//Get sound list
		soundList = new ArrayList<Sound>(); 
		//Get blockDeadSound
		blockDeadSound = SoundManager.getSound("blockDeadSound");
		//Get lostsound
		lostSound = SoundManager.getSound("lostSound");
		soundList.add(blockDeadSound);
		soundList.add(lostSound);
		//Get highscore
		highScoreInt = highScoreFileHandler.getValue("highscoreInt");
		//Get score
		scoreInt = scoreFileHandler.getValue("scoreInt");
		//Get scoreFont
		scoreFont = new FontManager();
		//Get highScoreFont
		highScoreFont = new FontManager();
		// The stored score read just above is replaced here, so every game starts at 0. The first
		// updateFonts call then writes 0 back to the stored score.
		scoreInt = 0;
		scoreFont.setText("SCORE: " + scoreInt);
		// Roughly right-aligns the text at 17 px per character: "SCORE: 0" is 8 characters, so x =
		// 480 - 136 = 344.
		scoreFont.setPosition(new Vector2(Main.WIDTH - scoreFont.getText().length() * 17, 785));
		highScoreFont.setText("HIGHSCORE " + highScoreInt);
		// The position is computed once from this text at 16 px per character. updateFonts later
		// changes the text to "HIGHSCORE: ..." but does not move it.
		highScoreFont.setPosition(new Vector2(Main.WIDTH - highScoreFont.getText().length() * 16, 755));
		//Make a fontList
		fontManagerList = new ArrayList<FontManager>();
		fontManagerList.add(scoreFont);
		fontManagerList.add(highScoreFont);
		//Give the difficulstate to diffiulty;
		difficulty.setDifficulty(difficultyState);
		// Kept before the catcher loop below, which sizes and places the catchers from the tile
		// count and tile offset.
		difficulty.applyDifficulty(tiles);
		//set boolean
		missClick = true;
		makeBlock = false;
		lost = false;
		missClick = false;
		pauseGame = false;
		soundMuted = false;
		//Set the timer
		removeTimer = 0;
		// Starting above 0 shortens the first wait: a block is flagged once the timer passes
		// maxBlockTimer, about 0.3 s in.
		makeBlockTimer = 0.7f;
		maxBlockTimer = 1.0f;
		//Make a slowPackageList;
		slowPackageList = new ArrayList<SlowPackage>();
		
		//Make the catchers with a loop
		for(int i = 0; i < tiles.getTileLenght(); i++){
			// Each catcher gets an equal share of the 480 px width minus the gap. For example, 4
			// tiles with an offset of 20 give 480 / 4 - 20 = 100.
			catcherList.add(Catcher.makeCatcher(new Vector2(0, tiles.getOffsetTiles() / 2), Main.WIDTH / tiles.getTileLenght() - (tiles.getOffsetTiles())));
			// Each column is size + offset wide, with half the offset as the left margin. With the
			// numbers above, catcher 2 sits at 100*2 + 10 + 20*2 = 250.
			catcherList.get(i).setX((catcherList.get(i).getBlockSize() * i + (tiles.getOffsetTiles() / 2)) + tiles.getOffsetTiles() * i);
			catcherList.get(i).updateCatcherType(blockTypeFileHandler.getValue("blocktype"));
			
		}
		
		// Only one processor receives input, so this state takes over from whatever state
		// registered last.
		Gdx.input.setInputProcessor(this);
	}
	
	@Override
	public void handleInput() {
		
	}

	/**
	 * Order matters here. updateDifficulty sets block speeds before the blocks move, and the loop
	 * at the end zeroes them again, so speed is rebuilt every frame from the current score.
	 */
	@Override
	public void update(float dt) {
		// The stored block type is reapplied to every block each frame, so blocks spawned this
		// frame get the chosen texture on the next pass.
		blockType(blockTypeFileHandler.getValue("blocktype"));
		
		// While paused, no timer, spawn or movement advances. Only touchDown keeps running, so the
		// game can be unpaused.
		if(!pauseGame){
			//If the game is lost
			if(lost == true){
				//Loop through catcherlist
				for(Catcher catcherObject : catcherList){
				//add delta to timer of catcherObject
					catcherObject.setTimer(catcherObject.getTimer() + dt);
					//If caccherOBject has reached the max for the timer
					if(catcherObject.getTimer() > catcherObject.getMaxTimer() * 2){
						// After a loss, each catcher's timer wraps once it passes twice its max.
						// This gives a repeating cycle for the blink drawn in lostCheck.
						catcherObject.setTimer(0);
					}
				}
				//Add delta to the remove timer
				removeTimer += dt;	
			}
			//Add delta to timer
			makeBlockTimer += dt;
			//If the bar is not empty
				//Set timer to 0
			if(!barList.isEmpty())
				makeBlockTimer = 0;
			//Update apperence
			apperenceState.update(dt);
			//Execute update difficulty
			updateDifficulty();
			//Handle input
			handleInput();
			//Update fonts;
			updateFonts();
			//Make a block
			makeBlock();
			//Block dead update
			blockdeadUpdate();
			//Check if the games is lost
			lostCheck();
			//Loop trough barList
			Iterator<Bar> itrBar = barList.iterator();
			//While the iterator of barerator has next object
			while(itrBar.hasNext()){
				//Set a barObject to the next object in line
				Bar barObject = itrBar.next();
				//If the width of the bar is equal or smaller to 0
				if(barObject.getBox().width <= 0){
					// Bars whose width has run down to 0 or below are spent. They are removed
					// through the iterator so the list can shrink during the loop.
					itrBar.remove();
				}
			}
			
			//Loop through the catcherList
			for(Catcher catcherObject : catcherList){
				//Execute the update of the catcherObject
				catcherObject.update(dt);
			}
			//Loop through barList
			for(Bar barObject : barList){
				//Execute updateDown
				barObject.updateDown(dt);
				//Execute the barupdate
				barObject.barUpdate(blockList);
			}
			//Loop trough blockList
			for(Block blockObject : blockList){
				//Execute update method of every block
				blockObject.update(dt);
			}
			//Loop through slowPackageList
			for(SlowPackage slowPackageObject : slowPackageList){
				//Execute update for every slowPackageObject
				slowPackageObject.update(dt);
			}
			//Loop trough fontManagerList
			for(FontManager fontManagerObject : fontManagerList){
				//Execute update for every fontManagerObject
				fontManagerObject.update();
			}
			//Loop though blockList
			for(Block block : blockList){
				//Set the speed of all the blocks to 0
				block.setSpeed(0);
			}
		}
	}

	/**
	 * Draw order sets layering. The pause overlay is drawn last so it covers the board, and
	 * because the pause button is also in pauseImageList, it is drawn again above the background.
	 */
	@Override
	public void render(SpriteBatch sb) {
		
		Gdx.gl.glClearColor(apperenceState.getRed(), apperenceState.getGreen(), apperenceState.getBlue(), apperenceState.getAlpha());
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		cam.update();
		sb.setProjectionMatrix(cam.combined);
		
		sb.begin();
		
		//Loop through the list catcher
		for(Catcher catcherObject : catcherList){
			//Render every object inside
			catcherObject.render(sb);
		}
		//Loop through block list
		for(Block blockObject : blockList){
			//Render every blockObject
			blockObject.render(sb);
		}
		//Loop through slowpackagelist
		for(SlowPackage slowPackageObject : slowPackageList){
			//REnder every slowPackageObject
			slowPackageObject.render(sb);
		}
		//Loop trhough fontManagerList
		for(FontManager fontManagerObject : fontManagerList){
			//Render every fontManagerObject
			fontManagerObject.render(sb);
		}
		//Loop through bar list
		for(Bar barObject : barList){
			//Render every barOBject
			barObject.render(sb);
		}
		//Render the button
		pauseButton.render(sb);
		
		//If game is paused
		if(pauseGame){
			//Loop through the imageList
			for(Image imageObject : pauseImageList){
				//Render every imageObject
				imageObject.render(sb);
			}
		}
		sb.end();
	}
	//Methode make Block
	public void makeBlock(){
		//If the barList is not empty and blockList is smaller then 3
		if(!barList.isEmpty() && blockList.size() < 3){
			//make a randomNum
			randomNum = random.nextInt(tiles.getTileLenght());
			// firstColumn keeps the first block's column. If the second draw lands on it, the second
			// block moves one column right, wrapping from the last column to 0; with 4 tiles, 3
			// becomes 0. A second block appears when doubleSpawn < tiles - 2, which is 2 chances
			// in 4 with 4 tiles and never with 2 or fewer.
			int firstColumn = randomNum;
			//Add a block to the list
			blockList.add(Block.makeBlock(new Vector2(0,Main.HEIGHT), (int) (catcherList.get(0).getBlockSize() * 0.6)));
			//Get the block in the list
			Block block = blockList.get(blockList.size() - 1);
			//Set the x to the randomNum
			block.setX(catcherList.get(0).getWidth() * randomNum + tiles.getOffsetTiles() / 2 + tiles.getOffsetTiles() * randomNum + (catcherList.get(0).getWidth() / 2) - block.getWidth() / 2);
			
			//Check if a second block will appear
			doubleSpawn = random.nextInt(tiles.getTileLenght());
			//If the spawnRate is low then tileCount - 2
			if(doubleSpawn < tiles.getTileLenght() - 2){
				//Make a randomNum
				randomNum = random.nextInt(tiles.getTileLenght());
				//If the firstColumn =  randomNum
				if(firstColumn == randomNum){
					//if randomNum is the tile size - 1
					if(randomNum == tiles.getTileLenght() - 1){
						//Wrap around to the first tile
						randomNum = 0;
					}
					//Else
					else
						//Add one
						randomNum++;
				}
				//Add a blocj to the List
				blockList.add(Block.makeBlock(new Vector2(0,Main.HEIGHT), (int) (catcherList.get(0).getBlockSize() * 0.6)));
				//Get the blockObject
				Block block1 = blockList.get(blockList.size() - 1);
				//Set the x
				block1.setX(catcherList.get(0).getWidth() * randomNum + tiles.getOffsetTiles() / 2 + tiles.getOffsetTiles() * randomNum + (catcherList.get(0).getWidth() / 2) - block1.getWidth() / 2);
				
			}
		}
		// This path spawns on the timer flag only when no bar is active. The path above spawns
		// whenever a bar exists and fewer than 3 blocks are on screen, and update holds the timer
		// at 0 during that time. Blocks are 0.6 of the catcher size, and x centres the block in
		// its column: with width 100, offset 20 and block width 60, column 2 gives 200 + 10 + 40 +
		// 50 - 30 = 270.
		if(makeBlock == true && barList.isEmpty()){
			//make a randomNum
			randomNum = random.nextInt(tiles.getTileLenght());
			int firstColumn = randomNum;
			//Add a block to the list
			blockList.add(Block.makeBlock(new Vector2(0,Main.HEIGHT), (int) (catcherList.get(0).getBlockSize() * 0.6)));
			//Get the block in the list
			Block block = blockList.get(blockList.size() - 1);
			//Set the x to the randomNum
			block.setX(catcherList.get(0).getWidth() * randomNum + tiles.getOffsetTiles() / 2 + tiles.getOffsetTiles() * randomNum + (catcherList.get(0).getWidth() / 2) - block.getWidth() / 2);
			//Check if a second block will appear
			doubleSpawn = random.nextInt(tiles.getTileLenght());
			//If the spawnRate is low then tileCount - 2
			if(doubleSpawn < tiles.getTileLenght() - 2){
				//Make a randomNum
				randomNum = random.nextInt(tiles.getTileLenght());
				//If the firstColumn =  randomNum
				if(firstColumn == randomNum){
					//if randomNum is the tile size - 1
					if(randomNum == tiles.getTileLenght() - 1){
						//Wrap around to the first tile
						randomNum = 0;
					}
					//Else
					else
						//Add one
						randomNum++;
				}
				//Add a blocj to the List
				blockList.add(Block.makeBlock(new Vector2(0,Main.HEIGHT), (int) (catcherList.get(0).getBlockSize() * 0.6)));
				//Get the blockObject
				Block block1 = blockList.get(blockList.size() - 1);
				//Set the x
				block1.setX(catcherList.get(0).getWidth() * randomNum + tiles.getOffsetTiles() / 2 + tiles.getOffsetTiles() * randomNum + (catcherList.get(0).getWidth() / 2) - block1.getWidth() / 2);
			}
			// A slow package comes with spawns at scores 31, 61, 91, and so on (score 1 is
			// excluded by the >= 10 test). It goes in the column of the last randomNum drawn,
			// which is the second block's column when two spawned. The test is repeated on every
			// spawn while the score stays there.
			if(scoreInt % 30 == 1 && scoreInt >= 10){
				slowPackageList.add(SlowPackage.makeSlowPackage(new Vector2(20,Main.HEIGHT),  60));
				SlowPackage sp = slowPackageList.get(slowPackageList.size() - 1);
				float packageX = catcherList.get(0).getWidth() * randomNum + tiles.getOffsetTiles() / 2 + tiles.getOffsetTiles() * randomNum;
				packageX -= sp.getWidth() / 2;
				sp.setX(packageX + catcherList.get(0).getWidth() / 2);
				makeSlowPackage = false;
			}
			makeSlowPackage = true;
			makeBlock = false;
		}
	}
	//Method blockDead update
	public void blockdeadUpdate(){
		//Loopthrough blockList
		Iterator<Block> itrBlock = blockList.iterator();
		//While the itrBlock has next object
		while(itrBlock.hasNext()){
			//Make a blockObject to the  next Block
			Block blockObject = itrBlock.next();
			//If a blockObject is dead
			if(blockObject.isDead()){
				//Remove the blockObject
				itrBlock.remove();
			}
		}	
	}
	//Method updateFonts
	public void updateFonts(){
		// These run every unpaused frame, so both values are written back to preferences
		// continuously, not only when the game ends.
		scoreFont.setText("SCORE: " + scoreInt);
		highScoreFont.setText("HIGHSCORE: " + highScoreInt);
		//Update File highscoreint
		highScoreFileHandler.update("highscoreInt", highScoreInt);
		//Update File scoreint
		scoreFileHandler.update("scoreInt", scoreInt);
	}
	//Method reset HighScore
	public void resetHighScore(){
		// Only the in-memory value changes. The next updateFonts call writes 0 to the stored high
		// score.
		highScoreInt = 0;
	}
	//Method update difficulty 
	public void updateDifficulty(){
		//Chech if makeblicktimer is bigger then the maxBlockTimer
		if(makeBlockTimer > maxBlockTimer){
			//Make block
			makeBlock = true;
			//Reset the timer
			makeBlockTimer = 0;
		}
		
		
		//Loop trough the blockList
		for(Block blockObject : blockList){
			//If the difficultyState is EASY
			if(difficultyState == difficultyState.EASY){
				//Set the speed 
				blockObject.setSpeed(240 + scoreInt * 4);
				// Block speed grows with score; on EASY a score of 10 gives 240 + 40 = 280.
				// maxBlockTimer is set inside this loop, so it only changes while at least one
				// block exists.
				maxBlockTimer = 1f;
			}
			if(difficultyState == difficultyState.MEDIUM){
				//Set the speed 
				blockObject.setSpeed(480 + scoreInt * 6);
				maxBlockTimer = 0.9f - (scoreInt / 20f);
			}
			if(difficultyState == difficultyState.HARD){
				//Set the speed 
				blockObject.setSpeed(600 + scoreInt * 8);
				maxBlockTimer = 0.8f - (scoreInt / 20f);
			}
			if(difficultyState == difficultyState.INSANE){
				//Set the speed 
				blockObject.setSpeed(720 + scoreInt * 10);
				maxBlockTimer = 0.7f - (scoreInt / 20f);
			}
			// The spawn interval never goes below 0.6 s on any difficulty.
			if(maxBlockTimer <= 0.6f)
				maxBlockTimer = 0.6f;
		}
	}
	//Method lostCheck
	public void lostCheck(){
		//If lost is equal to tru
		if(lost){		
			//Loop trough the blockList
			for(Block block : blockList){
				//Set the speed of all the blocks to 0
				block.setSpeed(0);
			}
			// After a loss, blocks and packages are frozen in place while the catchers blink out
			// the delay held in removeTimer.
			for(SlowPackage slowPackageObject : slowPackageList){
				//Set the speed of the slowpackageObject to 0
				slowPackageObject.setSpeed(0);
			}
			//Loop through the catcherList
			for(Catcher catcherObject : catcherList){
				//Let the catcher blink
				catcherObject.blink(blockTypeFileHandler.getValue("blocktype"));
			}
			//If the removeTimer is bigger then 0.8f
			if(removeTimer > 0.8f){
				//If the sound is not muted
				if(!soundMuted)
					//Play lostSound
					lostSound.play(1f);
				//Set the state to the ScoreState
				gsm.set(new ScoreState(gsm));
			}
			//If scoreInt is bigger then highScoreInt
			if(scoreInt > highScoreInt){
				//It set the scoreInt to highScoreInt
				highScoreInt = scoreInt;
			}
		}
		//Loop throigh the blockList
		Iterator<Block> itrBlock = blockList.iterator();
		//while the blockItretator has next block
		while(itrBlock.hasNext()){
			//Get the blockObject
			Block blockObject = itrBlock.next();
			//If the block has hit the border
			if((blockObject.getY() + blockObject.getHeight()) <= 0){
				// A block counts as missed once its top edge is at or below y = 0, meaning it is
				// fully off the bottom. The game stops on the next frame.
				lost = true;
			}
		}
	}
	//Method states when score is reached
	public void scoreChanges(){
		//If the player has enough score
		if(scoreInt >= 5){
			//If the scoreInt is equals to 5
			if(scoreInt == 5)
				//set the timer to 0
				apperenceState.setTimer(0);
			//Set the redMax to 0
			apperenceState.setRedMax(0);
			//Set the greenMax to 1
			apperenceState.setGreenMax(1);
			//Set the blueMax to 1
			apperenceState.setBlueMax(1);			
		//if the player has enough score
		}else if(scoreInt >= 3){
			if(scoreInt == 3)
				apperenceState.setTimer(0);
			//Set the timer to 0
			apperenceState.setTimer(0);
			//Set the redMax to 1
			apperenceState.setRedMax(1);
			//Set the greenMax to 0
			apperenceState.setGreenMax(0);
			//Set the blueMax to 0
			apperenceState.setBlueMax(0);
		}
	}
	
	//Method block type
	public void blockType(int blockType){
		//Loop throug the blockList
		for(Block blockObject : blockList){
			// Only types 1 to 3 map to a texture. Any other value leaves the block's current
			// texture as it is.
			if(blockType == 1)
				blockObject.setTexture("block1");
			if(blockType == 2)
				blockObject.setTexture("block2");
			if(blockType == 3)
				blockObject.setTexture("block3");
		}
	}
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character){
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button){
		//Make the mouse again from the input
		mouse = new Vector3(screenX,screenY,0);
		//Project the mouse in the coordinates from the camera
		cam.unproject(mouse);
		
		// The tapped column is (int)x / (catcher size + offset); for example, 250 / 120 = 2. The
		// touch only counts while the game runs, at or below the top of that catcher. Every block
		// overlapping the catcher dies and adds 1 to the score.
		if(pauseGame == false && !lost){
			missClick = true;
			//Looop through the catcherList
			for(int j = 0; j < catcherList.size(); j++){
				//If the mouse x is on the entity
				if((int)mouse.x / (catcherList.get(0).getBlockSize() + tiles.getOffsetTiles()) == j){
					//If the mouse y is on the block
					if(mouse.y<= catcherList.get(j).getY()+ catcherList.get(j).getHeight()){
						//Loop through block list
						Iterator<Block> itrBlock = blockList.iterator();
						//If the iterator has a next block
						while(itrBlock.hasNext()){
							Block blockObject = itrBlock.next();
							//If the touch is on the catcher of the block is on the catcherobject
							if (catcherList.get(j).getBounds().overlaps(blockObject.getBounds())){
								//Set the body to clicked boolean
								catcherList.get(j).updateCatcherTypeClicked(blockTypeFileHandler.getValue("blocktype"));
								//Vibrate for 0.05 seconds
								Gdx.input.vibrate(50);
								//Set the body of the block to be dead
								blockObject.setIsDead(true);
								//The touch hit a block
								missClick = false;
								//Add points
								scoreInt++;
								scoreChanges();
								//If the sound is not muted
								if(!soundMuted)
									//Play the sound
									blockDeadSound.play(1f);
							}
						}
						// Catching a slow package adds an ice bar. While any bar exists, the spawn
						// timer stays at 0 and blocks come from the capped first path in
						// makeBlock.
						Iterator<SlowPackage> itrSlowPackage = slowPackageList.iterator();
						while(itrSlowPackage.hasNext()){
							SlowPackage slowPackageObject = itrSlowPackage.next();
							if (catcherList.get(j).getBounds().overlaps(slowPackageObject.getBounds())){
								barList.add(Bar.makeBar("iceBar", new Box(80,750,70,30), 15, 1));
								itrSlowPackage.remove();
								missClick = false;
							}
					}
				}
			}
		}
		}
		//If the pauseButton is clicked
		if(pauseButton.getBounds().contains(mouse))
			//If the game is not paused
			if(pauseGame == false){
				//Pause the game
				pauseGame = true;
				//Set miss click to false
				missClick = false;
			}
			//Else if the game is paused
			else if(pauseGame == true){ 
				//Set the pauseGame to false
				pauseGame = false;
			}
		if(pauseGame){
			// The mute button only responds while the pause overlay is shown.
			if(muteSoundButton.getBounds().contains(mouse)){
				//If the soundMuted
				if(soundMuted){
					//Set the texture of soundNotMuted
					muteSoundButton.setTexture("soundNotMuted");
					//Set the mute to false
					soundMuted = false;
				}
				//Else if the sound is not muted
				else if(!soundMuted){
					//Set the texture to soundMuted
					muteSoundButton.setTexture("soundMuted");
					//Set the muted to true
					soundMuted = true;
				}
			}
		}
		if(missClick)
			//Set lost to true
			lost = true;
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button){
		//If the game is not paused
		if(pauseGame == false){
			//Loop through the catcherList
			for(Catcher catcherObject : catcherList){
				// Reverts the clicked look set in touchDown, so a catcher only shows as clicked
				// while the touch is held.
				catcherObject.updateCatcherType(blockTypeFileHandler.getValue("blocktype"));
			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer){
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY){
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	@Override
	public void dispose() {
		
	}
}
