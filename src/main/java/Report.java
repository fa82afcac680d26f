/*
 * A two-player reversi game in JavaFX: the title scene reads the two player names, and Start
 * replaces it with a game scene built around an 8×8 canvas board. The whole game state lives in
 * shared fields: state[x][y] (0 empty, 1 black, 2 white, first index the column), turn, clr, and
 * the current mouse cells. A left press and release over the board go through putPiece. It calls
 * isPossible to check the move and flip stones, then hands the turn over, passing again when the
 * next player has no move. isPreOperation redraws the grey hint dots after each turn change, and
 * colorChange repaints everything from state when the board colour changes.
 */
import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.event.EventType;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.Button;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.RadioMenuItem;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.stage.Stage;

public class Report extends Application{
	
	//フィールド
	private Stage myStage;
	private TextField player1,player2;
	private Label label_turn,player1Count,player2Count;
	private Canvas cv,turn_canvas1,turn_canvas2;
	private GraphicsContext gc,turn_gc1,turn_gc2;
	/**
	 * clr is only ever assigned Color.BLACK or Color.WHITE, so paintPiece can compare it by
	 * reference.
	 */
	private Color clr,board_color;
	/**
	 * The game scene creates a new array on every restart; board_num is the index of the selected
	 * item, carried over to the next game.
	 */
	private RadioMenuItem[] rmi;
	private String name1,name2;
	/**
	 * mx1/my1 hold the cell where the left button was pressed and mx2/my2 the cell where it was
	 * released; turn is 1 for black, 2 for white and 3 once the game is over.
	 */
	private int mx1,mx2,my1,my2,turn,board_num;
	//0:石なし,1:黒,2:白
	private int[][] state;
	
	public void start(Stage myStage)throws Exception{
		this.myStage=myStage;
		

		//メイン画面生成
		myMainScene();
		
		
		
	}
	
	//メインシーン
	private void myMainScene() {
		// Showing the title resets the board colour to green, so a colour chosen in the last game
		// is not kept when a new one starts from here.
		board_color=Color.GREEN;
		board_num=0;
		
		//モジュール：メインシーン
		MenuBar mb;
		Menu menu;
		MenuItem mi1;
		Label reversi,p1,p2;
		ImageView blackpiece,whitepiece;
		Button start;
		HBox hb1,hb2,hb3;
		VBox vb;
		BorderPane bp;
		Scene scene;
		
		mb=new MenuBar();
		mb.setBackground(new Background(new BackgroundFill(Color.LIGHTGRAY,null,null)));
		
		menu=new Menu("メニュー");
		
		mi1=new MenuItem("終了");
		mi1.setId("finish");
		
		reversi=new Label("リバーシ");
		p1=new Label("Player1");
		p2=new Label("Player2");
		
		reversi.setAlignment(Pos.CENTER);
		reversi.setFont(new Font(25));
		
		blackpiece=new ImageView("blackpiece.png");
		whitepiece=new ImageView("whitepiece.png");
		
		player1=new TextField(); 
		player2=new TextField(); 
		
		player1.setPromptText("名前");
		player2.setPromptText("名前");
		
		start=new Button("Start");
		
		//ハンドラ追加
		menu.addEventHandler(ActionEvent.ANY,new myMenuHandler());
		start.addEventHandler(ActionEvent.ANY,new myButtonHandler());
		
		
		
		hb1=new HBox();
		hb1.getChildren().add(blackpiece);
		hb1.getChildren().add(reversi);
		hb1.getChildren().add(whitepiece);
		hb1.setAlignment(Pos.CENTER);

		hb2=new HBox();
		hb2.getChildren().add(p1);
		hb2.getChildren().add(player1);
		hb2.setAlignment(Pos.CENTER);
		hb2.setSpacing(10);
		
		hb3=new HBox();
		hb3.getChildren().add(p2);
		hb3.getChildren().add(player2);
		hb3.setAlignment(Pos.CENTER);
		hb3.setSpacing(10);
		
		vb=new VBox();
		vb.getChildren().add(hb1);
		vb.getChildren().add(hb2);
		vb.getChildren().add(hb3);
		vb.getChildren().add(start);
		vb.setSpacing(15);
		vb.setPadding(new Insets(10));
		vb.setAlignment(Pos.CENTER);
		
		
		bp=new BorderPane();
		bp.setTop(mb);
		bp.setCenter(vb);
		bp.setBackground(null);
		
		mb.getMenus().add(menu);
		menu.getItems().add(mi1);
		
		scene=new Scene(bp);
		scene.setFill(Color.YELLOWGREEN);

		//ステージ作成
		myStage.setScene(scene);
		myStage.setTitle("リバーシ");

		//サイズ設定
		myStage.setMinWidth(300);
		// Equal minimum and maximum sizes fix the window at 300×250.
		myStage.setMinHeight(250);
		myStage.setMaxWidth(300);
		myStage.setMaxHeight(250);
		myStage.show();
	}
	
