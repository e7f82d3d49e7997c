package ch.meldatia.orcbaf.QrCodeWifi;

/**
 * Démarrage de l'application : ouvre la fenêtre de choix.
 */
public class Main {
	public static void main(String[] args) {
		new WiewChoice();
	}
}
