package ch.meldatia.orcbaf.QrCodeWifi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Outils des tests : trouver les fenêtres et les boutons, cliquer, tout fermer.
 */
class Fenetres {
	// Attend la fenêtre visible de ce titre, null après 5 secondes
	static Frame fenetre(String titre) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && titre.equals(f.getTitle())) return f;
			}
			Thread.sleep(50);
		}
		return null;
	}

	// Cherche un composant de cette classe (et de ce texte pour un bouton) dans la fenêtre
	static <T extends Component> T trouver(Container c, Class<T> classe, String texte) {
		for (Component enfant : c.getComponents()) {
			if (classe.isInstance(enfant) && (texte == null || texte.equals(((AbstractButton) enfant).getText()))) {
				return classe.cast(enfant);
			}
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
		SwingUtilities.invokeLater(() -> b.doClick());
	}

	static void fermer() {
		for (Window w : Window.getWindows()) w.dispose();
	}
}
