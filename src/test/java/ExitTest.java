/*
 * Fires the first item of the first menu in Report's menu bar on the FX thread, then checks that
 * the JavaFX Application Thread ends within five seconds.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;

import javafx.application.Platform;
import javafx.scene.control.MenuBar;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import org.junit.jupiter.api.Test;
import org.testfx.api.FxToolkit;

//終了はPlatform.exit()でJavaFXを止めるため、別のJVMで動かす
public class ExitTest {

	@Test
	void exitMenuEndsTheProgram() throws Exception {
		Stage stage = FxToolkit.registerPrimaryStage();
		FxToolkit.setupStage(s -> {
			try {
				new Report().start(s);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// The menu bar is read from the top of the root BorderPane that Report.start built.
		MenuBar mb = (MenuBar) ((BorderPane) stage.getScene().getRoot()).getTop();
		Platform.runLater(() -> mb.getMenus().get(0).getItems().get(0).fire());
		Thread fx = Thread.getAllStackTraces().keySet().stream()
				.filter(t -> t.getName().equals("JavaFX Application Thread")).findFirst().get();
		fx.join(5000);
		assertFalse(fx.isAlive());
	}
}
