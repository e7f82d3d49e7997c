package ch.meldatia.orcbaf.QrCodeWifi;

import com.google.zxing.WriterException;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Wi-Fi generator window; its static fields are read by Model.generateQRCodeForWiFi, so they must
 * be set before generation.
 */
public class WiewMeldaTia extends Model {
	public static JFrame f;
  	private JLabel labSSID, labPass, labName;
  	/**
  	 * Static so Model can read the values; opening another window replaces them, so generation
  	 * reads the newest window.
  	 */
  	public static JTextField textSSID, textPass, textName;
  	private JButton jbGenerate;
  	private Color colorWindow = new Color(50, 50, 50);
  	private Color colorText = new Color(225, 225, 225);
  	private Color colorButton = new Color(80, 80, 80);
  	// Boutons radios
  	public JRadioButton jrbWpa, jrbWpa2, jrbWpa2Psk;
  	// Pour ne sélectionner qu'un seul boutons radio
  	public ButtonGroup bGroupe;
  	/**
  	 * Never assigned, so null is passed on; the generator always writes WPA.
  	 */
  	public static String textEncrypte;
  	
  	WiewMeldaTia (){
        // Fenetre principale
        f = new JFrame("QR-CODE Wifi");
        f.getContentPane().setBackground(colorWindow);								
        f.setSize(360, 300);
        f.getContentPane().setLayout(null);
        f.setResizable(false); //pas le choix de la taille de fenetre par l'utilisateur
        f.setLocation(845, 200); // positionnement de la fenetre dans l'écran
        
        //icone de l'app
        Toolkit kit = Toolkit.getDefaultToolkit();
        Image img = kit.getImage("pictures/logo.png");
        f.setIconImage(img);
        
        // Label nom du réseau SSID
        labSSID = new JLabel ("Nom de réseau Wifi (SSID) : ");
        labSSID.setBounds(20, 20, 200, 20);
        labSSID.setForeground(colorText);
        // Label mot de passe du réseau
        labPass = new JLabel ("Mot de passe du réseau : ");
        labPass.setBounds(20, 50, 200, 20);
        labPass.setForeground(colorText);
        // Input nom du réseau SSID
        textSSID = new JTextField ();
        textSSID.setBounds(220, 20, 100, 20);
        // Input mot de passe du réseau
        textPass = new JTextField ();
        textPass.setBounds(220, 50, 100, 20);     
        
        // Boutons des protocoles encryption
        // WPA
        jrbWpa = new JRadioButton ("WPA");
        jrbWpa.setBounds(20, 90, 80, 20);
        jrbWpa.setBackground(colorWindow);
        jrbWpa.setForeground(colorText);
        // WPA2
        jrbWpa2 = new JRadioButton ("WPA2");
        jrbWpa2.setBounds(120, 90, 80, 20);
        jrbWpa2.setBackground(colorWindow);
        jrbWpa2.setForeground(colorText);
        // WPA2 PSK
        jrbWpa2Psk = new JRadioButton ("WPA2 PSK");
        jrbWpa2Psk.setBounds(220, 90, 120, 20);
        jrbWpa2Psk.setBackground(colorWindow);
        jrbWpa2Psk.setForeground(colorText);
        // Permet de ne sélectionner qu'un bouton radio à la fois
        bGroupe = new ButtonGroup();
        bGroupe.add(jrbWpa);
        bGroupe.add(jrbWpa2);
        bGroupe.add(jrbWpa2Psk);
        
        // Label Nom de fichier QR-code
        labName = new JLabel ("Donner un nom au QR-code : ");
        labName.setBounds(20, 130, 200, 20);
        labName.setForeground(colorText);
        // Input Nom de fichier QR-code
        textName = new JTextField ();
        textName.setBounds(220, 130, 100, 20);
        
        
        // Bouton génerer avec fonctionnalité
        jbGenerate = new JButton ("Générer le QR-CODE");
        jbGenerate.setBounds(20, 170, 305, 30);
        jbGenerate.setBackground(colorButton);
        jbGenerate.setForeground(colorText);
        jbGenerate.setBorderPainted(false);
        jbGenerate.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Ajoute une action au bouton
        jbGenerate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				
				try {
					// Fenetre information si champ manquant
					if (textSSID.getText().isEmpty()||textPass.getText().isEmpty()||textName.getText().isEmpty() ) {
						JOptionPane.showMessageDialog(WiewMeldaTia.f, "Champs manquant", null
								, JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					// Fenetre question annulation ou bien confirmer les données
					// The password is displayed in clear text in this confirmation dialog.
					int result = JOptionPane.showConfirmDialog(WiewMeldaTia.f
							,"Nom du réseau : " + textSSID.getText()
							+ "\nMot de passe : " + textPass.getText()
							+ "\nNom du QR-Code : " + textName.getText()
							+ "\n\n\nDonnées correct ?"
							, null
							, JOptionPane.YES_NO_OPTION
							, JOptionPane.QUESTION_MESSAGE
							);
					// si oui, on continue l'execution
					if (result == JOptionPane.YES_OPTION) {
						// Runs on the event thread; the window stays unresponsive until the file
						// is written and the final message is closed.
						generateQRCodeForWiFi(textEncrypte);
					// si non, on retourne sur la page pour recommencer les données
					} else if (result == JOptionPane.NO_OPTION) {
						return;
					// rien à faire si on a cliqué sur la croix
					} else if (result == JOptionPane.CLOSED_OPTION) {
						return;
					}
					
				} catch (IOException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(WiewMeldaTia.f, "Le QR Code n'a pas pu être créé.", null
							, JOptionPane.ERROR_MESSAGE);
				} catch (WriterException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(WiewMeldaTia.f, "Le QR Code n'a pas pu être créé.", null
							, JOptionPane.ERROR_MESSAGE);
				}
				
			}
        } );
        
        // Ajout des icones sur la fenetre
        f.add(labSSID);
        f.add(labPass);
        f.add(textSSID);
        f.add(textPass);
        f.add(jbGenerate);
        f.add(labName);
        f.add(textName);

        // Rendre la fenêtre visible
        f.setVisible(true);
  	}  	
}