	//ゲーム画面
	private void myGameScene() {
		
		//モジュール：ゲーム画面
		Scene scene;
		MenuBar mb;
		Menu menu,popmenu1;
		// Index 1 is a separator with no id; only the other three items carry ids for
		// myMenuHandler to match.
		MenuItem[] mi=new MenuItem[4];

		Label[] player=new Label[2];
		
		StackPane sp,sp2,sp3;
		VBox p1count,p2count,vb;
		HBox hb;
		BorderPane bp;
		
		ContextMenu popup_menu;
		
		mb=new MenuBar();
		mb.setBackground(new Background(new BackgroundFill(Color.LIGHTGRAY,null,null)));
		
		//メニューアイテム生成
		menu=new Menu("メニュー");
		mi[0]=new MenuItem("再戦");
		mi[1]=new SeparatorMenuItem();
		mi[2]=new MenuItem("タイトルへ");
		mi[3]=new MenuItem("終了");

		//meuItemのid設定
		mi[0].setId("restart");
		mi[2].setId("title");
		mi[3].setId("finish");
		
		//menuBarにmenu追加
		mb.getMenus().add(menu);
		//menuに複数のmenu Items追加
		menu.getItems().addAll(mi);
	
		//context menu,Menu,RadioMenuItem生成
		popup_menu=new ContextMenu();
		popmenu1=new Menu("盤面の色");
		rmi=new RadioMenuItem[5];
		
		rmi[0]=new RadioMenuItem("緑");
		rmi[1]=new RadioMenuItem("黄");
		rmi[2]=new RadioMenuItem("赤");
		rmi[3]=new RadioMenuItem("青");
		rmi[4]=new RadioMenuItem("紫");
		
		rmi[0].setId("green");
		rmi[1].setId("yellow");
		rmi[2].setId("red");
		rmi[3].setId("blue");
		rmi[4].setId("purple");
		
		//選択中の盤面色
		rmi[board_num].setSelected(true);
		
		//rmi[]をグルーピングする
		ToggleGroup toggleGroup= new ToggleGroup();
		// Putting the items in one ToggleGroup allows only one colour to be checked at a time.
		for(int i=0;i<rmi.length;i++) {
			rmi[i].setToggleGroup(toggleGroup);
		}
		
		//context menuにmenu追加
		popup_menu.getItems().add(popmenu1);
		//menuに複数のmenu Items追加
		popmenu1.getItems().addAll(rmi);
		
		//プレイヤー表示ネームLabel生成
		label_turn=new Label(name1+"の番です");
		player[0]=new Label(name1);
		player[1]=new Label(name2);
		
		//プレイヤーのコマ数Label生成
		player1Count=new Label();
		player2Count=new Label();
		
		//盤面上のマウス操作用Label
		Label turnbox=new Label();
		
		//「label_turn」フォントサイズ設定
		label_turn.setFont(new Font(20));

		for(int i=0;i<player.length;i++) {
			player[i].setPrefSize(80, 15);
			player[i].setAlignment(Pos.CENTER);
			player[i].setFont(new Font(15));
		}
		player[0].setTextFill(Color.BLACK);
		player[0].setPrefSize(100, 0);
		player[0].setBackground(new Background(new BackgroundFill(Color.LIGHTBLUE,null,null)));
		player[1].setTextFill(Color.WHITE);
		player[1].setPrefSize(100, 0);
		player[1].setBackground(new Background(new BackgroundFill(Color.BLUE,null,null)));
		
		player1Count.setPrefSize(80, 15);
		player1Count.setAlignment(Pos.CENTER);
		player1Count.setTextFill(Color.BLACK);
		player1Count.setFont(new Font(20));
		
		player2Count.setPrefSize(80, 15);
		player2Count.setAlignment(Pos.CENTER);
		player2Count.setTextFill(Color.WHITE);
		player2Count.setFont(new Font(20));
		
		turnbox.setPrefSize(240, 240);
		
		//プレイヤーのターン時の枠Canvas生成
		turn_canvas1=new Canvas(100,45);
		turn_canvas2=new Canvas(100,45);
		turn_gc1=turn_canvas1.getGraphicsContext2D();
		turn_gc2=turn_canvas2.getGraphicsContext2D();
		
		//盤面上で右クリックで開く
		turnbox.setContextMenu(popup_menu);
		
		//リバーシ生成
		reversiGeneration();

		//ハンドラ追加
		menu.addEventHandler(ActionEvent.ANY, new myMenuHandler());
		for(int i=0;i<rmi.length;i++) {
			rmi[i].addEventHandler(ActionEvent.ANY, new myPopMenuHandler());
		}
		
		// MouseEvent.ANY reaches the handler, which acts only on left-button presses and clicks.
		turnbox.addEventHandler(MouseEvent.ANY,new myMouseHandler());

		//レイアウト設定
		//プレイヤーネームとスコアの連結
		p1count=new VBox();
		p1count.getChildren().add(player[0]);
		p1count.getChildren().add(player1Count);
		p1count.setAlignment(Pos.TOP_CENTER);
		
		p2count=new VBox();
		p2count.getChildren().add(player[1]);
		p2count.getChildren().add(player2Count);
		p2count.setAlignment(Pos.TOP_CENTER);
		
		//立体構造化
		sp=new StackPane();
		sp.getChildren().add(p1count);
		sp.getChildren().add(turn_canvas1);
		sp.setAlignment(Pos.TOP_CENTER);
		
		sp2=new StackPane();
		sp2.getChildren().add(cv);
		// turnbox is added after cv, so it sits on top and receives the clicks.
		sp2.getChildren().add(turnbox);
		
		sp3=new StackPane();
		sp3.getChildren().add(p2count);
		sp3.getChildren().add(turn_canvas2);
		sp3.setAlignment(Pos.TOP_CENTER);
		
		//リバーシ盤とスコアの結合
		hb=new HBox();
		hb.getChildren().add(sp);
		hb.getChildren().add(sp2);
		hb.getChildren().add(sp3);
		hb.setPadding(new Insets(0,15,15,0));
		hb.setSpacing(15);
		
		//リバーシ盤と表示ネームの縦並び
		vb=new VBox();
		vb.getChildren().add(label_turn);
		vb.getChildren().add(hb);
		vb.setPadding(new Insets(15));
		vb.setSpacing(15);
		vb.setAlignment(Pos.CENTER);
		
		
		bp=new BorderPane();
		bp.setTop(mb);
		bp.setCenter(vb);
		bp.setBackground(null);
		
		scene=new Scene(bp);
		scene.setFill(Color.YELLOWGREEN);

		//ステージ作成
		myStage.setScene(scene);
		myStage.setTitle("リバーシ");

		//サイズ設定
		myStage.setMinWidth(520);
		myStage.setMinHeight(380);
		myStage.setMaxWidth(520);
		myStage.setMaxHeight(380);
		myStage.show();
	}
	
	
	//リバーシ生成 初期時
	private void reversiGeneration() {
		// Black always moves first; turnCursor runs here before cv exists because it only touches
		// the two frame canvases.
		turn=1;
		state=new int[8][8];
		clr=Color.BLACK;
		turnCursor();
		
		cv=new Canvas(240,240);
		gc=cv.getGraphicsContext2D();
		
		// The standard crossed start: black at (3,4) and (4,3), white at (3,3) and (4,4), given as
		// (column,row).
		state[3][4]=1;
		state[4][3]=1;
		state[3][3]=2;
		state[4][4]=2;
		
		// colorChange draws the board and pieces and also marks black's four opening moves.
		colorChange();
		countShow();
	}
	
