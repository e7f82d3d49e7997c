package ch.meldatia.orcbaf.QrCodeWifi;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Démarrage de l'application : ouvre la fenêtre de choix, puis la notice de mise à jour si le
 * serveur annonce une autre version.
 */
public class Main {
	// Version de l'application, celle de la signature
	public static final String VERSION = "1.0.0.06012023";

	/**
	 * The choice window opens before the update check, so a slow or unreachable server never
	 * delays it.
	 */
	public static void main(String[] args) {
		new WiewChoice();
		// Adresse du serveur de mise à jour : -Dmaj.url=...
		String url = System.getProperty("maj.url", "https://downloads.example/free-download/applications/version.txt");
		try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in)) {
			// Only the first whitespace-delimited token is compared, so a trailing newline is
			// ignored and an empty reply shows no notice.
			if (scanner.hasNext() && !scanner.next().equals(VERSION)) {
				new WiewMaj();
			}
		} catch (IOException e) {
			// Serveur injoignable : pas de notice
		}
	}
}
