/*
 * Builds QR codes from the input fields of the Wi-Fi window (WiewMeldaTia) or the web window
 * (WiewQrWeb), saves each one as a PNG under qr-code/, and shows it on that window with an open
 * button and a close button. Both static methods take the same path: read the window's static
 * fields, encode, write the file, enlarge the frame, then add a new label and two buttons. For
 * this reason the window must be constructed before the call. labQR and image hold only the latest
 * result of either method. nameWifi and nameWeb are read again at click time.
 */
package ch.meldatia.orcbaf.QrCodeWifi;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class Model {
	/**
	 * Points to the label of the most recent code from either method; each call replaces it, and
	 * the earlier label stays on its frame.
	 */
	public static JLabel labQR;
	public static String nameWifi, nameWeb;
	public static Graphics graphics;
	/**
	 * Last image built by either method, replaced on every call.
	 */
	public static BufferedImage image;
	
	//QR-code WIFI---------------------------------------------------------------------------------------------------------------------------------------------------
	public static void generateQRCodeForWiFi(String textEncrypte) throws IOException, WriterException {
		
		// Récupération des données
		String ssid = WiewMeldaTia.textSSID.getText();
		String password = WiewMeldaTia.textPass.getText();
		// Les caractères \ ; , : " sont échappés par un backslash dans le format WIFI:
		ssid = ssid.replaceAll("([\\\\;,:\"])", "\\\\$1");
		// Each field is escaped on its own; the password p:w;1 becomes p\:w\;1, so a reader does
		// not take the colon or the semicolon as a field separator.
		password = password.replaceAll("([\\\\;,:\"])", "\\\\$1");
		// Not escaped, because it only names the PNG and is not part of the encoded text.
		nameWifi = WiewMeldaTia.textName.getText();
       
        //WIFI:S:NOM_DU_RESEAU;T:WPA;P:MOT_DE_PASSE;
        String format = "WIFI:S:%s;T:WPA;P:%s;";
        // The security type written is always WPA; with SSID Home and password p\:w the text is
        // WIFI:S:Home;T:WPA;P:p\:w;.
        format = String.format(format, ssid, password);
        
        MultiFormatWriter writer = new MultiFormatWriter();
        Hashtable<EncodeHintType, ErrorCorrectionLevel> hints = new Hashtable<EncodeHintType, ErrorCorrectionLevel>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // 300 is the minimum size in pixels; ZXing scales the modules and the quiet zone up to it.
        // A WriterException, for example for text too long for a QR code, leaves before any file
        // is written or any component is added.
        BitMatrix bitMatrix = writer.encode(format, BarcodeFormat.QR_CODE, 300, 300, hints);
        // The path is relative to the working directory. A write failure throws IOException before
        // the window changes, and a file of the same name is replaced.
        MatrixToImageWriter.writeToFile(bitMatrix, "png", new File("qr-code/" + nameWifi + ".png"));
        
        // Agrandissement de la fenetre
        WiewMeldaTia.f.setSize(360, 680);
        // Icone QR-code, faite du code qui vient d'être généré
        image = MatrixToImageWriter.toBufferedImage(bitMatrix);
        ImageIcon icone = new ImageIcon(image);
		
		// Un nouveau label et de nouveaux boutons à chaque génération ; le label passe devant
		// les précédents.
		labQR = new JLabel();
  		labQR.setIcon(icone);
  		// Placed below the form, whose button ends at y 200; the frame was grown to 680 high so
  		// that the buttons at y 540 and 590 fit.
  		labQR.setBounds(20, 220, 300, 300);
  		
  		// Bouton impression
        JButton jbImprime = new JButton ("Ouvrir le Code QR pour impression");
        jbImprime.setBounds(20, 540, 305, 30);
        jbImprime.setBackground(new Color(80, 80, 80));
        jbImprime.setForeground(new Color(225, 225, 225));
        jbImprime.setBorderPainted(false);
        jbImprime.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Ajoute une action au bouton
        jbImprime.addActionListener(new ActionListener() {
			// Reads nameWifi at click time, so after a newer generation every open button on the
			// window opens the newest file.
			public void actionPerformed(ActionEvent event) {
				// Chemin du fichier
				File file = new File("qr-code/" + nameWifi + ".png");
				System.out.println("recup du fichier : " + file);
				// Vérifier si le environnement supporte la classe 'Desktop'
				if (!Desktop.isDesktopSupported()) {
					// Returning here avoids Desktop.getDesktop, which throws on platforms without
					// desktop support.
					JOptionPane.showMessageDialog(WiewMeldaTia.f, "Aucune application prise en charge.", null, JOptionPane.INFORMATION_MESSAGE);
		        	return;
				}
				// Création d'un objet desktop
				Desktop d = Desktop.getDesktop();
				
				// A file moved or deleted after generation is only reported on standard output.
				if(file.exists()) {
					try {
						// Ouvrir
						d.open(file);
					} catch (IOException e) {
						e.printStackTrace();
						JOptionPane.showMessageDialog(WiewMeldaTia.f, "Aucune application prise en charge.", null, JOptionPane.INFORMATION_MESSAGE);
					}
				} else {System.out.println("fichier non existant ?? : ");}
			}
        } );
        
        // Bouton fermer
        JButton jbQuit = new JButton ("Fermer la fenêtre");
        jbQuit.setBounds(20, 590, 305, 30);
        jbQuit.setBackground(new Color(100, 40, 40));
        jbQuit.setForeground(new Color(225, 225, 225));
        jbQuit.setBorderPainted(false);
        jbQuit.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Ajoute une action au bouton
        jbQuit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Disposes the Wi-Fi window only; the choice window keeps the program running.
				WiewMeldaTia.f.dispose();
			}
        } );
        
        // Ajout des icones sur la fenetre
        WiewMeldaTia.f.add(labQR, 0);
        WiewMeldaTia.f.add(jbImprime);
        WiewMeldaTia.f.add(jbQuit);
        WiewMeldaTia.f.repaint();
        
        // Modal, so the generate handler that called this method returns only after the user
        // dismisses the message.
        JOptionPane.showMessageDialog(WiewMeldaTia.f, "Votre nouveau QR Code se trouve dans le dossier *qr-code* de l'application."
        		, null, JOptionPane.INFORMATION_MESSAGE);
	}
	
	//QR-code WEB ------------------------------------------------------------------------------------------------------------------------------------------------------
	public static void generateQRCodeForWeb(String textEncrypte) throws IOException, WriterException {
		// Récupération des données
		String url = WiewQrWeb.textWeb.getText();
		// The URL text is encoded exactly as typed, with no escaping or scheme check; the caller
		// only checks that it is not empty.
		nameWeb = WiewQrWeb.textName.getText();
        
        MultiFormatWriter writer = new MultiFormatWriter();
        Hashtable<EncodeHintType, ErrorCorrectionLevel> hints = new Hashtable<EncodeHintType, ErrorCorrectionLevel>();
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, 300, 300, hints);
        MatrixToImageWriter.writeToFile(bitMatrix, "png", new File("qr-code/" + nameWeb + ".png"));
        
        // Agrandissement de la fenetre
        WiewQrWeb.f.setSize(360, 680);
        // Icone QR-code
        image = MatrixToImageWriter.toBufferedImage(bitMatrix);
        ImageIcon icone = new ImageIcon(image);
		
		labQR = new JLabel();
  		labQR.setIcon(icone);
  		labQR.setBounds(20, 220, 300, 300);
  		
  		// Bouton impression
        JButton jbImprime = new JButton ("Ouvrir le Code QR pour impression");
        jbImprime.setBounds(20, 540, 305, 30);
        jbImprime.setBackground(new Color(80, 80, 80));
        jbImprime.setForeground(new Color(225, 225, 225));
        jbImprime.setBorderPainted(false);
        jbImprime.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Ajoute une action au bouton
        jbImprime.addActionListener(new ActionListener() {
			// Same click-time lookup as the Wi-Fi button, but through nameWeb, so it follows the
			// newest web code.
			public void actionPerformed(ActionEvent event) {
				// Chemin du fichier
				File file = new File("qr-code/" + nameWeb + ".png");
				System.out.println("recup du fichier : " + file);
				// Vérifier si le environnement supporte la classe 'Desktop'
				if (!Desktop.isDesktopSupported()) {
					JOptionPane.showMessageDialog(WiewQrWeb.f, "Aucune application prise en charge."
							, null, JOptionPane.INFORMATION_MESSAGE);
		        	return;
				}
				// Création d'un objet desktop
				Desktop d = Desktop.getDesktop();
				
				// When the file is missing, nothing is shown or printed.
				if(file.exists()) {
					try {
						// Ouvrir
						d.open(file);
					} catch (IOException e) {
						e.printStackTrace();
						JOptionPane.showMessageDialog(WiewQrWeb.f, "Aucune application prise en charge."
								, null, JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
        } );
        
        // Bouton fermer
        JButton jbQuit = new JButton ("Fermer la fenêtre");
        jbQuit.setBounds(20, 590, 305, 30);
        jbQuit.setBackground(new Color(100, 40, 40));
        jbQuit.setForeground(new Color(225, 225, 225));
        jbQuit.setBorderPainted(false);
        jbQuit.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Ajoute une action au bouton
        jbQuit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				WiewQrWeb.f.dispose();
			}
        } );
        
        // Ajout des icones sur la fenetre
        WiewQrWeb.f.add(labQR, 0);
        WiewQrWeb.f.add(jbImprime);
        WiewQrWeb.f.add(jbQuit);
        WiewQrWeb.f.repaint();
        
        JOptionPane.showMessageDialog(WiewQrWeb.f, "Votre nouveau QR Code se trouve dans le dossier *qr-code* de l'application."
        		, null, JOptionPane.INFORMATION_MESSAGE);
	}
	
}