	//盤面の色変更
	private void colorChange() {
		gc.setFill(board_color);
		gc.fillRect(0, 0, 240, 240);
		gc.setLineWidth(2);
		gc.setStroke(Color.BLACK);
		gc.strokeRect(0, 0, 240, 240);
		
		gc.setLineWidth(1);
		// d takes the values 30 to 210, which draws seven inner lines each way and splits the
		// 240px board into 8 cells of 30px.
		for(double d = 30; d < 240; d += 30){
			gc.strokeLine(d, 0, d, 240);
			gc.strokeLine(0, d, 240, d);
		}
		
		paintPieceForArray();
		isPreOperation();
	}
	
	//配列のstateからコマを描画
	private void paintPieceForArray() {
		for(int i=0;i<state[0].length;i++) {
			for(int j=0;j<state.length;j++) {
				//黒コマ
				if(state[j][i]==1) {
					gc.setFill(Color.BLACK);
					// Each stone is a 24px circle inset 3px, so it sits in the middle of its 30px
					// cell.
					gc.fillOval(j*30+3, i*30+3, 24, 24);
				}
				//白コマ
				if(state[j][i]==2) {
					gc.setFill(Color.WHITE);
					gc.fillOval(j*30+3, i*30+3, 24, 24);
				}
			}
		}
	}
	
