/*
 * Drives the Wifi and Web generation windows from the choice window by filling their static text
 * fields and clicking the generate button. The tests answer the dialogs in order, then decode with
 * ZXing either the PNG written under qr-code/ or a capture of the screen. Only the empty-field
 * case expects a single dialog and no file.
 */
package ch.meldatia.orcbaf.QrCodeWifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Test;

public class ModelTest {
	@After
	public void fermer() {
		Fenetres.fermer();
	}

	// Ouvre une fenêtre de génération depuis la fenêtre de départ
	private static Frame ouvrir(String bouton, String titre) throws Exception {
		new WiewChoice();
		// The click is posted with invokeLater, so the generation window is found by polling
		// rather than returned by the click.
		Fenetres.cliquer(WiewChoice.f, bouton);
		return Fenetres.fenetre(titre);
	}

	// Génère, confirme les données et ferme le message final
	private static void generer(Frame f) throws Exception {
		Fenetres.cliquer(f, "Générer le QR-CODE");
		// The confirmation of the data comes first and takes YES; the final message follows and
		// takes OK.
		Fenetres.repondre(JOptionPane.YES_OPTION);
		Fenetres.repondre(JOptionPane.OK_OPTION);
	}

	private static String lireFichier(String nom) throws Exception {
		return Fenetres.lire(ImageIO.read(new File("qr-code/" + nom + ".png")));
	}

	@Test
	public void wifiEchappeLesCaracteresSpeciaux() throws Exception {
		Frame f = ouvrir("QR Code : Wifi", "QR-CODE Wifi");
		WiewMeldaTia.textSSID.setText("Home");
		WiewMeldaTia.textPass.setText("a;b\\c:d");
		WiewMeldaTia.textName.setText("test-wifi");
		generer(f);
		// A backslash is added before each ';', '\' and ':' of the password, so a;b\c:d becomes
		// a\;b\\c\:d.
		assertEquals("WIFI:S:Home;T:WPA;P:a\\;b\\\\c\\:d;", lireFichier("test-wifi"));
	}

	@Test
	public void webGardeLeLienTelQuel() throws Exception {
		Frame f = ouvrir("QR Code : Site Web", "QR-CODE Web");
		WiewQrWeb.textWeb.setText("https://example.com/a%20b?x=1");
		WiewQrWeb.textName.setText("test-web");
		generer(f);
		assertEquals("https://example.com/a%20b?x=1", lireFichier("test-web"));
	}

	@Test
	public void deuxiemeCodeAffiche() throws Exception {
		Frame f = ouvrir("QR Code : Wifi", "QR-CODE Wifi");
		WiewMeldaTia.textSSID.setText("Home");
		WiewMeldaTia.textPass.setText("abc123");
		WiewMeldaTia.textName.setText("test-meme");
		generer(f);
		WiewMeldaTia.textPass.setText("zzz999");
		// The second code reuses the same file name, so only the label on screen can show which
		// code is displayed.
		generer(f);
		// Lit le code affiché à l'écran
		Point p = Model.labQR.getLocationOnScreen();
		Robot robot = new Robot();
		String lu = null;
		// Up to 50 tries at 100 ms each, stopping once the new text is read, since the label may
		// still show the first code for a while.
		for (int i = 0; i < 50 && !"WIFI:S:Home;T:WPA;P:zzz999;".equals(lu); i++) {
			Thread.sleep(100);
			// The capture covers 300×300 pixels from the label's top-left corner on screen.
			lu = Fenetres.lire(robot.createScreenCapture(new Rectangle(p.x, p.y, 300, 300)));
		}
		assertEquals("WIFI:S:Home;T:WPA;P:zzz999;", lu);
	}

	@Test
	public void champVidePasDeFichier() throws Exception {
		File fichier = new File("qr-code/test-vide.png");
		// The file is deleted first, so the final check only sees a file written during this run.
		fichier.delete();
		ouvrir("QR Code : Wifi", "QR-CODE Wifi");
		WiewMeldaTia.textSSID.setText("Home");
		WiewMeldaTia.textName.setText("test-vide");
		Fenetres.cliquer(WiewMeldaTia.f, "Générer le QR-CODE");
		// The password is left empty, so generation stops at the "Champs manquant" message and
		// writes no file.
		assertEquals("Champs manquant", Fenetres.repondre(JOptionPane.OK_OPTION));
		assertFalse(fichier.exists());
	}
}
