package ch.meldatia.orcbaf.QrCodeWifi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/**
 * Outils des tests : trouver les fenêtres et les boutons, cliquer, répondre aux dialogues, lire
 * un QR code, tout fermer.
 */
class Fenetres {
	// Attend la fenêtre visible de ce titre, null après 5 secondes
	static Frame fenetre(String titre) throws InterruptedException {
		// 100 tries of 50 ms give the 5-second limit.
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames()) {
				// getFrames also lists frames that are not on screen, so only showing ones count.
				if (f.isShowing() && titre.equals(f.getTitle())) return f;
			}
			Thread.sleep(50);
		}
		return null;
	}

	// Cherche un composant de cette classe (et de ce texte pour un bouton) dans la fenêtre
	static <T extends Component> T trouver(Container c, Class<T> classe, String texte) {
		for (Component enfant : c.getComponents()) {
			// A non-null text is read through an AbstractButton cast, so it must only be given
			// with a button class.
			if (classe.isInstance(enfant) && (texte == null || texte.equals(((AbstractButton) enfant).getText()))) {
				return classe.cast(enfant);
			}
			// Depth-first search: the first match in component order wins, even inside nested
			// panels.
			if (enfant instanceof Container) {
				T t = trouver((Container) enfant, classe, texte);
				if (t != null) return t;
			}
		}
		return null;
	}

	// Clique sans attendre : les dialogues modaux bloqueraient le test
	static void cliquer(Container c, String texte) {
		AbstractButton b = trouver(c, AbstractButton.class, texte);
		// The button must exist: b is only used later, on the event thread.
		SwingUtilities.invokeLater(() -> b.doClick());
	}

	// Attend le dialogue visible, y répond par cette valeur et rend son message
	static Object repondre(int valeur) throws Exception {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				// Option dialogs are JDialogs holding a JOptionPane; other windows are skipped.
				JOptionPane pane = w.isShowing() && w instanceof JDialog ? trouver((JDialog) w, JOptionPane.class, null) : null;
				if (pane != null) {
					// invokeAndWait makes sure the answer is given before returning, so the next
					// call does not find this same dialog again.
					SwingUtilities.invokeAndWait(() -> pane.setValue(valeur));
					return pane.getMessage();
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("aucun dialogue");
	}

	// Texte du QR code de l'image, null s'il n'y en a pas
	static String lire(BufferedImage image) {
		try {
			// decode throws a ReaderException when no code is found in the image.
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText();
		} catch (ReaderException e) {
			return null;
		}
	}

	static void fermer() {
		// This also disposes dialogs, so no window leaks into the next test.
		for (Window w : Window.getWindows()) w.dispose();
	}
}
