/*
 * Tests the startup path of Main.main: the choice window opens, and the notice window titled
 * "Information" opens only when the update server announces a version other than Main.VERSION.
 * Each test sets the maj.url system property before calling main, either to a local HTTP server or
 * to a port with no server. After each test, every window is disposed and any server is stopped.
 */
package ch.meldatia.orcbaf.QrCodeWifi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.awt.Frame;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

public class MainTest {
	private HttpServer serveur;

	@After
	public void fermer() {
		Fenetres.fermer();
		// The server is null in the test that starts none.
		if (serveur != null) serveur.stop(0);
	}

	// Serveur de mise à jour sur la boucle locale qui annonce cette version
	private void serveurMaj(String version) throws IOException {
		byte[] reponse = version.getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port; the URL below reads the real port back from
		// getAddress.
		serveur = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		serveur.createContext("/", echange -> {
			echange.sendResponseHeaders(200, reponse.length);
			echange.getResponseBody().write(reponse);
			echange.close();
		});
		serveur.start();
		System.setProperty("maj.url", "http://localhost:" + serveur.getAddress().getPort() + "/version.txt");
	}

	@Test
	public void ouvreLaFenetreDeChoix() throws Exception {
		// Aucun serveur : le programme continue sans notice
		System.setProperty("maj.url", "http://localhost:1/version.txt");
		Main.main(new String[0]);
		Frame f = Fenetres.fenetre("QR-CODE générateur");
		assertNotNull(f);
		assertNotNull(Fenetres.trouver(f, AbstractButton.class, "QR Code : Wifi"));
		assertNotNull(Fenetres.trouver(f, AbstractButton.class, "QR Code : Site Web"));
	}

	@Test
	public void autreVersionOuvreLaNotice() throws Exception {
		// Main reads the answer with Scanner.next, which stops at the newline, so "1.0.1.01012026"
		// is compared with VERSION, differs, and the notice opens.
		serveurMaj("1.0.1.01012026\n");
		Main.main(new String[0]);
		assertNotNull(Fenetres.fenetre("Information"));
	}

	@Test
	public void memeVersionSansNotice() throws Exception {
		serveurMaj(Main.VERSION);
		Main.main(new String[0]);
		// fenetre polls 100 times at 50 ms before returning null, so this test waits about 5
		// seconds.
		assertNull(Fenetres.fenetre("Information"));
	}
}