	//コマを置く
	private void putPiece() {
		int skip=0;
		//マウスクリックされたマスに石がなく、あるマスを挟めるか
		if(mx1==mx2&&my1==my2&&state[mx1][my1]==0&&isPossible(mx1, my1, true)) {
			//プレオペするまでループ
			while(true) {
				//ターン交代
				if(turn==1) {
					turn++;
					clr=Color.WHITE;
					label_turn.setText(name2+"の番です");
				}else if(turn==2){
					turn--;
					clr=Color.BLACK;
					label_turn.setText(name1+"の番です");
				}
				//ターンカーソル
				turnCursor();
				//数値変化をLabelに表示
				countShow();
				
				//3回目のターン交代(両者ともプレオペなし)でゲーム終了
				skip++;
				if(skip==3) {
					gameFinish();
					break;
				}
				
				//プレオペあるか
				if(isPreOperation()) {//あればtrue
					break;
				}
			}
		}
	}
	
	//コマを反映
	private void paintPiece(int x,int y) {
		// The cell is cleared first so that a hint dot or the old stone does not show around the
		// new one.
		clearPiece(x, y);
		
		if(clr==Color.BLACK) {
			state[x][y]=1;
		}else if(clr==Color.WHITE) {
			state[x][y]=2;
		}
		paintPieceForArray();
	}
	
	//プレオペ描画
	private void prePaintPiece(int x,int y) {
		gc.setFill(Color.GRAY);
		// A 10px dot starting at offset 10 is centred at offset 15, the middle of the 30px cell.
		gc.fillOval(x*30+10, y*30+10, 10, 10);
	}
	
	//コマを消す
	private void clearPiece(int x,int y) {
		gc.setFill(board_color);
		// A 26px circle at offset 2 covers the 24px stone drawn at offset 3, with one pixel to
		// spare on every side.
		gc.fillOval(x*30+2, y*30+2, 26, 26);
	}
	
