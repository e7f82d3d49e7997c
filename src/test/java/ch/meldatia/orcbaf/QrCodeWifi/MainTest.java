package ch.meldatia.orcbaf.QrCodeWifi;

import static org.junit.Assert.assertNotNull;

import java.awt.Frame;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

public class MainTest {
	@After
	public void fermer() {
		Fenetres.fermer();
	}

	@Test
	public void ouvreLaFenetreDeChoix() throws Exception {
		Main.main(new String[0]);
		Frame f = Fenetres.fenetre("QR-CODE générateur");
		assertNotNull(f);
		assertNotNull(Fenetres.trouver(f, AbstractButton.class, "QR Code : Wifi"));
		assertNotNull(Fenetres.trouver(f, AbstractButton.class, "QR Code : Site Web"));
	}
}
