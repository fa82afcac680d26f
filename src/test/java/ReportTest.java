/*
 * Drives Report through TestFX the way a player would, by typing names, clicking board cells and
 * opening menus. It then checks the visible label texts and canvas pixels. On the game screen,
 * labels come back as status, first name, first count, second name, second count.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javafx.geometry.Point2D;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.input.ContextMenuEvent;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;
import org.testfx.framework.junit5.ApplicationTest;
import org.testfx.util.WaitForAsyncUtils;

//リバーシをプレイヤーと同じ操作で動かすテスト
public class ReportTest extends ApplicationTest {

	private Stage stage;

	/**
	 * ApplicationTest calls this before each test, so every test begins at the title screen.
	 */
	public void start(Stage stage) throws Exception {
		this.stage = stage;
		new Report().start(stage);
	}

	//タイトル画面で名前を入れてStart
	private void startGame(String name1, String name2) {
		clickOn(lookup(".text-field").nth(0).queryAs(Node.class)).write(name1);
		clickOn(lookup(".text-field").nth(1).queryAs(Node.class)).write(name2);
		clickOn("Start");
	}

	private Canvas board() {
		// The board is the canvas exactly 240 pixels wide, an 8 by 8 grid of 30-pixel cells.
		return lookup(n -> n instanceof Canvas && ((Canvas) n).getWidth() == 240).query();
	}

	//マス(x,y)をクリック
	private void play(int[][] moves) {
		for (int[] m : moves) {
			// Clicks the centre of cell (x, y) from the canvas's top-left corner; for example {2,
			// 3} becomes offset (75, 105).
			clickOn(point(board()).atPosition(Pos.TOP_LEFT).atOffset(new Point2D(m[0] * 30 + 15, m[1] * 30 + 15)));
		}
	}

	//画面のLabelの文字（メニューを除く）
	private List<String> labels() {
		// Empty labels and the menu title are dropped, so the lists hold only screen content in
		// scene order.
		return lookup(n -> n instanceof Label && !((Label) n).getText().isEmpty() && !"メニュー".equals(((Label) n).getText()))
				.queryAll().stream().map(n -> ((Label) n).getText()).collect(Collectors.toList());
	}

	//Monocleは右クリックでContextMenuEventを出さないので、デスクトップと同じくそのイベントも送る
	private void rightClickBoard() {
		rightClickOn(board());
		Label box = lookup(n -> n instanceof Label && ((Label) n).getContextMenu() != null).query();
		Point2D p = box.localToScreen(120, 120);
		// The screen point comes from localToScreen, so the context menu opens over local point
		// (120, 120) of the label that owns it.
		interact(() -> box.fireEvent(new ContextMenuEvent(ContextMenuEvent.CONTEXT_MENU_REQUESTED, 120, 120, p.getX(), p.getY(), false, null)));
	}

	private Color pixel(int x, int y) throws Exception {
		Canvas cv = board();
		// The snapshot runs on the FX thread through asyncFx, and get() waits for the image.
		return WaitForAsyncUtils.asyncFx(() -> cv.snapshot(null, null)).get().getPixelReader().getColor(x, y);
	}

	private void menu(String... path) {
		for (String text : path) {
			clickOn(text);
		}
	}

	@Test
	void titleScreenShowsImagesNamesAndMenu() {
		assertEquals("リバーシ", stage.getTitle());
		assertEquals(2, lookup(n -> n instanceof ImageView && !((ImageView) n).getImage().isError()).queryAll().size());
		assertEquals(List.of("リバーシ", "Player1", "Player2"), labels());
		clickOn("メニュー");
		assertTrue(lookup("終了").tryQuery().isPresent());
	}

	@Test
	void startShowsNamesAndCounts() {
		startGame("Alice", "Bob");
		assertEquals(List.of("Aliceの番です", "Alice", "2", "Bob", "2"), labels());
	}

	@Test
	void blankNamesBecomeDefaults() {
		// Both names are whitespace only, one with a full-width space, and each falls back to its
		// default.
		startGame("  ", "　 ");
		assertEquals(List.of("player1の番です", "player1", "2", "player2", "2"), labels());
	}

	@Test
	void legalMoveFlipsAndPassesTurn() {
		startGame("Alice", "Bob");
		play(new int[][] {{2, 3}});
		assertEquals(List.of("Bobの番です", "Alice", "4", "Bob", "1"), labels());
	}

	@Test
	void illegalMovesChangeNothing() {
		startGame("Alice", "Bob");
		// None of these three clicks is accepted, so the turn and both counts of 2 stay as at the
		// start.
		play(new int[][] {{3, 3}, {0, 0}, {2, 2}});
		assertEquals(List.of("Aliceの番です", "Alice", "2", "Bob", "2"), labels());
	}

	@Test
	void endOfGameNamesTheWinner() {
		startGame("Alice", "Bob");
		play(new int[][] {{2, 3}, {2, 2}, {2, 1}, {1, 3}, {0, 4}, {5, 3}, {6, 3}, {2, 4}, {3, 5}});
		assertEquals(List.of("Aliceの勝ち！", "Alice", "13", "Bob", "0"), labels());
		// A click after the game has ended leaves the count at 13.
		play(new int[][] {{2, 5}});
		assertEquals("13", labels().get(2));
		menu("メニュー", "再戦");
		play(new int[][] {{2, 3}, {2, 2}, {2, 1}, {2, 4}, {4, 5}, {2, 0}, {3, 2}, {5, 4}, {3, 5}, {3, 6}});
		assertEquals(List.of("Bobの勝ち！", "Alice", "0", "Bob", "14"), labels());
	}

	@Test
	void playerWithNoMovePasses() {
		startGame("Alice", "Bob");
		play(new int[][] {{2, 3}, {2, 2}, {2, 1}, {1, 1}, {4, 5}, {2, 0}, {0, 0}, {0, 2}});
		// Eight alternating clicks from Alice would leave Alice to move, so Bob's turn shows that
		// a player was passed over.
		assertEquals(List.of("Bobの番です", "Alice", "8", "Bob", "4"), labels());
	}

	@Test
	void boardColourChangesAndKeepsPieces() throws Exception {
		startGame("Alice", "Bob");
		rightClickBoard();
		menu("盤面の色", "黄");
		// (15, 15) is the centre of empty corner cell (0, 0); (105, 105) and (135, 105) are the
		// centres of cells (3, 3) and (4, 3), which hold starting pieces.
		assertEquals(Color.YELLOW, pixel(15, 15));
		assertEquals(Color.WHITE, pixel(105, 105));
		assertEquals(Color.BLACK, pixel(135, 105));
	}

	@Test
	void restartKeepsNamesAndColour() throws Exception {
		startGame("Alice", "Bob");
		rightClickBoard();
		menu("盤面の色", "紫");
		play(new int[][] {{2, 3}});
		menu("メニュー", "再戦");
		assertEquals(List.of("Aliceの番です", "Alice", "2", "Bob", "2"), labels());
		// The colour chosen before 再戦 is still drawn on the empty corner cell.
		assertEquals(Color.PURPLE, pixel(15, 15));
	}

	@Test
	void titleMenuGoesBack() {
		startGame("Alice", "Bob");
		menu("メニュー", "タイトルへ");
		assertEquals(List.of("リバーシ", "Player1", "Player2"), labels());
		assertFalse(lookup("Start").tryQuery().isEmpty());
	}
}