	//プレオペレーション可能か判定し、可能箇所を描画する
	private boolean isPreOperation() {
		boolean result=false;
		
		//盤面プレオペ消去
		for(int i=0;i<state[0].length;i++) {
			for(int j=0;j<state.length;j++) {
				if(state[j][i]==0) {
					clearPiece(j, i);
				}
			}
		}
		
		//プレオペ描画
		for(int i=0;i<state[0].length;i++) {
			for(int j=0;j<state.length;j++) {
				// With paint=false this only checks the move, so nothing is flipped while hints
				// are worked out.
				if(isPossible(j,i,false)&&state[j][i]==0) {
					prePaintPiece(j, i);
					result=true;
				}
			}
		}
		
		return result;
	}
	
	
	//指定マスに置いて挟めるか判定し、paintがtrueなら挟んだコマを裏返す
	private boolean isPossible(int x,int y,boolean paint) {
		// Each of the eight directions walks outward from (x,y) until it reaches an empty cell or
		// the board edge. It counts a capture when it meets a stone of the current turn after at
		// least one opposing stone, and result becomes true if any direction captures.
		boolean result=false;
		int i;
		
		//左方向が挟めるか確認
		for(i=1;i<=x&&state[x-i][y]!=0;i++) {
			//はじめのコマが自分の色の場合抜ける
			if(i==1 && state[x-1][y]==turn) {
				break;
			}
			//挟めるか
			if(state[x-i][y]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x-j,y);
					}
				}
				//挟める状態をtrueにする
				result=true;
				break;
			}
		}
		//右方向が挟めるか確認
		for(i=1;i<=7-x&&state[x+i][y]!=0;i++) {
			if(i==1 && state[x+1][y]==turn) {
				break;
			}
			if(state[x+i][y]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x+j, y);
					}
				}
				result=true;
				break;
			}
		}
		//上方向が挟めるか確認
		for(i=1;i<=y&&state[x][y-i]!=0;i++) {
			if(i==1 && state[x][y-1]==turn) {
				break;
			}
			if(state[x][y-i]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x, y-j);
					}
				}
				result=true;
				break;
			}
		}
		//下方向が挟めるか確認
		for(i=1;i<=7-y&&state[x][y+i]!=0;i++) {
			if(i==1 && state[x][y+1]==turn) {
				break;
			}
			if(state[x][y+i]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x, y+j);
					}
				}
				result=true;
				break;
			}
		}
		//左上方向が挟めるか確認
		for(i=1;i<=Math.min(x, y)&&state[x-i][y-i]!=0;i++) {
			if(i==1 && state[x-1][y-1]==turn) {
				break;
			}
			if(state[x-i][y-i]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x-j, y-j);
					}
				}
				result=true;
				break;
			}
		}
		//右上方向が挟めるか確認
		for(i=1;i<=Math.min(7-x, y)&&state[x+i][y-i]!=0;i++) {
			if(i==1 && state[x+1][y-1]==turn) {
				break;
			}
			if(state[x+i][y-i]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x+j, y-j);
					}
				}
				result=true;
				break;
			}
		}
		//左下方向が挟めるか確認
		for(i=1;i<=Math.min(x, 7-y)&&state[x-i][y+i]!=0;i++) {
			if(i==1 && state[x-1][y+1]==turn) {
				break;
			}
			if(state[x-i][y+i]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x-j, y+j);
					}
				}
				result=true;
				break;
			}
		}
		//右下方向が挟めるか確認
		for(i=1;i<=Math.min(7-x, 7-y)&&state[x+i][y+i]!=0;i++) {
			if(i==1 && state[x+1][y+1]==turn) {
				break;
			}
			if(state[x+i][y+i]==turn) {
				//裏返るコマの描画
				if(paint) {
					for(int j=0;j<i;j++) {
						paintPiece(x+j, y+j);
					}
				}
				result=true;
				break;
			}
		}
		
		return result;
	}
	
	//ゲーム終了
	private void gameFinish() {
		//黒数>白数
		if(blackCount()>whiteCount()) {
			label_turn.setText(name1+"の勝ち！");
		}
		//黒数<白数
		else if(blackCount()<whiteCount()) {
			label_turn.setText(name2+"の勝ち！");
		}
		//引き分け
		else {
			label_turn.setText("引き分け！");
		}
		// No cell ever holds 3, so isPossible returns false everywhere from now on: clicks place
		// nothing and a colour change draws no hints.
		turn=3;
		turnCursor();
	}

	//stateから黒数を数える
	private int blackCount() {
		int count=0;
		
		for(int i=0;i<state[0].length;i++) {
			for(int j=0;j<state.length;j++) {
				if(state[j][i]==1) {
					count++;
				}
			}
		}
		return count;
	}
	
	//stateから白数を数える
	private int whiteCount() {
		int count=0;
		
		for(int i=0;i<state[0].length;i++) {
			for(int j=0;j<state.length;j++) {
				if(state[j][i]==2) {
					count++;
				}
			}
		}
		return count;
	}
	
	//数字変化表示
	private void countShow() {
		// Player 1 always plays black and player 2 white.
		player1Count.setText(String.valueOf(blackCount()));
		player2Count.setText(String.valueOf(whiteCount()));
	}
	
	//ターン時の枠Canvas
	private void turnCursor() {
		//黒ターン
				if(turn==1) {
					// A red frame marks the player whose turn it is; the other player's frame is
					// cleared.
					turn_gc1.setLineWidth(2);
					turn_gc1.setStroke(Color.RED);
					turn_gc1.strokeRect(0, 0, 100, 45);
					turn_gc2.clearRect(0, 0, 100, 45);
				}
				//白ターン
				else if(turn==2) {
					turn_gc2.setLineWidth(2);
					turn_gc2.setStroke(Color.RED);
					turn_gc2.strokeRect(0, 0, 100, 45);
					turn_gc1.clearRect(0, 0, 100, 45);
				}
				//試合終了
				else if(turn==3) {
					turn_gc1.clearRect(0, 0, 100, 45);
					turn_gc2.clearRect(0, 0, 100, 45);
				}
	}

	//メニューハンドラ
	private class myMenuHandler implements EventHandler<ActionEvent>{
		public void handle(ActionEvent e) {
			Object obj;
			
			obj=e.getTarget();
			// The cast works because this handler only receives action events from MenuItems; the
			// separator has no id and is never matched.
			String id=((MenuItem) obj).getId();
			
			//再戦選択時
			if(id.equals("restart")) {
				//選ばれている盤面色を記憶
				for(int i=0;i<rmi.length;i++) {
					if(rmi[i].isSelected()) {
						board_num=i;
					}
				}
				myGameScene();
			}
			
			
			//タイトル選択時
			if(id.equals("title")) {
				myMainScene();
			}
			
			//終了選択時
			if(id.equals("finish")) {
				Platform.exit();
			}
		}
		
	}
	
	//ポップアップメニューハンドラ
	private class myPopMenuHandler implements EventHandler<ActionEvent>{
		public void handle(ActionEvent e) {
			Object obj;
			
			obj=e.getTarget();
			// Every colour branch redraws the whole board through colorChange, which repaints the
			// stones from state and the hints for the current turn.
			String id=((RadioMenuItem) obj).getId();
			
			//盤面色選択時
			if(id.equals("green")) {
				board_color=Color.GREEN;
				colorChange();
			}
			
			if(id.equals("yellow")) {
				board_color=Color.YELLOW;
				colorChange();
			}
			
			if(id.equals("red")) {
				board_color=Color.RED;
				colorChange();
			}

			if(id.equals("blue")) {
				board_color=Color.BLUE;
				colorChange();
			}
			
			if(id.equals("purple")) {
				board_color=Color.PURPLE;
				colorChange();
			}
		}
		
	}
	
	//タイトルボタンハンドラ
	private class myButtonHandler implements EventHandler<ActionEvent>{
		public void handle(ActionEvent e) {
			//名前未入力時はデフォルト名
			if(player1.getText().replace(" ", "").replace("　", "").equals("")) {
				name1="player1";
			}else {
				name1=player1.getText();
			}
				
			if(player2.getText().replace(" ", "").replace("　", "").equals("")) {
				name2="player2";
			}else {
				name2=player2.getText();
			}
			myGameScene();
		}
		
	}
	
	//マウスハンドラ
	private class myMouseHandler implements EventHandler<MouseEvent>{
		public void handle(MouseEvent e) {
			EventType type=e.getEventType();
			
			if(type==MouseEvent.MOUSE_PRESSED&&e.getButton()==MouseButton.PRIMARY) {
				// The pixel position divided by 30 gives the cell, e.g. x=95 gives column 3.
				mx1=(int)(e.getX()/30);
				my1=(int)(e.getY()/30);
			}else if(type==MouseEvent.MOUSE_CLICKED&&e.getButton()==MouseButton.PRIMARY) {
				mx2=(int)(e.getX()/30);
				my2=(int)(e.getY()/30);
				putPiece();
			}
		}

	}
	
	public static void main(String[] args) {
		// launch creates the Application and calls start on the JavaFX thread.
		launch(args);
	}
}
